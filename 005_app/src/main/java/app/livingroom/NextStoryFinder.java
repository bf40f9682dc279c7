package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.google.common.base.Function;

/** The story after the given one in the channel feed's list, or null at its end. */
public final class NextStoryFinder implements Function {
    public final ChannelFeedRootView rootView;

    public NextStoryFinder(ChannelFeedRootView rootView) {
        this.rootView = rootView;
    }

    @Override
    public Object apply(Object input) {
        if (!(input instanceof FeedProps)) {
            return null;
        }
        ChannelFeedAdGapController storyList = (ChannelFeedAdGapController) Injector.getInstance(1, 32773, rootView.injectionContext);
        return storyList.findStoryAfter(((GraphQLStory) ((FeedProps) input).node).AsJ());
    }
}
