package app.livingroom;

/** Lays the channel feed out again when its video goes into or out of fullscreen. */
public final class RootFullscreenCallback {
    public final ChannelFeedRootView rootView;

    public RootFullscreenCallback(ChannelFeedRootView rootView) {
        this.rootView = rootView;
    }

    public final void onFullscreenChanged(boolean fullscreen) {
        rootView.titleBar.setVisibility(fullscreen ? 8 : 0);
        rootView.feedView.notifyDataChanged();
    }
}
