package app.livingroom;

/** Logs the social search events, such as a tap on a place recommended in a comment (binding 9774). */
public final class SocialSearchLogger {
    public final AnalyticsLogger4 eventLogger;

    public SocialSearchLogger(InjectorContext injector) {
        this.eventLogger = (AnalyticsLogger4) AnalyticsLogger.getInstance(injector);
    }
}
