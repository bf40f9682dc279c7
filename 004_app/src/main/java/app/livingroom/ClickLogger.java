package app.livingroom;

/**
 * Logs the viewer's clicks on a surface's controls (such as "see_all" on the groups tab) as
 * analytics events.
 */
public class ClickLogger {
    public final AnalyticsLogger analyticsLogger;

    public ClickLogger(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    public static ClickLogger getInstance(InjectorLike injector) {
        return new ClickLogger(AnalyticsLogger.getInstance(injector));
    }

    /** Logs a click on the named control. */
    public void log(String clickTarget) {
        this.analyticsLogger.logEvent("click_" + clickTarget);
    }
}
