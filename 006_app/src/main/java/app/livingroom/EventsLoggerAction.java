/*
 * An action that carries what an events log entry needs: type, target, surface, mechanism and
 * referrer, on top of the kind from EventAction. CreateDialogLogger reads these fields for the
 * kind it logs. There a null surface becomes UNKNOWN, and the other fields pass through as given.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionType;

public final class EventsLoggerAction extends EventAction {
    public final GraphQLEventsLoggerActionType actionType;
    public final GraphQLEventsLoggerActionTarget actionTarget;
    public final GraphQLEventsLoggerActionSurface actionSurface;
    public final GraphQLEventsLoggerActionMechanism actionMechanism;
    public final String referrer;

    public EventsLoggerAction(
            ActionKind kind,
            GraphQLEventsLoggerActionType actionType,
            GraphQLEventsLoggerActionTarget actionTarget,
            GraphQLEventsLoggerActionSurface actionSurface,
            GraphQLEventsLoggerActionMechanism actionMechanism,
            String referrer) {
        super(kind);
        this.actionType = actionType;
        this.actionTarget = actionTarget;
        this.actionSurface = actionSurface;
        this.actionMechanism = actionMechanism;
        this.referrer = referrer;
    }
}
