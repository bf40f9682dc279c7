/*
 * A state reducer that, for one action kind, turns an EventsLoggerAction into an ActionLog and
 * passes it to the events logger. The event model comes back unchanged in every case. The log
 * joins the action's type, target, referrer and mechanism with the event's page id.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionType;

public final class CreateDialogLogger implements StateReducer {
    private final EventsLogger eventLogger;

    public CreateDialogLogger(InjectorContext injectorContext) {
        eventLogger = EventsLogger.getInstance(injectorContext);
    }

    @Override
    public final Object apply(Object state, Object input) {
        EventModel event = (EventModel) state;
        EventAction action = (EventAction) input;

        // Only the action kind with ordinal 47 is logged; the state is returned unchanged.
        switch (action.kind.ordinal()) {
            case 47:
                // The cast expects every action of this kind to be an EventsLoggerAction; any
                // other class throws ClassCastException.
                EventsLoggerAction action2 = (EventsLoggerAction) action;
                GraphQLEventsLoggerActionType actionType = action2.actionType;
                GraphQLEventsLoggerActionTarget actionTarget = action2.actionTarget;
                GraphQLEventsLoggerActionSurface actionSurface = action2.actionSurface;
                GraphQLEventsLoggerActionMechanism actionMechanism = action2.actionMechanism;

                // A missing surface is logged as UNKNOWN, not null.
                if (actionSurface == null) {
                    actionSurface = GraphQLEventsLoggerActionSurface.UNKNOWN;
                }

                String referrer = action2.referrer;

                String pageId = event.pageId;
                // Events with no page id are logged under page id "0".
                if (pageId == null) {
                    pageId = "0";
                }

                ActionLogBuilder builder = ActionLog.builder();
                builder.setReferrer(referrer);
                builder.setTarget(actionTarget);
                builder.setType(actionType);
                // The main surface and mechanism are fixed to EVENT and USER_CREATE_DIALOG; the
                // action's own values go in separately through setActionSurface and
                // setActionMechanism.
                builder.setSurface(GraphQLEventsLoggerActionSurface.EVENT);
                builder.setPageId(pageId);
                builder.setVisibility(VisibilityState.DEFAULT);
                builder.setMechanism(GraphQLEventsLoggerActionMechanism.USER_CREATE_DIALOG);
                builder.setActionSurface(actionSurface);
                builder.setActionMechanism(actionMechanism);

                ActionLog log = builder.build();
                eventLogger.logger.log(log);
                break;

            default:
        }

        return event;
    }
}
