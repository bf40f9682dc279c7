package app.livingroom;

/** Leaves the channel feed when its fullscreen player exits to another player. */
public final class RootExitListener {
    public final ChannelFeedRootView rootView;

    public RootExitListener(ChannelFeedRootView rootView) {
        this.rootView = rootView;
    }

    public final void onFullscreenExited(PlayerType exitTo) {
        if (exitTo != PlayerType.CHANNEL_FEED_PLAYER && rootView.isVisible()) {
            ChannelFeedRootView.exitChannel(rootView, exitTo);
        }
    }
}
