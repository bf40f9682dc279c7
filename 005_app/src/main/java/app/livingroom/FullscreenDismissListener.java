package app.livingroom;

/** Takes the channel feed back out of fullscreen when its fullscreen view is dismissed. */
public final class FullscreenDismissListener {
    public final ChannelFeedRootView rootView;

    public FullscreenDismissListener(ChannelFeedRootView rootView) {
        this.rootView = rootView;
    }

    public final void onDismissed() {
        ChannelFeedController controller = (ChannelFeedController) Injector.getInstance(13, 32794, rootView.injectionContext);
        controller.isFullscreen = false;
        rootView.feedView.notifyDataChanged();
    }
}
