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

    /** Logs a click on a link in the feed unit identified by key. */
    public void logClick(LogContext key, LinkClickEvent event) {
        AnalyticsParams params = AnalyticsParams.create()
                .putString("unit", key == null ? null : key.id)
                .putString("source", event.source)
                .putString("target_type", event.targetType)
                .putString("target_url", event.targetUrl)
                .putBoolean("sponsored", event.sponsored)
                .putString("destination_url", event.destinationUrl)
                .putString("link_id", event.linkId)
                .putBoolean("opens_in_app", event.opensInApp);
        this.analyticsLogger.logEvent("feed", "click", "link", params);
    }
}
