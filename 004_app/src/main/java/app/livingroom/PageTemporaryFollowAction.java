/*
 * Sends a temporary-follow mutation for a node read from template props. The request carries an
 * optimistic model that marks the viewer as temporarily following, so that state can be applied
 * before the server replies. The mutation result is mapped to null on the service's executor, and
 * the resulting future is scheduled with the caller's callback. Success and failure report action
 * keys 35 and 40.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLGroupTemporaryFollowState;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Functions;

import java.util.concurrent.ExecutorService;

public final class PageTemporaryFollowAction extends AbstractMutationTask {
    private ScopeSnapshot scopeSnapshot;

    public PageTemporaryFollowAction(InjectorContext injectorContext, ComponentProps2 componentProps2, TemplateContext templateContext) {
        super(componentProps2, templateContext);
        this.scopeSnapshot = new ScopeSnapshot(2, injectorContext);
    }

    public final int getSuccessActionKey() {
        return 35;
    }

    public final void mutate(Runnable callback) {
        GraphQLNode node = ComponentUtils2.getNode(super.props, super.templateProvider.get(), 36);
        if (node != null) {
            String nodeId = node.ASI();
            // Only a null id is rejected here; an empty id still sends the mutation.
            if (nodeId != null) {
                String string = super.props.getString(41);
                TemporaryFollowService followService = (TemporaryFollowService) ServiceLocator.lookup(0, 8859, this.scopeSnapshot);
                GraphServiceClient queryExecutor = followService.client;
                // The input holds the node id and the string from prop 41.
                GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(245);
                input.A0G(nodeId, 103);
                input.A0G(string, 226);
                TemporaryFollowMutation mutation = new TemporaryFollowMutation();
                ((GraphQLQuery2) mutation).setParam("input", input);
                MutationRequest request = new MutationRequest(mutation);
                // Optimistic model: the viewer follows the node temporarily.
                GSMBuilderShape0S0000000 optimisticBuilder = GSTModelShape1S0000000.A16(followService.serviceFactory, 32);
                optimisticBuilder.setStringAt(nodeId, 19);
                optimisticBuilder.setEnumField("viewer_temporary_follow_state", GraphQLGroupTemporaryFollowState.TEMPORARY_FOLLOWING);
                request.setOptimisticModel(optimisticBuilder.A08(50));
                // Functions.constant(null) drops the mutation result, so the scheduled future only
                // signals completion or failure.
                this.schedule(FutureTransforms.transform(queryExecutor.mutate(request), Functions.constant(null), followService.executor), callback, (ExecutorService) ServiceLocator.lookup(1, 33958, this.scopeSnapshot));
            }
        }
    }

    public final int getFailureActionKey() {
        return 40;
    }
}
