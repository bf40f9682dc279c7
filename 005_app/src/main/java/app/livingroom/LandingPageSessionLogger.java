package app.livingroom;

import java.util.HashMap;

/** Times a landing page session and its pages, and logs how each page was left. */
public final class LandingPageSessionLogger {
    public final LandingPageSession session;
    public final PageTimer pageTimer;
    public final Clock clock;
    /** The last thing done on the page: VisibilityState2.NONE, BACK or OTHER. */
    public Integer lastAction = VisibilityState2.NONE;
    /** When the session went to the background, or -1 while it is in front. */
    public long backgroundStartTime = -1;
    public int stepCount;
    public String currentUrl;

    public LandingPageSessionLogger(LandingPageSession session, Clock clock) {
        this.session = session;
        this.clock = clock;
        long now = clock.now();
        session.startTimestamp = now;
        session.resumeTime = now;
        this.pageTimer = new PageTimer(now);
    }

    /** Ends the current page's time with the action that left it, and logs it. */
    public static void logAction(LandingPageSessionLogger logger, String action) {
        long now = logger.clock.now();
        long timeSpent = logger.pageTimer.end(action, now);
        AnalyticsLogger3 analyticsLogger = AnalyticsLogger3.getInstance();
        if (analyticsLogger != null) {
            HashMap hashMap = new HashMap();
            hashMap.put("action", action);
            hashMap.put("session_id", logger.session.sessionId);
            hashMap.put("url", logger.currentUrl);
            hashMap.put("time_spent", Long.valueOf(timeSpent));
            analyticsLogger.logEvent("ldp_chrome_page_action", hashMap);
        }
    }
}
