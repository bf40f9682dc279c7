/*
 * Sends the viewer's watch status for an event and returns the pending result. Both public entry
 * points reduce their model to an event id and pass it to the private updateWatchStatus. That
 * method builds the call input, sets it as "input" on a WatchEventMutation and sends it through
 * the GraphServiceClient. A callback on the same future only logs failures, so callers see the
 * request's own outcome.
 */
package app.livingroom;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

/** Sends the viewer's watch status (interested, going, not interested) for a public event. */
public final class EventWatchStatusMutator {
    public final GraphServiceClient mutationService;

    private EventWatchStatusMutator(InjectorLike injector) {
        this.mutationService = GraphServiceClient.getInstance(injector);
    }

    /**
     * Builds a new mutator on every call; nothing is cached between callers.
     */
    public static final EventWatchStatusMutator getInstance(InjectorLike injector) {
        return new EventWatchStatusMutator(injector);
    }

    public final ListenableFuture updateWatchStatus(EventModel2 event, final GraphQLEventWatchStatus watchStatus, GraphQLEventsLoggerActionMechanism mechanism, EventAnalyticsParams analyticsParams) {
        return updateWatchStatus(event.getId(), watchStatus, mechanism, analyticsParams);
    }

    /** The watch status of the event an RSVP model stands for (its id). */
    public final ListenableFuture setWatchStatus(EventRsvpModel event, GraphQLEventWatchStatus watchStatus, GraphQLEventsLoggerActionMechanism mechanism, EventAnalyticsParams analyticsParams) {
        return updateWatchStatus(event.getId(), watchStatus, mechanism, analyticsParams);
    }

    private ListenableFuture updateWatchStatus(String eventId, final GraphQLEventWatchStatus watchStatus, GraphQLEventsLoggerActionMechanism mechanism, EventAnalyticsParams analyticsParams) {
        // watchStatus, mechanism and analyticsParams must be non-null, because each is
        // dereferenced below. The status goes in by its enum constant name, so GOING is sent as
        // "GOING".
        GraphQlCallInput input = new GQLCallInputCInputShape1S0000000(0);
        input.A0A("event_id", eventId);
        input.A0A("watch_status", watchStatus.name());
        input.A0A("ref_module", analyticsParams.module);
        input.A0A("ref_surface", analyticsParams.surface);
        input.A0A("ref_mechanism", mechanism.toString());
        WatchEventMutation mutation = new WatchEventMutation();
        ((GraphQLQuery2) mutation).setParam("input", input);
        ListenableFuture future = this.mutationService.mutate(new MutationRequest(mutation));
        // DirectExecutor runs the callback on whichever thread completes the future. onSuccess
        // does nothing, and onFailure only writes a log line, so the returned future's result or
        // exception reaches the caller unchanged.
        FutureCallbacks.addCallback(future, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFailure(Throwable t) {
                Logger2.logError("EventWatchStatusMutator", "Failed to update watch status " + watchStatus, t);
            }
        }, DirectExecutor.INSTANCE);
        return future;
    }
}
