package app.livingroom;

/**
 * The preview player's end and errors: a finished preview starts over from the beginning, as
 * the preview loops; a failed one is hidden.
 */
public final class PlayerCallbackListener implements RichVideoPlayerCallbackListener {
    private final VideoPreviewController2 controller;

    public PlayerCallbackListener(VideoPreviewController2 controller) {
        this.controller = controller;
    }

    @Override
    public final void onCompletion(RichVideoPlayer player) {
        this.controller.seekTo(0);
        this.controller.play();
    }

    @Override
    public final void onError(RichVideoPlayer player) {
        VideoPreviewController2.hidePlayer(this.controller);
    }
}
