package app.livingroom;

import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.google.common.base.Optional;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Logs the video player's events: where a player surface was bound or unbound, and the warnings
 * and errors a player ran into, each tagged with the video and the origin of the player.
 */
public class VideoEventLogger {
    private static volatile VideoEventLogger sInstance;
    /** Logs the surfaces players play and pause with, while debugging video. */
    public boolean debugLoggingEnabled;
    /** The injector the logger was made with, for the services its events are built by. */
    public InjectorLike injector;
    /** Numbers the living room events in the order they are logged. */
    public final AtomicLong eventSequence = new AtomicLong();

    /** Video ids whose seeks the player issues with a delay, with the position from which on it does. */
    public final Map<String, Integer> delayedSeekFromMs = new ConcurrentHashMap<>();

    public static VideoEventLogger getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (VideoEventLogger.class) {
                if (sInstance == null) {
                    VideoEventLogger instance = new VideoEventLogger();
                    instance.injector = injector;
                    sInstance = instance;
                }
            }
        }
        return sInstance;
    }

    /** Records which surface step (mount, bind, unbind...) a video's player went through. */
    public void logVideoSurfaceInfo(String step, String videoId, PlayerOrigin origin, VideoPlayerParams params) {
        AnalyticsEvent event = new AnalyticsEvent("video_surface_info");
        if (!event.isSampled()) {
            return;
        }
        event.putString("step", step);
        event.putString("video_id", videoId);
        putOrigin(event, origin);
        event.putBoolean("has_params", params != null);
        event.log();
    }

    public void logPlayerWarning(String videoId, AudioStreamType streamType, FailureReason reason, String message) {
        logProblem("video_player_warning", videoId, streamType, reason, message);
    }

    public void logPlayerError(String videoId, AudioStreamType streamType, FailureReason reason, String message) {
        logProblem("video_player_error", videoId, streamType, reason, message);
    }

    /** Records that an ad break's ad was inserted into a video, with the ad as the server sent it. */
    public void logInstreamAdBreak(JsonNode adJson, String videoId, int adId, PlayerOrigin origin, PlayerType playerType, int positionMs) {
        AnalyticsEvent event = new AnalyticsEvent("video_instream_ad_break");
        event.putString("video_id", videoId);
        event.putInt("ad_id", adId);
        event.putString("ad", adJson == null ? null : adJson.toString());
        putOrigin(event, origin);
        event.putString("player_type", playerType == null ? null : playerType.toString());
        event.putInt("video_time_position", positionMs);
        event.log();
    }

    /** Records that a video's player moved from one format (inline, fullscreen...) to another. */
    public void logPlayerFormatChanged(ArrayNode trackingCodes, PlayerType toType, PlayerType fromType, String videoId, String surfaceId, String reason, int positionMs, int adBreakIndex, VideoPlayerParams params, String fromFormat, String toFormat, boolean byTap) {
        AnalyticsEvent event = new AnalyticsEvent("video_player_format_changed");
        event.putString("tracking", trackingCodes == null ? null : trackingCodes.toString());
        event.putString("player_type", toType == null ? null : toType.toString());
        event.putString("previous_player_type", fromType == null ? null : fromType.toString());
        event.putString("video_id", videoId);
        event.putString("player_surface", surfaceId);
        event.putString("reason", reason);
        event.putInt("video_time_position", positionMs);
        event.putInt("ad_break_index", adBreakIndex);
        event.putBoolean("has_params", params != null);
        event.putString("previous_format", fromFormat);
        event.putString("format", toFormat);
        event.putBoolean("by_tap", byTap);
        event.log();
    }

    /**
     * Puts what every video event carries: the video, its tracking codes, whether it is an ad, and
     * the player's origin and type; logs the event at once when asked to.
     */
    public static void addCommonParams(VideoEventLogger logger, AnalyticsEvent event, String videoId, ArrayNode trackingCodes, boolean isSponsored, PlayerOrigin origin, PlayerType playerType, boolean logNow) {
        event.putString("video_id", videoId);
        event.putString("tracking", trackingCodes == null ? null : trackingCodes.toString());
        event.putBoolean("sponsored", isSponsored);
        putOrigin(event, origin);
        event.putString("player_type", playerType == null ? null : playerType.toString());
        if (logNow) {
            event.log();
        }
    }

    /** Puts the video the player has and, when its params are known, whether it streams live. */
    public static void addPlaybackInfo(AnalyticsEvent event, VideoPlayerParams params, String videoId) {
        event.putString("video_id", videoId);
        if (params != null) {
            event.putBoolean("is_live_streaming", params.isLiveNow);
        }
    }

    /** Records that a video started playing, why, and from where. */
    public void logVideoPlayedAsync(ArrayNode trackingCodes, PlayerType playerType, String reason, int positionMs, String videoId, PlayerOrigin origin, VideoPlayerParams params) {
        logPlayback("video_start", trackingCodes, playerType, reason, positionMs, videoId, origin, params);
    }

    public void logVideoPausedAsync(ArrayNode trackingCodes, PlayerType playerType, String reason, int positionMs, String videoId, PlayerOrigin origin, VideoPlayerParams params) {
        logPlayback("video_pause", trackingCodes, playerType, reason, positionMs, videoId, origin, params);
    }

    public void logMutedVideoPlayed(ArrayNode trackingCodes, PlayerType playerType, String reason, int positionMs, String videoId, PlayerOrigin origin, VideoPlayerParams params) {
        logPlayback("video_mute", trackingCodes, playerType, reason, positionMs, videoId, origin, params);
    }

    public void logUnmutedVideoPlayed(ArrayNode trackingCodes, PlayerType playerType, String reason, int positionMs, String videoId, PlayerOrigin origin, VideoPlayerParams params) {
        logPlayback("video_unmute", trackingCodes, playerType, reason, positionMs, videoId, origin, params);
    }

    /** Records that a video was chained into the player after the one before it. */
    /** Logs the move between the channel feed and another player as a player format change. */
    public void logChannelTransition(ArrayNode trackingCodes, PlayerType from, PlayerType to, String videoId, PlayerOrigin origin, String reason, int positionMs, int startPositionMs, TransitionLogInfo info, TransitionState state, Object loggingExtras, boolean isExit) {
        VideoPlayerParams params = state != null && state.playerParams != null ? state.playerParams.videoPlayerParams : null;
        logPlayerFormatChanged(trackingCodes, to, from, videoId, origin, reason, positionMs, startPositionMs, params, loggingExtras, info, false);
    }

    public void logVideoChainingImpression(ArrayNode trackingCodes, String videoId, PlayerOrigin origin, PlayerType playerType, boolean isSponsored) {
        AnalyticsEvent event = new AnalyticsEvent("video_chaining_impression");
        addCommonParams(this, event, videoId, trackingCodes, isSponsored, origin, playerType, true);
    }

    /** Records that a video played for three seconds: from where it started, in which format, and for which player. */
    public void logVideoPlayedThreeSeconds(ArrayNode trackingCodes, PlayerType playerType, String formatLabel, int positionMs, int startPositionMs, String videoId, PlayerOrigin origin, String reason, String playerTrackingId, VideoPlayerParams params) {
        AnalyticsEvent event = new AnalyticsEvent("video_played_three_seconds");
        if (!event.isSampled()) {
            return;
        }
        addCommonParams(this, event, videoId, trackingCodes, params != null && params.isSponsored, origin, playerType, false);
        event.putString("reason", reason);
        event.putString("format", formatLabel);
        event.putInt("video_time_position", positionMs);
        event.putInt("video_last_start_time_position", startPositionMs);
        event.putString("player_tracking_id", playerTrackingId);
        event.log();
    }

    /** Records that the viewer brought the volume of a video up from 0 with the volume keys. */
    public void logVideoRewind(ArrayNode trackingCodes, PlayerType playerType, String reason, int positionMs, int volume, String videoId, PlayerOrigin origin, VideoPlayerParams params) {
        logVolume("video_volume_increase", trackingCodes, playerType, reason, positionMs, volume, videoId, origin, params);
    }

    /** Records that the viewer brought the volume of a video down to 0 with the volume keys. */
    public void logVolumeChange(ArrayNode trackingCodes, PlayerType playerType, String reason, int positionMs, int volume, String videoId, PlayerOrigin origin, VideoPlayerParams params) {
        logVolume("video_volume_decrease", trackingCodes, playerType, reason, positionMs, volume, videoId, origin, params);
    }

    private void logVolume(String name, ArrayNode trackingCodes, PlayerType playerType, String reason, int positionMs, int volume, String videoId, PlayerOrigin origin, VideoPlayerParams params) {
        AnalyticsEvent event = new AnalyticsEvent(name);
        if (!event.isSampled()) {
            return;
        }
        addCommonParams(this, event, videoId, trackingCodes, params != null && params.isSponsored, origin, playerType, false);
        event.putString("reason", reason);
        event.putInt("video_time_position", positionMs);
        event.putInt("current_volume", volume);
        event.log();
    }

    private void logPlayback(String name, ArrayNode trackingCodes, PlayerType playerType, String reason, int positionMs, String videoId, PlayerOrigin origin, VideoPlayerParams params) {
        AnalyticsEvent event = new AnalyticsEvent(name);
        if (!event.isSampled()) {
            return;
        }
        addCommonParams(this, event, videoId, trackingCodes, params != null && params.isSponsored, origin, playerType, false);
        event.putString("reason", reason);
        event.putInt("video_time_position", positionMs);
        event.log();
    }

    /** The same record for a player that moved between formats, told its origin and the logging state it kept. */
    public void logPlayerFormatChanged(ArrayNode trackingCodes, PlayerType toType, PlayerType fromType, String videoId, PlayerOrigin origin, String reason, int positionMs, int startPositionMs, VideoPlayerParams params, Object loggingParams, Object extraTags, boolean byTap) {
        logPlayerFormatChanged(trackingCodes, toType, fromType, videoId, origin == null ? null : origin.toString(), reason, positionMs, startPositionMs, params, null, null, byTap);
    }

    /** Records an exception a video's player met, with what it was playing and why it failed. */
    public void logVideoException(String message, PlayerType playerType, String videoId, VideoDataSource dataSource, Object source, PlayerOrigin origin,
            Optional streamType, Optional reason, String playerVersion, VideoPlayerParams params, Throwable exception, Object extra) {
        AnalyticsEvent event = new AnalyticsEvent("video_exception");
        event.putString("message", message);
        event.putString("player_type", playerType == null ? null : playerType.toString());
        event.putString("video_id", videoId);
        event.putString("data_source", dataSource == null ? null : String.valueOf(dataSource.videoUri));
        putOrigin(event, origin);
        event.putString("stream_type", streamType != null && streamType.isPresent() ? ((AudioStreamType) streamType.get()).name() : null);
        event.putString("reason", reason != null && reason.isPresent() ? ((FailureReason) reason.get()).name() : null);
        event.putString("player_version", playerVersion);
        event.putString("exception", exception == null ? null : exception.toString());
        event.log();
    }

    /** Records that a player could not switch its video to another replica, and why. */
    public void logReplicaSwitchFailed(VideoPlayerParams params, String livingRoomSessionId, PlayerOrigin origin, PlayerType playerType, int positionMs, String reason) {
        AnalyticsEvent event = new AnalyticsEvent("replica_switch_failed");
        event.putString("video_id", params == null ? null : params.videoId);
        event.putString("living_room_session_id", livingRoomSessionId);
        putOrigin(event, origin);
        event.putString("player_type", playerType == null ? null : playerType.toString());
        event.putInt("video_time_position", positionMs);
        event.putString("reason", reason);
        event.log();
    }

    private static void logProblem(String name, String videoId, AudioStreamType streamType, FailureReason reason, String message) {
        AnalyticsEvent event = new AnalyticsEvent(name);
        event.putString("video_id", videoId);
        event.putString("stream_type", streamType == null ? null : streamType.name());
        event.putString("reason", reason == null ? null : reason.name());
        event.putString("message", message);
        event.log();
    }

    private static void putOrigin(AnalyticsEvent event, PlayerOrigin origin) {
        if (origin != null) {
            event.putString("player_origin", origin.origin);
            event.putString("player_suborigin", origin.subOrigin);
        }
    }

    /** Whether a seek at positionMs on the video goes out with a delay; fallback for videos not marked. */
    public static boolean shouldDelaySeek(VideoEventLogger logger, String videoId, int positionMs, boolean fallback) {
        Integer fromMs = logger.delayedSeekFromMs.get(videoId);
        return fromMs == null ? fallback : positionMs >= fromMs;
    }
}
