/*
 * Sends WatchEventMutation requests that set the viewer's watch status on an event, then attaches
 * a result callback. updateWatchStatusWithMechanism calls mutateWatchStatus, which builds an
 * optimistic event tree holding the id and the new watch and guest status. Both paths end in
 * updateWatchStatus. That method turns the status into a string, packs two analytics entries into
 * the input, sets the optimistic model and executes the request through mMutationService.
 * WatchStatusCallback2 reads mServices to log successes.
 */
package app.livingroom;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Locale;

public final class EventWatchStatusUpdater {
    public final GraphServiceClient mMutationService;
    /**
     * WatchStatusCallback2 reads the logger at index 0 of this snapshot.
     */
    public ScopeSnapshot mServices;

    public static final ListenableFuture mutateWatchStatus(EventWatchStatusUpdater updater, String eventId, GraphQLEventWatchStatus newWatchStatus, final EventAnalyticsParams analyticsParams, String mechanismString) {
        GSMBuilderShape0S0000000 builder = EventModel3.newEventTreeBuilder(GraphQLServiceHolder.getServiceFactory());

        builder.setStringAt(eventId, 19);
        builder.A0H(false, 39);
        ((GraphQLModelBuilder) builder).setField("viewer_watch_status", newWatchStatus);
        ((GraphQLModelBuilder) builder).setField("viewer_guest_status", GuestStatusMapper.toGuestStatus(newWatchStatus));

        // objectType is null here, so updateWatchStatus leaves it out of interestInfo.
        return updater.updateWatchStatus(eventId, newWatchStatus, builder.getEventModel3(), analyticsParams, mechanismString, null);
    }

    public final ListenableFuture updateWatchStatus(String eventId, GraphQLEventWatchStatus newStatus, EventModel3 parentEvent, EventAnalyticsParams analyticsParams, String mechanismLowerCase, String objectType) {
        String parentEventId = null;

        // Maps by ordinal: 1 gives "WATCHED", 2 "UNWATCHED", 3 "GOING" and 4 "DECLINED"; a null
        // status or any other ordinal, 0 included, leaves parentEventId null. parentEventId holds
        // this status string, and reordering the enum constants would change the mapping.
        if (newStatus != null) {
            switch (newStatus.ordinal()) {
                case 1:
                    parentEventId = "WATCHED";
                    break;
                case 2:
                    parentEventId = "UNWATCHED";
                    break;
                case 3:
                    parentEventId = "GOING";
                    break;
                case 4:
                    parentEventId = "DECLINED";
            }
        }

        GQLCallInputCInputShape1S0000000 mutInput = new GQLCallInputCInputShape1S0000000(148);
        GQLCallInputCInputShape0S0000000 analyticsData = new GQLCallInputCInputShape0S0000000(99);

        // A00 is added only when non-null and A03 only when non-empty; A01 is passed as it is.
        analyticsData.A0G(analyticsParams.A01, 141);
        String refMechanism = analyticsParams.A00;
        if (refMechanism != null) {
            analyticsData.A0G(refMechanism, 74);
        }

        if (!StringUtil.isNullOrEmpty(analyticsParams.A03)) {
            analyticsData.A0G(analyticsParams.A03, 47);
        }

        GQLCallInputCInputShape0S0000000 interestInfo = new GQLCallInputCInputShape0S0000000(99);
        interestInfo.A0G(analyticsParams.A02, 141);

        // Lowercasing with Locale.US keeps the result independent of the device locale; a null
        // mechanismLowerCase throws NullPointerException here, before any request is built.
        interestInfo.A0G(mechanismLowerCase.toLowerCase(Locale.US), 74);

        if (!StringUtil.isNullOrEmpty(objectType)) {
            interestInfo.A0G(objectType, 47);
        }

        GQLCallInputCInputShape0S0000000 interestBuilder = new GQLCallInputCInputShape0S0000000(101);
        // analyticsData comes first in the list and interestInfo second.
        interestBuilder.A0H(ImmutableList.of(analyticsData, interestInfo), 11);
        mutInput.A0D(interestBuilder, 8);

        String contextToken;
        mutInput.A0G(eventId, 79);
        mutInput.A0G(parentEventId, 275);
        contextToken = analyticsParams.A03;

        // Only null is skipped here, so an empty A03 still goes into this list, unlike the
        // isNullOrEmpty check on the same value above.
        if (contextToken != null) {
            mutInput.A0H(ImmutableList.of(contextToken), 24);
        }

        WatchEventMutation mutation = new WatchEventMutation();
        mutation.setParam("input", mutInput);
        GraphQLRequest req = GraphQLRequestFactory.create(mutation);
        // parentEvent is used as given; both callers shown build it with the new status already
        // set.
        req.setOptimisticModel(parentEvent);
        ListenableFuture future = this.mMutationService.execute(req);
        // The callback runs on DirectExecutor with a null listener, so a failure on this path
        // reaches no RsvpMutationListener; the same future is returned so callers can add their
        // own handling.
        FutureCallbacks.addCallback(future, new WatchStatusCallback2(this, newStatus, null, eventId), DirectExecutor.INSTANCE);

        return future;
    }

    public final void updateWatchStatusWithMechanism(String eventId, GraphQLEventWatchStatus newWatchStatus, String mechanism, String analyticsModule, GraphQLEventsLoggerActionMechanism mechanismEnum) {
        // A null mechanismEnum becomes "unknown"; the future from mutateWatchStatus is dropped, so
        // this caller gets no result or failure back.
        String mechanismString = mechanismEnum != null ? mechanismEnum.toString() : "unknown";

        mutateWatchStatus(this, eventId, newWatchStatus, new EventAnalyticsParams(mechanism, "unknown", analyticsModule, null), mechanismString);
    }

    private EventWatchStatusUpdater(InjectorLike injectorContext) {
        this.mServices = new ScopeSnapshot(1, injectorContext);
        this.mMutationService = GraphServiceClient.getInstance(injectorContext);
    }

    /**
     * getInstance, create and createForInjector all construct a new updater on every call; none of
     * them caches one.
     */
    public static final EventWatchStatusUpdater getInstance(InjectorLike injector) {
        return new EventWatchStatusUpdater(injector);
    }

    public static final EventWatchStatusUpdater create(InjectorContext injectorContext) {
        return new EventWatchStatusUpdater(injectorContext);
    }

    public static final EventWatchStatusUpdater createForInjector(InjectorContext injectorContext) {
        return new EventWatchStatusUpdater(injectorContext);
    }
}
