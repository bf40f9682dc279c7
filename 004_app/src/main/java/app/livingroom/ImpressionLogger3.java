package app.livingroom;

/** Logs that a composer surface was shown, as an event named after it. */
public class ImpressionLogger3 {
    public final AnalyticsLogger analyticsLogger;

    public ImpressionLogger3(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    public void logImpression(String eventName) {
        analyticsLogger.logEvent(new AnalyticsEvent(eventName));
    }
}
