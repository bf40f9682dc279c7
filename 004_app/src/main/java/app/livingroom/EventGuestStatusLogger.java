package app.livingroom;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.enums.GraphQLEventGuestStatus;
import com.facebook.graphservice.tree.TreeJNI;

/**
 * Logs a tap on an RSVP button that already shows the viewer's guest status: the status is
 * reported to the events log, and the RSVP itself is left as it is.
 */
public final class EventGuestStatusLogger {
    private EventGuestStatusLogger() {
    }

    public static void logGuestStatus(GraphServiceClient mutationService, String eventId, GraphQLEventGuestStatus guestStatus, EventAnalyticsParams analyticsParams, String mechanism) {
        GraphQlCallInput input = new GQLCallInputCInputShape1S0000000(0);
        input.A0A("event_id", eventId);
        input.A0A("guest_status", guestStatus.name());
        input.A0A("ref_module", analyticsParams.module);
        input.A0A("ref_surface", analyticsParams.surface);
        input.A0A("ref_mechanism", mechanism);
        GraphQLMutationBase mutation = new GraphQLMutationBase(TreeJNI.class, 0, 0L, false, 96, "EventLogGuestStatusMutation", "event_log_guest_status", "input", 0L);
        ((GraphQLQuery2) mutation).setParam("input", input);
        mutationService.mutate(new MutationRequest(mutation));
        Logger2.logDebug("EventGuestStatusLogger", "Logged guest status " + guestStatus + " for event " + eventId);
    }
}
