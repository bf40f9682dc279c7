package app.livingroom;

/** Logs the event privacy selector's use through the app's analytics logger. */
public final class EventPrivacyLogger {
    public final AnalyticsLogger analyticsLogger;

    public EventPrivacyLogger(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }
}
