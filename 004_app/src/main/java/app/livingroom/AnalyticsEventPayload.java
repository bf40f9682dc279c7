/*
 * Holds a single structured-logger event in a final field, fixed when the object is constructed.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;

public final class AnalyticsEventPayload extends CallbackBase {
    public final USLEBaseEvent event;

    public AnalyticsEventPayload(USLEBaseEvent usleBaseEvent) {
        super();
        this.event = usleBaseEvent;
    }
}
