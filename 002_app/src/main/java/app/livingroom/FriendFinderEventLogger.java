/*
 * Keeps one process-wide logger, built lazily in get with double-checked locking, which tags each
 * screen event with a random session id fixed at construction.
 */
package app.livingroom;

import java.util.UUID;

/**
 * Logs the screens of the growth flows under one session id, which the friend finder's requests
 * carry too.
 */
public final class FriendFinderEventLogger {
    /**
     * Declared volatile so the double-checked locking in get never hands out a partly built
     * instance.
     */
    private static volatile FriendFinderEventLogger sInstance;

    public final AnalyticsLogger4 logger;
    /**
     * Made per instance, so every caller of get sees the same id for as long as the instance
     * lives.
     */
    private final String sessionId = UUID.randomUUID().toString();

    public FriendFinderEventLogger(AnalyticsLogger4 logger) {
        this.logger = logger;
    }

    public static FriendFinderEventLogger get(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (FriendFinderEventLogger.class) {
                if (sInstance == null) {
                    sInstance = new FriendFinderEventLogger(com.facebook.analytics.AnalyticsClientModule.getAnalyticsLogger(injector));
                }
            }
        }
        return sInstance;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final void log(ScreenNameEvent event) {
        AnalyticsEvent2 analyticsEvent = new AnalyticsEvent2("screen_event");
        analyticsEvent.putString("screen_name", event.screenName);
        analyticsEvent.putString("session_id", this.sessionId);
        this.logger.reportEvent(analyticsEvent);
    }
}
