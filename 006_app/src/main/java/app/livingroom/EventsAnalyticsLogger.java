package app.livingroom;

import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;

/** Logs the analytics of the events surfaces; one serves the whole app. */
public final class EventsAnalyticsLogger {
    private static EventsAnalyticsLogger instance;
    public final InjectorLike injector;

    private EventsAnalyticsLogger(InjectorLike injector) {
        this.injector = injector;
    }

    public static synchronized EventsAnalyticsLogger getInstance(InjectorLike injector) {
        if (instance == null) {
            instance = new EventsAnalyticsLogger(injector);
        }
        return instance;
    }

    /** An action on an event, reached through mechanism on surface of module; objectType may be null. */
    public final void logAction(String eventId, GraphQLEventsLoggerActionMechanism mechanism, String module, String surface, String objectType) {
        AnalyticsEvent2 event = new AnalyticsEvent2("events_action");
        event.addParameter("event_id", eventId);
        event.addParameter("action_mechanism", String.valueOf(mechanism));
        event.addParameter("module", module);
        event.addParameter("action_surface", surface);
        if (objectType != null) {
            event.addParameter("object_type", objectType);
        }
        AnalyticsLogger.getInstance(this.injector).log(event);
    }
}
