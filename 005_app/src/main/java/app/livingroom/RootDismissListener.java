package app.livingroom;

/** Leaves the channel feed when autoplay finds nothing more to play and the feed is dismissed. */
public final class RootDismissListener {
    public final ChannelFeedRootView rootView;

    public RootDismissListener(ChannelFeedRootView rootView) {
        this.rootView = rootView;
    }

    public final void onDismiss() {
        if (rootView.isVisible()) {
            ChannelFeedRootView.exitChannel(rootView, PlayerType.INLINE_PLAYER);
        }
    }
}
