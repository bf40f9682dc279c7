/*
 * Sends a WatchEventMutation that changes the viewer's watch status on an event, using values read
 * from the task's props and a parent event id resolved through the context provider. mutate first
 * packs the props into an action input, then into a mutation input that contains it. It then
 * builds an optimistic response payload whose event carries the id and the new status. Finally it
 * hands the running request to schedule together with nextTask and an executor.
 * getSuccessActionKey and getFailureActionKey return the same keys as EventWatchStatusTask.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;

import java.util.List;
import java.util.concurrent.ExecutorService;

public final class EventExtendedWatchStatusTask extends AbstractMutationTask {
    private ScopeSnapshot mServices;

    public EventExtendedWatchStatusTask(InjectorContext injectorContext, ComponentProps2 agentInfo, TemplateContext goaDataContext) {
        super(agentInfo, goaDataContext);
        // The getService calls in mutate use indices 0 to 3 of this snapshot: 0 for the
        // JsonMapper, 1 for the client, 2 for the service factory and 3 for the executor.
        this.mServices = new ScopeSnapshot(4, injectorContext);
    }

    public final int getSuccessActionKey() {
        return 45;
    }

    public final int getFailureActionKey() {
        return 46;
    }

    public final void mutate(Runnable nextTask) {
        String watchStatus = super.mProps.getString(44);
        String mechanism = super.mProps.getString(41);
        // Unlike the other values, the event id is not read straight from mProps; ComponentUtils2
        // resolves it against the context provider's current value.
        String parentEventId = ComponentUtils2.getValue(super.mProps, ((ScopedComponent) this).mContextProvider.get(), 36).asString();

        List inviteeIds = IdListBuilder.buildIdList((JsonMapper) ServiceLocator.getService(0, 33555, this.mServices), super.mProps.getString(38));
        GQLCallInputCInputShape0S0000000 actionInput = new GQLCallInputCInputShape0S0000000(101);

        actionInput.A0H(inviteeIds, 11);
        actionInput.A0G(super.mProps.getString(42), 131);
        actionInput.A0G(super.mProps.getString(40), 113);
        actionInput.A0G(mechanism, 115);

        // Shape 148 and the status under 275 match what EventWatchStatusUpdater.updateWatchStatus
        // builds for the same WatchEventMutation; EventWatchStatusTask uses 144 and 106 for its
        // own mutation.
        GQLCallInputCInputShape1S0000000 mutInput = new GQLCallInputCInputShape1S0000000(148);
        mutInput.A0G(parentEventId, 79);
        mutInput.A0G(watchStatus, 275);
        mutInput.A0H(super.mProps.getStringList(43), 24);
        mutInput.A0D(actionInput, 8);

        WatchEventMutation mutation = new WatchEventMutation();
        mutation.setParam("input", mutInput);
        GraphQLRequest req = GraphQLRequestFactory.create(mutation);
        // The payload type name and the id -1438155172 match the model class id passed by the
        // WatchEventMutation constructor.
        TreeBuilderJNI mutRespBuilder = (GSMBuilderShape0S0000000) ((GraphQLServiceFactory) ServiceLocator.getService(2, 34008, this.mServices)).newTreeBuilder("EventUpdateExtendedViewerWatchStatusResponsePayload", GSMBuilderShape0S0000000.class, -1438155172);

        GSMBuilderShape0S0000000 eventTreeBuilder = EventModel3.newEventTreeBuilder((GraphQLServiceFactory) ServiceLocator.getService(2, 34008, this.mServices));

        // EnumHelper.A00 on the next line gets UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its fallback
        // argument for the watchStatus string.
        eventTreeBuilder.setStringAt(parentEventId, 19);
        ((GraphQLModelBuilder) eventTreeBuilder).setField("viewer_watch_status", (GraphQLEventWatchStatus) EnumHelper.A00(watchStatus, GraphQLEventWatchStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));

        mutRespBuilder.setTree("event", eventTreeBuilder.getEventModel3());
        // The payload, with the event tree placed under "event", is attached to req before req is
        // passed to execute below.
        req.setOptimisticModel((GSTModelShape1S0000000) mutRespBuilder.getResult(GSTModelShape1S0000000.class, -1438155172));

        // schedule receives the future from execute together with nextTask and the executor from
        // index 3.
        this.schedule(((GraphServiceClient) ServiceLocator.getService(1, 27315, this.mServices)).execute(req), nextTask, (ExecutorService) ServiceLocator.getService(3, 33958, this.mServices));
    }
}
