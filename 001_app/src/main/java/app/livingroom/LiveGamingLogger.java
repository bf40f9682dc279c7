package app.livingroom;

/**
 * Logs what viewers of a live gaming video do with its follow button (binding 49358): follows,
 * unfollows and confirmed unfollows of the streamer, with the surface the button sat on.
 */
public class LiveGamingLogger {
    private static volatile LiveGamingLogger sInstance;

    private final AnalyticsLogger analyticsLogger;

    public LiveGamingLogger(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    public static LiveGamingLogger getInstance(InjectorLike injector) {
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

    private void log(String eventName, String streamerName, String surface) {
        AnalyticsEvent event = new AnalyticsEvent(eventName);
        event.putString("streamer_name", streamerName);
        event.putString("surface", surface);
        this.analyticsLogger.logEvent(event);
    }
}
