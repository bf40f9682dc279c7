package app.livingroom;

import java.util.UUID;

/**
 * Service 33062: logs the video home (Watch) events. Every event it records or logs carries the id
 * of the video home session it belongs to, so the clicks and impressions of one visit can be joined.
 */
public class WatchEntryPointLogger {
    private static WatchEntryPointLogger sInstance;

    private final AnalyticsLogger analyticsLogger;
    private final String sessionId = UUID.randomUUID().toString();

    public WatchEntryPointLogger(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    public static synchronized WatchEntryPointLogger getInstance(InjectorLike injector) {
        if (sInstance == null) {
            sInstance = new WatchEntryPointLogger(injector);
        }
        return sInstance;
    }

    /** Tags an event that is sent later (an impression, submitted with its item) with the session. */
    public void record(AnalyticsEvent event) {
        event.putString("video_home_session_id", this.sessionId);
    }

    /** Logs that a video home section failed to load its videos: which video, where, on what surface and why. */
    public void reportFailure(String videoId, PlayerOrigin playerOrigin, String surface, String message) {
        AnalyticsEvent event = new AnalyticsEvent("video_home_section_load_failure");
        event.putString("video_id", videoId);
        event.putString("player_origin", playerOrigin == null ? null : playerOrigin.getName());
        event.putString("surface", surface);
        event.putString("error", message);
        logEvent(this, event);
    }

    public static void logEvent(WatchEntryPointLogger logger, AnalyticsEvent event) {
        logger.record(event);
        logger.analyticsLogger.logEvent(event);
    }
}
