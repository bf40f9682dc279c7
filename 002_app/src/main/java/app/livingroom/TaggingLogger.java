package app.livingroom;

import java.util.Map;

/**
 * Logs the tagging events of one tagging session. Every event carries the session id and the
 * extras its caller gathered.
 */
public final class TaggingLogger {
    public final AnalyticsLogger analyticsLogger;
    public String sessionId;
    public int textLength;

    public TaggingLogger(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    // Adds the session and the time since it started (0 when unknown) to the extras.
    public static void addExtras(TaggingLogger logger, Map extras, long elapsedMs) {
        extras.put("session_id", logger.sessionId);
        extras.put("elapsed_ms", Long.toString(elapsedMs));
    }

    public static void log(TaggingLogger logger, TaggingEvent taggingEvent, Map extras, String target) {
        AnalyticsEvent event = new AnalyticsEvent(taggingEvent.eventName);
        event.put("session_id", logger.sessionId);
        if (extras != null) {
            for (Map.Entry entry : (java.util.Set<Map.Entry>) extras.entrySet()) {
                event.put((String) entry.getKey(), entry.getValue());
            }
        }
        if (target != null) {
            event.put("target", target);
        }
        logger.analyticsLogger.logEvent(event);
    }
}
