/*
 * Tracks one video at a time. startDetection records its id, audio flag, player details and start
 * time. A later stopDetection with the same id logs a video_no_audio event when the audio flag was
 * set, then forgets the video. All three methods are synchronized on the instance, so starts,
 * stops and debug reads do not interleave.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.video.engine.api.VideoPlayerParams;

import java.util.List;

/**
 * Notes videos that play at an audible volume although their media has no audio, and logs each
 * when its playback stops, with the volume it stopped at.
 */
public class NoAudioDetector {
    public InjectorLike injector;
    public VideoEventLogger videoEventLoggerArg;
    public Context contextArg;
    public AudioTrackInfo audioTrackInfo;

    public NoAudioDetector(InjectorLike injector, VideoEventLogger videoEventLoggerArg, Context contextArg, AudioTrackInfo audioTrackInfo) {
        // Chains first so the final logger and context fields get set, then fills the injected
        // fields.
        this(videoEventLoggerArg, contextArg);
        this.injector = injector;
        this.videoEventLoggerArg = videoEventLoggerArg;
        this.contextArg = contextArg;
        this.audioTrackInfo = audioTrackInfo;
    }

    public final VideoEventLogger videoEventLogger;
    public final Context context;
    private String videoId;
    private boolean audioUnavailable;
    private PlayerType playerType;
    private PlayerOrigin playerOrigin;
    private PlayReason playReason;
    private long startedAtMs;

    public NoAudioDetector(VideoEventLogger videoEventLogger, Context context) {
        this.videoEventLogger = videoEventLogger;
        this.context = context;
    }

    /**
     * Replaces any video tracked before, without logging it.
     */
    public final synchronized void startDetection(String videoId, boolean audioUnavailable, VideoPlayerParams params, PlayerType playerType,
            PlayerOrigin playerOrigin, PlayReason playReason) {
        this.videoId = videoId;
        this.audioUnavailable = audioUnavailable;
        this.playerType = playerType;
        this.playerOrigin = playerOrigin;
        this.playReason = playReason;
        this.startedAtMs = System.currentTimeMillis();
    }

    public final synchronized void stopDetection(String videoId, int volumePercent) {
        // A null id, another video's id or a second stop is ignored.
        if (videoId == null || !videoId.equals(this.videoId)) {
            return;
        }
        if (audioUnavailable) {
            AnalyticsEvent event = new AnalyticsEvent("video_no_audio");
            event.putString("video_id", videoId);
            event.putString("player_type", playerType == null ? null : playerType.value);
            event.putString("player_origin", playerOrigin == null ? null : playerOrigin.origin);
            event.putString("play_reason", playReason == null ? null : playReason.value);
            event.putInt("volume", volumePercent);
            // Wall-clock milliseconds since startDetection, cast to int.
            event.putInt("played_ms", (int) (System.currentTimeMillis() - startedAtMs));
            event.log();
        }
        // Clearing the id is what makes a repeated stop do nothing.
        this.videoId = null;
    }

    public final synchronized void collectDebugInfo(List rows, List headers, List issues) {
        // Reads "null" before any start and after a stop.
        rows.add(new DebugInfoEntry("NoAudioDetector", "VideoId", String.valueOf(videoId)));
        rows.add(new DebugInfoEntry("NoAudioDetector", "AudioUnavailable", String.valueOf(audioUnavailable)));
    }
}
