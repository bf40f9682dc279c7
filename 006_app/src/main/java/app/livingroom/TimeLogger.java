package app.livingroom;

/**
 * Logs how long a timed screen session (the event creation dialog) stayed open.
 */
public final class TimeLogger {
    private final AnalyticsLogger analyticsLogger;

    private TimeLogger(InjectorContext injectorContext) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injectorContext);
    }

    public static final TimeLogger getInstance(InjectorContext injectorContext) {
        return new TimeLogger(injectorContext);
    }

    public final void logTime(long elapsedMs) {
        AnalyticsEvent event = this.analyticsLogger.newEvent("screen_time_spent");
        event.put("elapsed_ms", elapsedMs);
        this.analyticsLogger.logEvent(event);
    }
}
