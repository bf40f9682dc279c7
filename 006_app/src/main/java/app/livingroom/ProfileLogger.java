package app.livingroom;

/**
 * Logs the steps of the profile picture flows: each event goes out under its funnel's name. The
 * first screen of a flow initializes it once. Service 17418, which the new picker reads as its
 * logger too.
 */
public final class ProfileLogger extends NewPickerLogger {
    public final InjectorLike injector;
    public boolean initialized;

    public ProfileLogger(InjectorLike injector) {
        super(injector);
        this.injector = injector;
    }

    public static ProfileLogger get(InjectorLike injector) {
        return new ProfileLogger(injector);
    }

    public final void initialize() {
        this.initialized = true;
    }

    public final void logEvent(String funnel, String event) {
        AnalyticsEvent2 analyticsEvent = new AnalyticsEvent2(funnel);
        analyticsEvent.addParameter("event", event);
        AnalyticsLogger.getInstance(this.injector).log(analyticsEvent);
    }
}
