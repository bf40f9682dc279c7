package app.livingroom;

import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/** Logs what the viewer does on the events surfaces: what was tapped, and by which entry point. */
public final class EventsActionLogger {
    private static EventsActionLogger instance;
    public final InjectorLike injector;

    private EventsActionLogger(InjectorLike injector) {
        this.injector = injector;
    }

    public static synchronized EventsActionLogger getInstance(InjectorLike injector) {
        if (instance == null) {
            instance = new EventsActionLogger(injector);
        }
        return instance;
    }

    /** A tap on an event of an events list, reached through mechanism. */
    public final void logEventClick(String eventId, GraphQLEventsLoggerActionMechanism mechanism) {
        logClick(this, GraphQLEventsLoggerActionTarget.EVENT_LIST, mechanism, eventId != null ? ImmutableMap.of("event_id", eventId) : null);
    }

    /** A tap on target reached through mechanism; extras carries the ids it concerns. */
    public static void logClick(EventsActionLogger logger, GraphQLEventsLoggerActionTarget target, GraphQLEventsLoggerActionMechanism mechanism, ImmutableMap extras) {
        AnalyticsEvent2 event = new AnalyticsEvent2("events_action_click");
        event.addParameter("action_target", String.valueOf(target));
        event.addParameter("action_mechanism", String.valueOf(mechanism));
        if (extras != null) {
            for (Object entry : extras.entrySet()) {
                event.addParameter(String.valueOf(((Map.Entry) entry).getKey()), String.valueOf(((Map.Entry) entry).getValue()));
            }
        }
        AnalyticsLogger.getInstance(logger.injector).log(event);
    }
}
