package app.livingroom;

import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;

/**
 * Service 9221: logs a tap on a part of an event's preview (the target) as an events action log
 * keyed by the event's id.
 */
public class EventAnalyticsLogger {
    public final EventLogger logger;

    public EventAnalyticsLogger(InjectorLike injector) {
        this.logger = new EventLogger("events_action", "events", null);
    }

    public static EventAnalyticsLogger getInstance(InjectorLike injector) {
        return new EventAnalyticsLogger(injector);
    }

    public void logAction(String eventId, GraphQLEventsLoggerActionTarget target) {
        ActionLogBuilder builder = ActionLog.builder();
        builder.setEventId(eventId);
        builder.setTarget(target);
        this.logger.log(builder.build());
    }
}
