package app.livingroom;

/**
 * Pauses the channel feed's players while the feed is out of view and resumes them when it comes
 * back.
 */
public final class RootVisibilityCallback implements VideoVisibilityCallback {
    public final ChannelFeedRootView rootView;

    public RootVisibilityCallback(ChannelFeedRootView rootView) {
        this.rootView = rootView;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (!rootView.isVisible()) {
            return;
        }
        PlayerRegistry registry = (PlayerRegistry) Injector.getInstance(16, 33017, rootView.injectionContext);
        if (visible) {
            registry.startPlayback(PlayReason.BY_SURFACE);
        } else {
            registry.stopPlayback(PlayReason.BY_SURFACE);
        }
    }
}
