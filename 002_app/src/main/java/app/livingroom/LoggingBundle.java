package app.livingroom;

/** The loggers a notifications surface logs its events and notification clicks with. */
public final class LoggingBundle {
    public final AnalyticsLogger eventLogger;
    public final TrayClickLogger notificationLogger;

    public LoggingBundle(AnalyticsLogger eventLogger, TrayClickLogger notificationLogger) {
        this.eventLogger = eventLogger;
        this.notificationLogger = notificationLogger;
    }
}
