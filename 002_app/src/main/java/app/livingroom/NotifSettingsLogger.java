package app.livingroom;

/**
 * Logs what the viewer does with notification settings: the kind of change, the option's
 * tracking string and, for options that open something, its target.
 */
public final class NotifSettingsLogger {
    public final AnalyticsLogger analyticsLogger;

    public NotifSettingsLogger(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    public final void logEvent(Integer changeType, String tracking, String target) {
        AnalyticsEvent event = createEvent(this, "native_settings_action", changeType);
        event.put("tracking", tracking);
        if (target != null) {
            event.put("target", target);
        }
        event.send();
    }

    /** An event of the given name for the kind of change; the caller adds its fields and sends it. */
    public static AnalyticsEvent createEvent(NotifSettingsLogger logger, String name, Integer changeType) {
        AnalyticsEvent3 event = logger.analyticsLogger.createEvent(name);
        event.put("change_type", String.valueOf(changeType));
        return event;
    }
}
