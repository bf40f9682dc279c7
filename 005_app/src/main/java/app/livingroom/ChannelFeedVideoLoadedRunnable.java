/*
 * Runs on the main thread after ChannelFeedRootVideoListener posts it when a video section
 * updates. It holds the listener, the section controller and the channel model captured at post
 * time. When it runs, it updates the title, the prefetch, the fetched videos and the empty view on
 * the listener's root view, in that order, within a trace section.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ChannelFeedVideoLoadedRunnable implements Runnable {
    public static final String __redex_internal_original_name =
            "com.facebook.video.channelfeed.ChannelFeedRootView$30$1";
    public final ChannelFeedRootVideoListener rootVideoListener;
    public final ChannelFeedVideoSectionController videoChannelState;
    public final GSTModelShape1S0000000 channelModel;

    public ChannelFeedVideoLoadedRunnable(
            ChannelFeedRootVideoListener rootVideoListener,
            ChannelFeedVideoSectionController videoChannelState, GSTModelShape1S0000000 channelModel) {
        this.rootVideoListener = rootVideoListener;
        this.videoChannelState = videoChannelState;
        this.channelModel = channelModel;
    }

    @Override
    public final void run() {
        ChannelFeedRootView rootView = rootVideoListener.rootView;
        ChannelFeedVideoSectionController controller = this.videoChannelState;
        GSTModelShape1S0000000 model = this.channelModel;
        // The params may have become null between posting and running; in that case the whole
        // update is dropped.
        if (rootView.params != null) {
            TraceSection.begin("ChannelFeedRootView.VideoChannel.onVideoChannelLoaded");
            try {
                ChannelFeedRootView.updateTitle(rootView, model);
                ChannelFeedRootView.refreshPrefetch(rootView, model);
                ChannelFeedRootView.handleVideosFetched(rootView, controller, model);
                ChannelFeedRootView.updateEmptyView(rootView);
            } finally {
                // end() in finally keeps the trace section closed even when one of the steps
                // throws.
                TraceSection.end();
            }
        }
    }
}
