package app.livingroom;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.enums.GraphQLEventGuestStatus;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Sends a viewer's RSVP for an event: the guest status of a private (RSVP) event, or the watch
 * status of a public one together with the privacy chosen for it. Failures are logged.
 */
public final class EventRSVPMutator {
    public final GraphServiceClient mutationService;

    private EventRSVPMutator(InjectorLike injector) {
        this.mutationService = GraphServiceClient.getInstance(injector);
    }

    public static final EventRSVPMutator getInstance(InjectorLike injector) {
        return new EventRSVPMutator(injector);
    }

    public final ListenableFuture updateGuestStatus(EventAnalyticsParams analyticsParams, EventModel2 event, GraphQLEventGuestStatus guestStatus, GraphQLEventsLoggerActionMechanism mechanism) {
        GraphQlCallInput input = trackingInput(event.getId(), analyticsParams, mechanism);
        input.A0A("guest_status", guestStatus.name());
        GraphQLMutationBase mutation = new GraphQLMutationBase(TreeJNI.class, 0, 0L, false, 96, "EventRsvpMutation", "event_rsvp", "input", 0L);
        return send(mutation, input, "guest status " + guestStatus);
    }

    /** A null privacy keeps the event's current privacy for the viewer's response. */
    public final ListenableFuture updateGuestStatusWithPrivacy(EventAnalyticsParams analyticsParams, EventModel2 event, GraphQLEventWatchStatus watchStatus, String privacy, GraphQLEventsLoggerActionMechanism mechanism) {
        GraphQlCallInput input = trackingInput(event.getId(), analyticsParams, mechanism);
        input.A0A("watch_status", watchStatus.name());
        if (privacy != null) {
            input.A0A("rsvp_privacy", privacy);
        }
        return send(new WatchEventMutation(), input, "watch status " + watchStatus);
    }

    private static GraphQlCallInput trackingInput(String eventId, EventAnalyticsParams analyticsParams, GraphQLEventsLoggerActionMechanism mechanism) {
        GraphQlCallInput input = new GQLCallInputCInputShape1S0000000(0);
        input.A0A("event_id", eventId);
        input.A0A("ref_module", analyticsParams.module);
        input.A0A("ref_surface", analyticsParams.surface);
        input.A0A("ref_mechanism", mechanism.toString());
        return input;
    }

    private ListenableFuture send(GraphQLMutationBase mutation, GraphQlCallInput input, final String what) {
        ((GraphQLQuery2) mutation).setParam("input", input);
        ListenableFuture future = this.mutationService.mutate(new MutationRequest(mutation));
        FutureCallbacks.addCallback(future, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFailure(Throwable t) {
                Logger2.logError("EventRSVPMutator", "Failed to update " + what, t);
            }
        }, DirectExecutor.INSTANCE);
        return future;
    }
}
