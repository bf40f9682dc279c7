package app.livingroom;

import com.facebook.video.engine.api.VideoPlayerParams;

/**
 * Logs the video player's events: where a player surface was bound or unbound, and the warnings
 * and errors a player ran into, each tagged with the video and the origin of the player.
 */
public class VideoEventLogger {
    private static volatile VideoEventLogger sInstance;

    public static VideoEventLogger getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (VideoEventLogger.class) {
                if (sInstance == null) {
                    sInstance = new VideoEventLogger();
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
}
