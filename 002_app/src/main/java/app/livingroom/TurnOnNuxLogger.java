/*
 * Singleton that logs turn_on_notif_nux events. logNuxEvent creates an analytics event from the
 * client, wraps it as a structured event and logs the given value only when sampling keeps the
 * event.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.StructuredLogEvent;
import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

import javax.inject.Singleton;

@Singleton
public final class TurnOnNuxLogger {
    public static volatile TurnOnNuxLogger instance;
    private final AnalyticsEventFactory3 analyticsClient;

    public TurnOnNuxLogger(InjectorContext injectorContext) {
        this.analyticsClient = AnalyticsClientModule.get(injectorContext);
    }

    public static void logNuxEvent(TurnOnNuxLogger logger, String value) {
        AnalyticsEvent analyticsEvent = logger.analyticsClient.createEvent("turn_on_notif_nux");
        USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(analyticsEvent, 794);
        // An unsampled event is dropped before the string is set; 794 and 134 are passed along as
        // they are.
        if (((StructuredLogEvent) event).isSampled()) {
            ((StructuredLogEvent) event.setString(value, 134)).log();
        }
    }
}
