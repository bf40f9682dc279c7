/*
 * Gives up audio focus held through a shared AudioFocusState, as the counterpart of
 * AudioFocusAcquirer. It only tries to abandon focus when focusAcquired is set, and it reports a
 * result other than 1 to the log, the video event logger and analytics.
 */
package app.livingroom;

public final class AudioFocusReleaser implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.grootplayer.hardware.AudioFocusManager$2";
    public final AudioFocusState manager;

    public AudioFocusReleaser(AudioFocusState audioFocusState) {
        this.manager = audioFocusState;
    }

    @Override
    public final void run() {
        AudioFocusState f = manager;
        if (f.focusAcquired && f.focusHolder.audioManager.abandonFocus() != 1) {
            Logger2.logWarning("AudioFocusManager", "Failed to abandon audio focus");
            ConfigHolder configHolder = manager.configHolder;
            String videoId = configHolder.config.getVideoId();
            VideoEventLogger videoEventLogger = VideoEventLogger.getInstance(null);
            AudioStreamType audioStreamType = AudioStreamType.AUDIO;
            FailureReason failureReason = FailureReason.CANT_RELEASE_AUDIO_FOCUS;
            videoEventLogger.logPlayerWarning(videoId, audioStreamType, failureReason, "Failed to release audio focus");
            AnalyticsLogger.reportWarning((AnalyticsLogger) configHolder.config.flytrapProvider.get(), videoId, failureReason.reliabilityLabel, "Failed to release audio focus");
        }
        // State is reset even when abandoning failed or was never attempted, so a later acquire
        // always builds and sends a fresh request.
        AudioFocusState f2 = manager;
        f2.audioFocusRequest = null;
        f2.focusAcquired = false;
    }
}
