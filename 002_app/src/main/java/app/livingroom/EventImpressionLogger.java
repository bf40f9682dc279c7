package app.livingroom;

/**
 * Logs that a booking screen was seen, through the app's analytics logger.
 */
public final class EventImpressionLogger {
    public final AnalyticsLogger analyticsLogger;

    public EventImpressionLogger(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }
}
