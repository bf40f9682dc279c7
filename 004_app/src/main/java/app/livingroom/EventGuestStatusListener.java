/*
 * Forwards guest and watch status changes for one event to the status updaters held by an
 * EventRowBinder. Each update carries the event's string field, the fixed labels "unknown" and
 * "reaction_dialog", and one fixed logger mechanism. Only the new status, the second argument, is
 * passed on; the previous status is ignored.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLEventGuestStatus;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;

public final class EventGuestStatusListener implements EventStatusListener {
    public final EventRowBinder binder;
    public final EventModel eventModel;

    public EventGuestStatusListener(EventRowBinder eventRowBinder, EventModel eventModel) {
        this.binder = eventRowBinder;
        this.eventModel = eventModel;
    }

    @Override
    public final void onGuestStatusChanged(GraphQLEventGuestStatus graphQLEventGuestStatus, GraphQLEventGuestStatus graphQLEventGuestStatus2) {
        // With a null event model both callbacks do nothing, so no update is sent.
        if (this.eventModel != null) {
            this.binder.guestStatusHelper.updateGuestStatusWithMechanism(this.eventModel.getStringField(3355), graphQLEventGuestStatus2, "unknown", "reaction_dialog", GraphQLEventsLoggerActionMechanism.A3m);
        }
    }

    @Override
    public final void onWatchStatusChanged(GraphQLEventWatchStatus graphQLEventWatchStatus, GraphQLEventWatchStatus graphQLEventWatchStatus2) {
        if (this.eventModel != null) {
            this.binder.watchStatusHelper.updateWatchStatusWithMechanism(this.eventModel.getStringField(3355), graphQLEventWatchStatus2, "unknown", "reaction_dialog", GraphQLEventsLoggerActionMechanism.A3m);
        }
    }
}
