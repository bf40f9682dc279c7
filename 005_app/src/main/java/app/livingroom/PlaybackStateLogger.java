package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** Logs where a feed video's playback stands after its player changed state. */
public final class PlaybackStateLogger {
    private PlaybackStateLogger() {
    }

    /**
     * positionMs is where the video stands; notEnded and wasPlaying say whether it can go on and
     * whether it played; source names the surface the video is logged for.
     */
    public static void logPlaybackState(RichVideoPlayer player, int positionMs, boolean notEnded, boolean wasPlaying, VideoDefinition definition, String source) {
        if (player == null) {
            return;
        }
        Map<String, Object> values = new HashMap<>();
        values.put("video_id", player.getVideoId());
        values.put("position_ms", positionMs);
        values.put("not_ended", notEnded);
        values.put("was_playing", wasPlaying);
        values.put("video_definition", definition == null ? null : definition.toString());
        values.put("source", source);
        AnalyticsLogger logger = AnalyticsLogger.getInstance(null);
        AnalyticsEvent event = logger.newEvent("video_playback_state", true);
        event.putParams(values);
        logger.logEvent(event);
    }
}
