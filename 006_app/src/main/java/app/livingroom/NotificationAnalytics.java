package app.livingroom;

/**
 * Logs the events of the notification settings screens through the app's event logger.
 */
public final class NotificationAnalytics {
    public final AnalyticsLogger4 eventLogger;

    public NotificationAnalytics(InjectorContext injector) {
        this.eventLogger = (AnalyticsLogger4) AnalyticsLogger.getInstance(injector);
    }
}
