/*
 * When the connection returns and the visible feed has no stories and no fetch running, asks each
 * section controller to fetch the channel again. It records those that start a fetch as active.
 */
package app.livingroom;

/** Fetches the channel's videos again when the connection comes back with the feed empty. */
public final class RootConnectionListener {
    public final ChannelFeedRootView rootView;

    public RootConnectionListener(ChannelFeedRootView rootView) {
        this.rootView = rootView;
    }

    public final void onConnectionChanged(boolean connected) {
        if (!connected || !rootView.isVisible()) {
            return;
        }
        ChannelFeedAdGapController storyList = (ChannelFeedAdGapController) Injector.getInstance(1, 32773, rootView.injectionContext);
        if (storyList.size() == 0 && rootView.activeFetchers.isEmpty()) {
            for (Object fetcher : rootView.sectionControllers.values()) {
                if (((ChannelFeedVideoSectionController) fetcher).fetchChannelWithQuery(rootView.currentVideoId)) {
                    rootView.activeFetchers.add(fetcher);
                }
            }
            // The empty view is refreshed after the loop, whether or not any fetch started.
            ChannelFeedRootView.updateEmptyView(rootView);
        }
    }
}
