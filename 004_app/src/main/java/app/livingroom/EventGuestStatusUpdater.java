/*
 * Sends an RSVP mutation that sets the viewer's guest status for an event and tags it with the ref
 * module, surface and mechanism. The static mutateGuestStatus builds the input, sends it through
 * the stored client and returns the future, with a callback that logs failures.
 * updateGuestStatusWithMechanism builds the analytics params from plain strings and then delegates
 * to it.
 */
package app.livingroom;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.enums.GraphQLEventGuestStatus;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Sends a change of the viewer's guest status for an event, with the screen it was made from, as
 * EventWatchStatusUpdater does for the watch status. Failures are logged.
 */
public final class EventGuestStatusUpdater {
    public final GraphServiceClient mutationService;

    public EventGuestStatusUpdater(InjectorLike injector) {
        this.mutationService = GraphServiceClient.getInstance(injector);
    }

    /**
     * Static, so the updater whose client is used is passed in explicitly.
     */
    public static ListenableFuture mutateGuestStatus(EventGuestStatusUpdater updater, String eventId, GraphQLEventGuestStatus newGuestStatus, EventAnalyticsParams analyticsParams, String mechanismString) {
        GraphQlCallInput input = new GQLCallInputCInputShape1S0000000(0);
        input.A0A("event_id", eventId);
        input.A0A("guest_status", GuestStatusMutator.guestStatusToString(newGuestStatus));
        input.A0A("ref_module", analyticsParams.module);
        input.A0A("ref_surface", analyticsParams.surface);
        input.A0A("ref_mechanism", mechanismString);
        GraphQLMutationBase mutation = new GraphQLMutationBase(TreeJNI.class, 0, 0L, false, 96, "EventRsvpMutation", "event_rsvp", "input", 0L);
        ((GraphQLQuery2) mutation).setParam("input", input);
        // The same future is returned to the caller; the callback below is attached to it as well.
        ListenableFuture future = updater.mutationService.mutate(new MutationRequest(mutation));
        // Runs on DirectExecutor, on whichever thread completes the future; success does nothing
        // here.
        FutureCallbacks.addCallback(future, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFailure(Throwable t) {
                Logger2.logError("EventGuestStatusUpdater", "Failed to update guest status " + newGuestStatus, t);
            }
        }, DirectExecutor.INSTANCE);
        return future;
    }

    public final void updateGuestStatusWithMechanism(String eventId, GraphQLEventGuestStatus newGuestStatus, String mechanism, String analyticsModule, GraphQLEventsLoggerActionMechanism mechanismEnum) {
        // A null enum becomes "unknown", so the mutation still carries a ref_mechanism.
        String mechanismString = mechanismEnum != null ? mechanismEnum.toString() : "unknown";
        // The mechanism string only fills analytics params fields; ref_mechanism itself comes from
        // mechanismEnum.
        mutateGuestStatus(this, eventId, newGuestStatus, new EventAnalyticsParams(mechanism, "unknown", analyticsModule, null), mechanismString);
    }
}
