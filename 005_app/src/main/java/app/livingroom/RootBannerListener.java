package app.livingroom;

/** Lays the feed out again when the channel's banner shows or hides. */
public final class RootBannerListener {
    public final ChannelFeedRootView rootView;

    public RootBannerListener(ChannelFeedRootView rootView) {
        this.rootView = rootView;
    }

    public final void onBannerVisibilityChanged(boolean visible) {
        rootView.feedView.notifyDataChanged();
        ChannelFeedRootView.updateEmptyView(rootView);
    }
}
