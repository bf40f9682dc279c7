/*
 * Thin wrapper over an AnalyticsLogger4. reportEvent and the one-argument logEvent both hand an
 * event straight to it, while logEvent with a type builds a new event from that type's eventName.
 */
package app.livingroom;

import java.util.Map;

import javax.inject.Singleton;

@Singleton
public final class AnalyticsLogger5 {
    public static volatile AnalyticsLogger5 instance;
    public final AnalyticsLogger4 logger;

    public AnalyticsLogger5(AnalyticsLogger4 logger) {
        this.logger = logger;
    }

    public final void reportEvent(AnalyticsEvent event) {
        this.logger.reportEvent(event);
    }

    public final void logEvent(ZeroEventType eventType, Map map) {
        AnalyticsEvent event = this.logger.createEvent(eventType.eventName, true);
        // Parameters are attached and the event is logged only when the event reports itself
        // loggable; otherwise the map is ignored and nothing is sent.
        if (event.isLoggable()) {
            event.putParams(map);
            event.log();
        }
    }

    public final void logEvent(AnalyticsEvent event) {
        this.logger.reportEvent(event);
    }
}
