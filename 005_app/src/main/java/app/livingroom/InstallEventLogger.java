package app.livingroom;

/**
 * Logs what happens to the apps that platform ads led to, one event per app and action.
 */
public final class InstallEventLogger {
    private final AnalyticsLogger logger;

    public InstallEventLogger(InjectorLike injector) {
        this.logger = AnalyticsLogger.getInstance(injector);
    }

    public final void logEvent(String packageName, String action) {
        AnalyticsEvent event = this.logger.newEvent("platform_ad_app_event", true);
        event.putString("package_name", packageName);
        event.putString("action", action);
        this.logger.logEvent(event);
    }
}
