package app.livingroom;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionType;

import java.util.HashMap;
import java.util.Map;

/**
 * Service 9222: logs what the viewer does around an event (impressions, clicks, shares) as events
 * action logs, with the surface and mechanism the event was reached through.
 */
public class EventsLogger {
    public final EventLogger logger;

    public EventsLogger(InjectorLike injector) {
        this.logger = new EventLogger("events_action", "events", null);
    }

    public static EventsLogger getInstance(InjectorLike injector) {
        return new EventsLogger(injector);
    }

    public static EventsLogger get(InjectorLike injector) {
        return getInstance(injector);
    }

    /**
     * One action on the event: objectId is what was acted on (a profile, a link), position the
     * place of the acted-on item in its list.
     */
    public void logAction(String eventId, String objectId, GraphQLEventsLoggerActionType type,
            GraphQLEventsLoggerActionTarget target, EventAnalyticsParams params,
            GraphQLEventsLoggerActionMechanism mechanism, int position) {
        ActionLogBuilder builder = ActionLog.builder();
        builder.setEventId(eventId);
        builder.setObjectId(objectId);
        builder.setType(type);
        builder.setTarget(target);
        builder.setActionMechanism(mechanism);
        if (params != null) {
            builder.setRefSurface(params.surface);
            builder.setRefMechanism(params.mechanism);
            Map<String, Object> extras = new HashMap<>();
            extras.put("ref_module", params.module);
            extras.put("position", position);
            builder.setExtras(extras);
        }
        this.logger.log(builder.build());
    }
}
