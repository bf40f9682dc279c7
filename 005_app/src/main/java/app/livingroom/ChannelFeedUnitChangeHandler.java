/*
 * Handles a feed unit added to the channel feed. For a story, it first pushes the story to the
 * story update service. It then either defers the story into the root view's pendingStories and
 * shows a toast, or schedules its prefetch right away. Other units are ignored, and
 * ChannelFeedScrollHandler later prefetches deferred stories as they near the visible rows.
 */
package app.livingroom;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;

public final class ChannelFeedUnitChangeHandler implements FeedUnitListener {
    public final ChannelFeedRootView rootView;

    public ChannelFeedUnitChangeHandler(ChannelFeedRootView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final void onFeedUnitAdded(FeedUnit feedUnit) {
        TraceSection.begin("ChannelFeedRootView.onFeedUnitChanged");
        try {
            // The unit is cast to GraphStoryTree for the type check, so a unit of another type
            // throws ClassCastException before the check.
            if ("Story"
                    .equals(((GraphStoryTree) feedUnit).getTypeName())) {
                GraphQLStory story = (GraphQLStory) feedUnit;
                ((StoryUpdateService)
                                ServiceLocator.getService(6, 16564, this.rootView.injectionContext))
                        .updateStory(story, true);
                // The story update is sent before this decision, so it happens whether or not
                // prefetch is deferred.
                if (((StoryUtil)
                                ServiceLocator.getService(14, 9602, this.rootView.injectionContext))
                        .shouldDeferUpdate(story)) {
                    this.rootView.feedView.showToast(2131822372);
                    // A deferred story stays here until ChannelFeedScrollHandler schedules its
                    // prefetch and removes it.
                    this.rootView.pendingStories.add(story);
                } else {
                    ((PrefetchPolicy)
                                    ServiceLocator.getService(19, 33076, this.rootView.injectionContext))
                            .schedulePrefetch(story, PrefetchSource.CHANNEL);
                }
            }
        } finally {
            TraceSection.end();
        }
    }
}
