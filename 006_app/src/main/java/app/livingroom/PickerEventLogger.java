package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

/**
 * Logs the simple picker's events: each carries its event type.
 */
public final class PickerEventLogger {
    public final AnalyticsLogger4 analyticsLogger;

    public PickerEventLogger(InjectorContext injector) {
        this.analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(injector);
    }

    /** An event of the given type (a VisibilityState2 id). */
    public static AnalyticsEvent2 createEvent(Integer eventType) {
        AnalyticsEvent2 event = new AnalyticsEvent2("simple_picker_event");
        event.putStringParam("pigeon_reserved_keyword_module", "simple_picker");
        event.putValue("event_type", eventType);
        return event;
    }

    /** Sends the event; without a logger there is nothing to send it to. */
    public static void log(PickerEventLogger logger, AnalyticsEvent2 event) {
        if (logger != null) {
            logger.analyticsLogger.logEvent(event);
        }
    }
}
