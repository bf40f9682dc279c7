package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

/** Logs the composer drafts store: its events, and why a composer session keeps no draft. */
public final class DraftLogger {
    public final AnalyticsLogger4 analyticsLogger;

    public DraftLogger(InjectorContext injector) {
        this.analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(injector);
    }

    /** An event of the drafts module. */
    public static AnalyticsEvent2 createEvent(DraftLogger logger, String name) {
        AnalyticsEvent2 event = new AnalyticsEvent2(name);
        event.putStringParam("pigeon_reserved_keyword_module", "compost");
        return event;
    }

    /** A session that gets no draft, for the reason given. */
    public void logRejected(String sessionId, String reason) {
        logWithDetail(sessionId, reason, null);
    }

    /** A session that gets no draft, with what made it fail (a plugin, a target type). */
    public void logWithDetail(String sessionId, String reason, String detail) {
        AnalyticsEvent2 event = createEvent(this, "draft_rejected");
        event.putStringParam("session_id", sessionId);
        event.putStringParam("reason", reason);
        if (detail != null) {
            event.putStringParam("detail", detail);
        }
        analyticsLogger.logEvent(event);
    }
}
