/*
 * Each call builds one event named "delights_" plus the action, for example "delights_shown". It
 * tags the event with the campaign id and the keyword, then hands it to the analytics logger.
 */
package app.livingroom;

/** Logs what the delights keyword highlighting does, one event per action. */
public final class DelightsLogger {
    public final AnalyticsLogger mAnalyticsLogger;

    public DelightsLogger(AnalyticsLogger analyticsLogger) {
        this.mAnalyticsLogger = analyticsLogger;
    }

    public static void logEvent(DelightsLogger logger, String action, String campaignId, String keyword) {
        AnalyticsEvent event = new AnalyticsEvent("delights_" + action);
        event.putString("campaign_id", campaignId);
        event.putString("keyword", keyword);
        logger.mAnalyticsLogger.logEvent(event);
    }
}
