package app.livingroom;

/**
 * Logs the token bucket's decays as analytics events: the balance before and after, the kind of
 * decay, and the video that caused it when there is one.
 */
public final class TokenEventLogger {
    private final AnalyticsLogger analyticsLogger;

    public TokenEventLogger(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    public static void log(TokenEventLogger logger, double tokensBefore, double tokensAfter, Integer updateType, String originId) {
        AnalyticsEvent event = logger.analyticsLogger.newEvent("token_bucket_update", false);
        event.put("tokens_before", tokensBefore);
        event.put("tokens_after", tokensAfter);
        event.put("update_type", updateType);
        if (originId != null) {
            event.put("origin_id", originId);
        }
        logger.analyticsLogger.logEvent(event);
    }
}
