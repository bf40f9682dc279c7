/*
 * A Guava Function that reports, as a Boolean, whether a story's video is ready. It finds the
 * story's attachment media and reads the per-story video state from the root view's chaining
 * environment. It returns true only when that state has a fetch future that isEligible accepts.
 * Null props, no attachment or no media all give false.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Function;

public final class ChannelFeedStoryMediaFunction implements Function {
    public final ChannelFeedRootView rootView;

    public ChannelFeedStoryMediaFunction(ChannelFeedRootView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final Object apply(Object input) {
        FeedProps feedProps = (FeedProps) input;
        boolean ready = false;
        if (feedProps != null) {
            // The feed unit is cast to GraphQLStory, so props holding another unit type throw
            // ClassCastException.
            GraphQLStory gqlStory = (GraphQLStory) feedProps.feedUnit;
            GraphQLStoryAttachment attachment = StoryAttachmentFinder.findAttachment(gqlStory);
            if (attachment != null) {
                GraphQLMedia media = attachment.AHP();
                if (media != null) {
                    // The provider's A3F result, made from the props, the media and the
                    // environment's player origin, is passed with the story to readValueWith; the
                    // value it returns is cast to ChannelFeedVideoState.
                    ChannelFeedVideoState videoState =
                            (ChannelFeedVideoState)
                                    ((AbstractStoryHost) rootView.chainingEnvironment)
                                            .readValueWith(
                                                    ((APAProviderShape0S0000000)
                                                                    ServiceLocator.getService(3, 26285, rootView.injectionContext))
                                                            .A3F(
                                                                    feedProps,
                                                                    media,
                                                                    rootView.chainingEnvironment.getPlayerOrigin()),
                                                    gqlStory);
                    // A null fetchFuture counts as not ready rather than throwing.
                    ready = videoState.fetchFuture != null && videoState.fetchFuture.isEligible();
                }
            }
        }
        return Boolean.valueOf(ready);
    }
}
