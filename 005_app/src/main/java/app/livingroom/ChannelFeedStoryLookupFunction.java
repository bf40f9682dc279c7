/*
 * A Guava Function that maps a story id to the feed props of the nearest supported item before
 * that story in the ad-gap controller's list. It returns those props only when that item is itself
 * a story. A null id, an unknown id, a story at index 0, or a nearest supported item that is not a
 * story all give null.
 */
package app.livingroom;

import com.facebook.graphql.model.FeedUnit;
import com.google.common.base.Function;

public final class ChannelFeedStoryLookupFunction implements Function {
    public final ChannelFeedRootView rootView;

    public ChannelFeedStoryLookupFunction(ChannelFeedRootView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final Object apply(Object input) {
        String storyId = (String) input;
        ChannelFeedAdGapController gapController =
                (ChannelFeedAdGapController)
                        ServiceLocator.getService(
                                1, 32773, this.rootView.injectionContext);
        FeedProps result = null;
        if (storyId != null) {
            int index = gapController.indexOfStory(storyId);
            if (index >= 0) {
                // Walk backwards to the nearest supported item and keep it only if it is a story
                synchronized (gapController.items) {
                    // Example: an id at index 5, with items 4 and 3 unsupported and item 2 a
                    // supported story, returns item 2's props; if item 2 were a supported
                    // non-story, the result would be null.
                    for (int i = index - 1; i >= 0; i--) {
                        FeedProps props = ((ChannelFeedItem) gapController.items.get(i)).props;
                        if (StoryKeyUtils.isSupported((FeedUnit) props.feedUnit)) {
                            result = "Story".equals(((FeedUnit) props.feedUnit).getTypeName())
                                    ? props
                                    : null;
                            break;
                        }
                    }
                }
            }
        }

        // A miss stays null.
        return result;
    }
}
