package app.livingroom;

/**
 * Runs the host's onFinishedPlaying when the video plays to its end; the autoplay checker is kept
 * for the player that reads it.
 */
public final class FinishedPlayingCallbackListener implements RichVideoPlayerCallbackListener {
    public final PlaybackEligibilityChecker autoplayManager;
    public final Runnable onFinishedPlaying;

    public FinishedPlayingCallbackListener(PlaybackEligibilityChecker autoplayManager, Runnable onFinishedPlaying) {
        this.autoplayManager = autoplayManager;
        this.onFinishedPlaying = onFinishedPlaying;
    }

    @Override
    public void onCompletion(RichVideoPlayer player) {
        if (onFinishedPlaying != null) {
            onFinishedPlaying.run();
        }
    }

    @Override
    public void onError(RichVideoPlayer player) {
    }
}
