/*
 * Logs a load-failure client error event through the scoped analytics event factory. It sets the
 * tag, message and details along with the fixed type load_failure. Each call builds a fresh event,
 * and nothing is recorded unless that event is sampled.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class VoyagerErrorLogger {
    private ScopeSnapshot injector;

    public VoyagerErrorLogger(InjectorContext injector2) {
        this.injector = new ScopeSnapshot(1, injector2);
    }

    public final void logLoadFailure(String tag, String message, String details) {
        AnalyticsEventFactory3 analyticsEventFactory = (AnalyticsEventFactory3) ServiceLocator.getScopedService(0, 33628, this.injector);
        AnalyticsEvent analyticsEvent = analyticsEventFactory.newEvent("voyager_client_error_event");
        USLEBaseShape0S0000000 eventBuilder = new USLEBaseShape0S0000000(analyticsEvent, 820);
        if (((AnalyticsEventBuilder) eventBuilder).isSampled()) {
            eventBuilder.withString(tag, 370);
            eventBuilder.withString("load_failure", 133);
            eventBuilder.withString(message, 118);
            eventBuilder.withString(details, 428);
            ((AnalyticsEventBuilder) eventBuilder).log();
        }
    }
}
