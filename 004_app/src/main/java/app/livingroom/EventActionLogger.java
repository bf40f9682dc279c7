package app.livingroom;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;

/**
 * Logs an action taken on an event: what was acted on, where and how, and the module and
 * mechanism that led the viewer there.
 */
public final class EventActionLogger {
    public final AnalyticsUtils logger;

    public EventActionLogger(InjectorContext injectorContext) {
        this.logger = new AnalyticsUtils(injectorContext);
    }

    public final void logAction(Context context, Object target, String eventId, GraphQLEventsLoggerActionSurface surface, GraphQLEventsLoggerActionMechanism mechanism, String refModule, GraphQLEventsLoggerActionMechanism refMechanism) {
        ActionLogBuilder builder = ActionLog.newBuilder();
        builder.setActionTarget(target);
        builder.setEventId(eventId);
        builder.setActionSurface(surface);
        builder.setActionMechanism(mechanism);
        builder.setRefSurface(refModule);
        builder.setRefMechanism(refMechanism);
        this.logger.logAction(builder.build());
    }
}
