/*
 * Bundles a logger, a structured-logger event and an event name into one holder whose three final
 * fields are set once in the constructor and never reassigned.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;

public final class AnalyticsEventTask extends CallbackBase {
    public final AnalyticsLogger logger;
    public final USLEBaseEvent event;
    public final String eventName;

    public AnalyticsEventTask(AnalyticsLogger analyticsLogger, USLEBaseEvent usleBaseEvent, String str) {
        super();
        this.logger = analyticsLogger;
        this.event = usleBaseEvent;
        this.eventName = str;
    }
}
