package app.livingroom;

/** Takes the channel feed's frame reports into its scroll performance log. */
public final class ChannelFeedSyncListener {
    public final ChannelFeedRootView rootView;

    public ChannelFeedSyncListener(ChannelFeedRootView rootView) {
        this.rootView = rootView;
    }

    public final void onFramesReported(int droppedFrames) {
        rootView.scrollPerfLogger.frameCount += droppedFrames;
    }
}
