/*
 * Each logSource call builds a navigation_source event, puts the given string under "source" and
 * logs it through the shared analytics logger.
 */
package app.livingroom;

/**
 * Logs where the user came from when a screen opens: the name of the source surface.
 */
public class NavigationSourceLogger {
    private static volatile NavigationSourceLogger instance;

    public final AnalyticsLogger analyticsLogger;

    public NavigationSourceLogger(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    /**
     * Double-checked locking on a volatile field: the injector is read only on the first call, and
     * later calls return the same instance.
     */
    public static NavigationSourceLogger get(InjectorLike injector) {
        if (instance == null) {
            synchronized (NavigationSourceLogger.class) {
                if (instance == null) {
                    instance = new NavigationSourceLogger(AnalyticsLogger.getInstance(injector));
                }
            }
        }
        return instance;
    }

    public final void logSource(String source) {
        AnalyticsEvent event = this.analyticsLogger.newEvent("navigation_source");
        event.putString("source", source);
        this.analyticsLogger.logEvent(event);
    }
}
