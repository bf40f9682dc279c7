/*
 * Runs a mutation for the group whose node is found under prop 36, with the viewer id from prop
 * 41. The client, tree factory and chaining executor all come from one TemporaryFollowService.
 * Only the final executor comes from serviceHolder. The request built is a
 * GroupCancelTemporaryFollowCoreMutation whose group tree is set to CAN_TEMPORARY_FOLLOW.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLGroupTemporaryFollowState;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Functions;

import java.util.concurrent.ExecutorService;

public final class GroupTemporaryFollowHandler extends AbstractMutationTask {

    /**
     * Two slots: 0 holds the TemporaryFollowService and 1 the executor for schedule.
     */
    private ScopeSnapshot serviceHolder;

    public GroupTemporaryFollowHandler(InjectorContext injectorContext, ComponentProps2 componentProps, TemplateContext templateContext) {
        super(componentProps, templateContext);
        serviceHolder = new ScopeSnapshot(2, injectorContext);
    }

    public final int getSuccessActionKey() {
        return 35;
    }

    public final int getFailureActionKey() {
        return 40;
    }

    public final void mutate(Runnable completionCallback) {
        GraphQLNode groupNode = ComponentUtils2.findNode(this.props, this.contextProvider.get(), 36);
        if (groupNode != null) {
            String groupId = groupNode.ASI();
            // A null node or id returns without scheduling, so completionCallback goes unused.
            if (groupId != null) {
                String viewerId = this.props.getString(41);
                TemporaryFollowService temporaryFollowService = (TemporaryFollowService) ServiceLocator.get(0, 8859, serviceHolder);
                final GraphServiceClient client = temporaryFollowService.client;
                final GQLCallInputCInputShape1S0000000 inputVar = new GQLCallInputCInputShape1S0000000(213);
                inputVar.A0G(groupId, 103);
                inputVar.A0G(viewerId, 226);
                GroupCancelTemporaryFollowCoreMutation mutation = new GroupCancelTemporaryFollowCoreMutation();
                mutation.setVariable("input", inputVar);
                GraphQLRequest2 req = GraphQLRequest.create(mutation);
                GSMBuilderShape0S0000000 builder = GSTModelShape1S0000000.A16(temporaryFollowService.serviceFactory, 32);
                // The group tree is keyed by the same id sent at input slot 103.
                builder.setStringAt(groupId, 19);
                ((EnumFieldSetter) builder).setEnumField("viewer_temporary_follow_state", GraphQLGroupTemporaryFollowState.CAN_TEMPORARY_FOLLOW);
                req.setInput(builder.A08(50));
                // Functions.constant(null) maps any result to null on the service's executor, so
                // schedule sees a future of null rather than the response.
                schedule(FutureChain.chain(client.execute(req), Functions.constant(null), temporaryFollowService.executor), completionCallback, (ExecutorService) ServiceLocator.get(1, 33958, serviceHolder));
            }
        }
    }
}
