/*
 * Builds one AnalyticsEvent per viewer action and hands it to the injected AnalyticsLogger.
 * Follow, unfollow and confirmed unfollow go through log with the streamer name and surface;
 * subscribe and unsubscribe go through logNotification, which adds the source and the optional
 * video id and position. One shared instance is created lazily by getInstance.
 */
package app.livingroom;

/**
 * Logs what viewers of a live gaming video do with its follow button (binding 49358): follows,
 * unfollows and confirmed unfollows of the streamer, and its notification bell, with the surface
 * the button sat on.
 */
public class LiveGamingLogger {
    private static volatile LiveGamingLogger sInstance;

    private final AnalyticsLogger analyticsLogger;

    public LiveGamingLogger(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    public static LiveGamingLogger getInstance(InjectorLike injector) {
        // Double-checked locking over a volatile field: only the first caller's injector is used
        // to build the logger, and later calls get that instance back whatever injector they pass.
        if (sInstance == null) {
            synchronized (LiveGamingLogger.class) {
                if (sInstance == null) {
                    sInstance = new LiveGamingLogger(AnalyticsLogger.getInstance(injector));
                }
            }
        }
        return sInstance;
    }

    public void logFollow(String streamerName, String surface) {
        log("live_gaming_follow", streamerName, surface);
    }

    public void logUnfollow(String streamerName, String surface) {
        log("live_gaming_unfollow", streamerName, surface);
    }

    public void logUnfollowConfirmed(String streamerName, String surface) {
        log("live_gaming_unfollow_confirmed", streamerName, surface);
    }

    /** A viewer turned on the streamer's live notifications; videoId and position are logged when known. */
    public void logSubscribe(String streamerName, String surface, String source, String videoId, String position) {
        logNotification("live_gaming_subscribe", streamerName, surface, source, videoId, position);
    }

    public void logUnsubscribe(String streamerName, String surface, String source, String videoId, String position) {
        logNotification("live_gaming_unsubscribe", streamerName, surface, source, videoId, position);
    }

    private void logNotification(String eventName, String streamerName, String surface, String source, String videoId, String position) {
        AnalyticsEvent event = new AnalyticsEvent(eventName);
        event.putString("streamer_name", streamerName);
        event.putString("surface", surface);
        event.putString("source", source);
        // A null here leaves the key out of the event; streamer name, surface and source are put
        // whatever their value.
        if (videoId != null) {
            event.putString("video_id", videoId);
        }
        if (position != null) {
            event.putString("position", position);
        }
        this.analyticsLogger.logEvent(event);
    }

    private void log(String eventName, String streamerName, String surface) {
        // Only the event name tells follow, unfollow and confirmed unfollow apart; the fields are
        // the same.
        AnalyticsEvent event = new AnalyticsEvent(eventName);
        event.putString("streamer_name", streamerName);
        event.putString("surface", surface);
        this.analyticsLogger.logEvent(event);
    }
}
