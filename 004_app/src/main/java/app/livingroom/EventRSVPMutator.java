/*
 * Every public method builds a tracking input from the event id, the module and surface of the
 * analytics params, and the mechanism, then adds its status fields. That input is passed to send,
 * which sets it as the mutation's "input" param, submits it through mutationService and logs
 * failures. Guest statuses go out as an EventRsvpMutation with guest_status. Watch statuses go out
 * as a WatchEventMutation with watch_status and, optionally, rsvp_privacy.
 */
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

    /**
     * Returns a new mutator on each call; nothing is cached.
     */
    public static final EventRSVPMutator getInstance(InjectorLike injector) {
        return new EventRSVPMutator(injector);
    }

    /**
     * analyticsParams, event, guestStatus and mechanism must be non-null, because trackingInput
     * reads analyticsParams' fields and the enums are dereferenced.
     */
    public final ListenableFuture updateGuestStatus(EventAnalyticsParams analyticsParams, EventModel2 event, GraphQLEventGuestStatus guestStatus, GraphQLEventsLoggerActionMechanism mechanism) {
        GraphQlCallInput input = trackingInput(event.getId(), analyticsParams, mechanism);
        // The status goes out as its Java constant name via name(), while the mechanism goes out
        // via toString().
        input.A0A("guest_status", guestStatus.name());
        GraphQLMutationBase mutation = new GraphQLMutationBase(TreeJNI.class, 0, 0L, false, 96, "EventRsvpMutation", "event_rsvp", "input", 0L);
        return send(mutation, input, "guest status " + guestStatus);
    }

    /** The guest status of the event an RSVP model stands for (its id). */
    public final ListenableFuture setRsvpStatus(EventAnalyticsParams analyticsParams, EventRsvpModel event, GraphQLEventGuestStatus guestStatus, GraphQLEventsLoggerActionMechanism mechanism) {
        // Same request as updateGuestStatus, with the id taken from the RSVP model instead.
        GraphQlCallInput input = trackingInput(event.getId(), analyticsParams, mechanism);
        input.A0A("guest_status", guestStatus.name());
        GraphQLMutationBase mutation = new GraphQLMutationBase(TreeJNI.class, 0, 0L, false, 96, "EventRsvpMutation", "event_rsvp", "input", 0L);
        return send(mutation, input, "guest status " + guestStatus);
    }

    /**
     * The watch status of the event an RSVP model stands for, keeping its privacy; the listener,
     * when given, hears the status once it is sent.
     */
    public final ListenableFuture setWatchStatus(EventAnalyticsParams analyticsParams, EventRsvpModel event, final GraphQLEventWatchStatus watchStatus, final WatchStatusListener listener, GraphQLEventsLoggerActionMechanism mechanism) {
        GraphQlCallInput input = trackingInput(event.getId(), analyticsParams, mechanism);
        input.A0A("watch_status", watchStatus.name());
        // The future returned here is the client's own, so the caller sees the failure as well as
        // the logged error.
        ListenableFuture future = send(new WatchEventMutation(), input, "watch status " + watchStatus);
        if (listener != null) {
            // The listener hears only success; on failure only send's log entry is made.
            FutureCallbacks.addCallback(future, new FutureCallback() {
                @Override
                public void onSuccess(Object result) {
                    listener.onWatchStatusChanged(watchStatus);
                }

                @Override
                public void onFailure(Throwable t) {
                }
            }, DirectExecutor.INSTANCE);
        }
        return future;
    }

    /** A null privacy keeps the event's current privacy for the viewer's response. */
    public final ListenableFuture updateGuestStatusWithPrivacy(EventAnalyticsParams analyticsParams, EventModel2 event, GraphQLEventWatchStatus watchStatus, String privacy, GraphQLEventsLoggerActionMechanism mechanism) {
        // Sends a watch status, not a guest status, through the same path as
        // setWatchStatusWithPrivacy.
        return updateWatchStatusWithPrivacy(analyticsParams, event.getId(), watchStatus, privacy, mechanism);
    }

    /** The watch status, with the privacy picked for it, of the event an RSVP model stands for. */
    public final ListenableFuture setWatchStatusWithPrivacy(EventAnalyticsParams analyticsParams, EventRsvpModel event, GraphQLEventWatchStatus watchStatus, String privacy, GraphQLEventsLoggerActionMechanism mechanism) {
        return updateWatchStatusWithPrivacy(analyticsParams, event.getId(), watchStatus, privacy, mechanism);
    }

    private ListenableFuture updateWatchStatusWithPrivacy(EventAnalyticsParams analyticsParams, String eventId, GraphQLEventWatchStatus watchStatus, String privacy, GraphQLEventsLoggerActionMechanism mechanism) {
        GraphQlCallInput input = trackingInput(eventId, analyticsParams, mechanism);
        input.A0A("watch_status", watchStatus.name());
        // A null privacy leaves the rsvp_privacy key out of the input rather than sending it as
        // null.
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
        // All four tracking keys are set on every request, whichever status follows.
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
                // what names the change in the log, for example "Failed to update watch status "
                // followed by the status constant.
                Logger2.logError("EventRSVPMutator", "Failed to update " + what, t);
            }
        }, DirectExecutor.INSTANCE);
        return future;
    }
}
