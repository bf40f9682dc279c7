package app.livingroom;

/** Logs what the comments of a live broadcast carry, such as how many mentions a comment holds. */
public final class BroadcastLogger extends MentionAnalytics {
    private final AnalyticsLogger analyticsLogger;

    public BroadcastLogger(InjectorLike injector) {
        super(injector);
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    public static void logExtra(BroadcastLogger logger, String eventName, String count) {
        AnalyticsEvent event = new AnalyticsEvent(eventName);
        event.put("count", count);
        logger.analyticsLogger.logEvent(event);
    }
}
