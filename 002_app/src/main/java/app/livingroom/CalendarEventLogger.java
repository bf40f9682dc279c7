/*
 * Logs calendar structured events, tagging each with the page id and referrer fields stored on the
 * logger. logEvent builds an event from the injected factory. Only a sampled event gets the fields
 * and the event name and is logged; an unsampled one is dropped. Callers set pageId, referrer and
 * referrerUiComponent before logging.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.StructuredLogEvent;
import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class CalendarEventLogger {
    public String pageId;
    public String referrer;
    public String referrerUiComponent;
    public final AnalyticsEventFactory3 logger;

    public CalendarEventLogger(InjectorLike injectorVariable) {
        this.logger = AnalyticsClientModule.A02(injectorVariable);
    }

    public static void logEvent(CalendarEventLogger eventLogger, String eventName) {
        USLEBaseShape0S0000000 event = USLEBaseShape0S0000000.A00(eventLogger.logger, 54);
        if (!((StructuredLogEvent) event).isSampled()) {
            // Setting event to null makes the check below skip both the event name and the log
            // call.
            event = null;
        } else {
            event.A0H(eventLogger.pageId, 262);
            event.A0H(eventLogger.referrer, 341);
            event.A0H(eventLogger.referrerUiComponent, 342);
        }
        if (event != null) {
            event.A0H(eventName, 134);
            ((StructuredLogEvent) event).log();
        }
    }
}
