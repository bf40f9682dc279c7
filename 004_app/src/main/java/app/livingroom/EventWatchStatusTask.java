/*
 * Sends an EventWatchStatusMutation for the viewer's watch status on an event, built from the
 * task's props and a parent event id resolved through the context provider. mutate fills an action
 * input and a mutation input in the same way as EventExtendedWatchStatusTask, but with other props
 * keys, input shape 144 and status key 106. Unlike that task, it attaches no optimistic model
 * before the request's future is scheduled with nextTask.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

import java.util.List;
import java.util.concurrent.ExecutorService;

public final class EventWatchStatusTask extends AbstractMutationTask {
    private ScopeSnapshot mServices;

    public EventWatchStatusTask(InjectorContext injectorContext, ComponentProps2 agentInfo, TemplateContext goaDataContext) {
        super(agentInfo, goaDataContext);
        // The getService calls in mutate use indices 0 to 2 of this snapshot; here the client is 0
        // and the JsonMapper 1, the reverse of EventExtendedWatchStatusTask.
        this.mServices = new ScopeSnapshot(3, injectorContext);
    }

    public final int getSuccessActionKey() {
        return 45;
    }

    public final int getFailureActionKey() {
        return 46;
    }

    public final void mutate(Runnable nextTask) {
        String watchStatus = super.mProps.getString(40);
        String mechanism = super.mProps.getString(42);
        String parentEventId = ComponentUtils2.getValue(super.mProps, ((ScopedComponent) this).mContextProvider.get(), 36).asString();

        List inviteeIds = IdListBuilder.buildIdList((JsonMapper) ServiceLocator.getService(1, 33555, this.mServices), super.mProps.getString(38));
        GQLCallInputCInputShape0S0000000 actionInput = new GQLCallInputCInputShape0S0000000(101);

        actionInput.A0H(inviteeIds, 11);
        actionInput.A0G(super.mProps.getString(43), 131);
        actionInput.A0G(super.mProps.getString(41), 113);
        actionInput.A0G(mechanism, 115);

        GQLCallInputCInputShape1S0000000 mutInput = new GQLCallInputCInputShape1S0000000(144);
        mutInput.A0G(parentEventId, 79);
        mutInput.A0G(watchStatus, 106);
        mutInput.A0H(super.mProps.getStringList(44), 24);
        mutInput.A0D(actionInput, 8);

        EventWatchStatusMutation mutation = new EventWatchStatusMutation();
        mutation.setParam("input", mutInput);
        GraphQLRequest req = GraphQLRequestFactory.create(mutation);

        this.schedule(((GraphServiceClient) ServiceLocator.getService(0, 27315, this.mServices)).execute(req), nextTask, (ExecutorService) ServiceLocator.getService(2, 33958, this.mServices));
    }
}
