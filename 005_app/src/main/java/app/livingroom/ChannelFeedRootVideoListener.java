/*
 * Listens to the root view's main video channel. Extra section pages go to
 * handleAdditionalVideosFetched, either directly or, while a mobile-config gate is on, posted to
 * the main-thread executor through ChannelFeedSectionLoadedRunnable. The first story clears the
 * loading state, is handed to the root view and starts the channel fetch. Section updates are
 * always posted to the main thread through ChannelFeedVideoLoadedRunnable.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ChannelFeedRootVideoListener implements ChannelFeedListener {
    public final ChannelFeedRootView rootView;

    public ChannelFeedRootVideoListener(ChannelFeedRootView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final void onSectionLoaded(
            ChannelFeedVideoSectionController controller, String sectionId, GSTModelShape1S0000000 section, int pageIndex) {
        ExperimentsHolder mobileConfigManagerHolder =
                (ExperimentsHolder) ServiceLocator.getService(20, 32777, rootView.injectionContext);
        // The gate is checked on every call, so its current value decides, page by page, whether
        // the work is posted or run inline on the calling thread.
        if (((MobileConfig) mobileConfigManagerHolder.config)
                .isGateEnabled(281857229456044L)) {
            ChannelFeedSectionLoadedRunnable sectionLoadedRunnable =
                    new ChannelFeedSectionLoadedRunnable(this, sectionId, section, pageIndex);
            ((MainThreadExecutor) ServiceLocator.getService(15, 17994, rootView.injectionContext))
                    .post(sectionLoadedRunnable);
        } else {
            ChannelFeedRootView.handleAdditionalVideosFetched(
                    this.rootView, sectionId, section, pageIndex);
        }
    }

    @Override
    public final void onStoryLoaded(ChannelFeedVideoSectionController controller, GraphQLStory story) {
        TraceSection.begin("ChannelFeedRootView.onFirstChannelVideoStoryLoaded");
        try {
            rootView.feedView.setLoading(false);

            ChannelFeedRootView.handleStoryLoaded(this.rootView, FeedProps.fromStory(story));
            // With a known channel id, the channel is queried for the root view's current video
            // id; without one, fetchVideoChannel(false) is used instead.
            if (controller.videoChannelId != null) {
                controller.fetchChannelWithQuery(rootView.currentVideoId);
            } else {
                controller.fetchVideoChannel(false);
            }
            // updateEmptyView runs after the story was handled and the fetch was started, inside
            // the same trace section.
            ChannelFeedRootView.updateEmptyView(this.rootView);
        } finally {
            TraceSection.end();
        }
    }

    @Override
    public final void onSectionUpdated(
            ChannelFeedVideoSectionController controller, GSTModelShape1S0000000 section) {
        // Unlike onSectionLoaded, this always defers; the runnable drops the work if the root
        // view's params are null when it runs.
        ChannelFeedVideoLoadedRunnable videoLoadedRunnable =
                new ChannelFeedVideoLoadedRunnable(this, controller, section);
        ((MainThreadExecutor) ServiceLocator.getService(15, 17994, rootView.injectionContext))
                .post(videoLoadedRunnable);
    }
}
