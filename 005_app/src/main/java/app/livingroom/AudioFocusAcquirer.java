/*
 * Requests audio focus for playback on behalf of a shared AudioFocusState, and is paired with
 * AudioFocusReleaser, which clears the same fields. It does nothing when focusAcquired is already
 * set, so running it more than once is harmless. On success it sets focusAcquired. On refusal it
 * leaves the flag false and reports the failure to the log, the video event logger and the
 * analytics reporter, all tagged with the current video id.
 */
package app.livingroom;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import androidx.media.AudioAttributesCompat;

public final class AudioFocusAcquirer implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.grootplayer.hardware.AudioFocusManager$1";
    public final AudioFocusState manager;

    public AudioFocusAcquirer(AudioFocusState manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        if (!manager.focusAcquired) {
            AudioAttributesBuilder g = new AudioAttributesBuilder();
            g.setContentType(3);
            g.setUsage(2);
            g.setFlags(1);
            AudioAttributesCompat audioAttributes = g.build();
            AudioFocusState f = manager;
            // The gain is read from the shared state on each run, so the request uses whatever
            // value is current at that moment.
            int focusGain = f.focusGain.get();
            AudioManager.OnAudioFocusChangeListener eventSource = manager.playbackSource;
            Handler handler = new Handler(Looper.getMainLooper());
            // The request is stored on the shared state before it is sent, so the releaser can
            // clear it whatever the outcome.
            f.audioFocusRequest = new FocusRequest(focusGain, eventSource, handler, audioAttributes, false, false);
            AudioFocusHolder audioFocusHolder = manager.focusHolder;
            AudioFocusState f2 = manager;
            // Only a result of 1 counts as granted. Any other value takes the warning path, and
            // since the flag stays false, the next run will try again.
            if (audioFocusHolder.audioManager.requestFocus(f2.audioFocusRequest) == 1) {
                manager.focusAcquired = true;
            } else {
                Logger2.logWarning("AudioFocusManager", "Failed to acquire audio focus");
                ConfigHolder configHolder = manager.configHolder;
                String videoId = configHolder.config.getVideoId();
                VideoEventLogger videoEventLogger = VideoEventLogger.getInstance(null);
                AudioStreamType audioStreamType = AudioStreamType.AUDIO;
                FailureReason failureReason = FailureReason.CANT_ACQUIRE_AUDIO_FOCUS;
                videoEventLogger.logPlayerWarning(videoId, audioStreamType, failureReason, "Failed to acquire audio focus");
                AnalyticsLogger.reportWarning((AnalyticsLogger) configHolder.config.flytrapProvider.get(), videoId, failureReason.reliabilityLabel, "Failed to acquire audio focus");
            }
        }
    }
}
