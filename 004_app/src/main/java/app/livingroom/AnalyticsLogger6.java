package app.livingroom;

/**
 * The analytics logger as the share, composer and media picker code reach it; one for the app.
 */
public class AnalyticsLogger6 extends AnalyticsLogger4 {
    /** Whether the people-you-may-know unit has logged where it was shown from, which it does once. */
    public boolean logged;

    public static AnalyticsLogger6 getInstance(InjectorLike injector) {
        return (AnalyticsLogger6) AnalyticsLogger.getInstance(injector);
    }

    public static AnalyticsLogger6 create(InjectorLike injector) {
        return getInstance(injector);
    }

    /** Logs an event of the given name with nothing more. */
    public void log(String eventName) {
        reportEvent(new AnalyticsEvent(eventName));
    }
}
