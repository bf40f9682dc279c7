/*
 * Walks the feed's story list from its start, remembering the last props seen, and returns them on
 * reaching the story whose id matches the input's; for the list A, B, C and input B it returns A.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.google.common.base.Function;

/** The story before the given one in the channel feed's list, or null at its start. */
public final class PreviousStoryFinder implements Function {
    public final ChannelFeedRootView rootView;

    public PreviousStoryFinder(ChannelFeedRootView rootView) {
        this.rootView = rootView;
    }

    @Override
    public Object apply(Object input) {
        // Any input that is not props gives null.
        if (!(input instanceof FeedProps)) {
            return null;
        }
        ChannelFeedAdGapController storyList = (ChannelFeedAdGapController) Injector.getInstance(1, 32773, rootView.injectionContext);
        String id = ((GraphQLStory) ((FeedProps) input).node).AsJ();
        FeedProps previous = null;
        for (int i = 0; i < storyList.size(); i++) {
            FeedProps props = storyList.getItemAt(i).props;
            // A null id never matches, so the loop runs out and gives null; a match at index 0
            // also gives null, since nothing came before it.
            if (id != null && id.equals(((GraphQLStory) props.node).AsJ())) {
                return previous;
            }
            previous = props;
        }
        // A story that is not in the list gives null.
        return null;
    }
}
