/*
 * Builds one gemstone_profile_engagement analytics event from the located AnalyticsEventFactory,
 * then fills it with the engagement's name and, when given, three logging fields.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.enums.GraphQLGemstoneProfileEngagementLoggingEvent;
import com.facebook.sharedinterfaces.timeline.gemstone.logging.GemstoneLoggingData;

/** Makes a dating profile engagement event, filled with the event's name and the logging data. */
public final class EngagementEventFactory {
    public final InjectorLike injector;

    public EngagementEventFactory(InjectorLike injector) {
        this.injector = injector;
    }

    public USLEBaseShape0S0000000 create(GraphQLGemstoneProfileEngagementLoggingEvent engagementEvent, GemstoneLoggingData data) {
        AnalyticsEventFactory factory = (AnalyticsEventFactory) ServiceLocator.getService(0, 33628, this.injector);
        USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(factory.newEvent("gemstone_profile_engagement"), 0);
        // Each value goes to A0H keyed by the hash code of its field name; the event value is the
        // enum constant's name().
        event.A0H(engagementEvent.name(), "event".hashCode());
        // With null data only the event name is set.
        if (data != null) {
            event.A0H(data.A00, "session_id".hashCode());
            event.A0H(data.entryPoint, "entry_point".hashCode());
            event.A0H(data.trackingId, "tracking_id".hashCode());
        }
        return event;
    }
}
