/*
 * Mutation task that sends a group_leave GraphQL mutation for the group node read from component
 * props. It also attaches an optimistic model that sets the node's join state to CAN_REQUEST.
 * mutate builds the input, the request and the optimistic model, then schedules execution with the
 * caller's Runnable on an executor from the injector. getSuccessActionKey and getFailureActionKey
 * return 40 and 41 for the base task.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.concurrent.ExecutorService;

public final class GroupJoinRequester
  extends AbstractMutationTask
{
  private ScopeSnapshot injectorScope;
  
  public GroupJoinRequester(InjectorContext paramInjectorContext, ComponentProps2 paramComponentProps2, TemplateContext paramTemplateContext)
  {
    super(paramComponentProps2, paramTemplateContext);
    injectorScope = new ScopeSnapshot(3, paramInjectorContext);
  }
  
  public final int getFailureActionKey()
  {
    return 41;
  }
  
  public final int getSuccessActionKey()
  {
    return 40;
  }
  
  public final void mutate(Runnable paramRunnable)
  {
    // The node from prop 36 is required, because its id is read straight away; prop 38 supplies a
    // string for the input.
    GraphQLNode node = ComponentUtils2.getGraphNode(props, templateContextProvider.get(), 36);
    String str = props.getString(38);
    String nodeId = node.ASI();
    // Input fields are the node id, the fixed value ALLOW_READD and the string from prop 38.
    GQLCallInputCInputShape1S0000000 localGQLCallInputCInputShape1S0000000 = new GQLCallInputCInputShape1S0000000(224);
    localGQLCallInputCInputShape1S0000000.A0G(nodeId, 103);
    localGQLCallInputCInputShape1S0000000.A0G("ALLOW_READD", 199);
    localGQLCallInputCInputShape1S0000000.A0G(str, 226);
    GroupLeaveMutation mutation = new GroupLeaveMutation();
    mutation.setVariable("input", localGQLCallInputCInputShape1S0000000);
    GraphQLRequest request = GraphQLRequest.newRequest(mutation);
    // The optimistic model reuses nodeId, so the local copy of that node shows CAN_REQUEST before
    // the server replies.
    GSMBuilderShape0S0000000 optimisticBuilder = GSTModelShape1S0000000.A16((GraphQLServiceFactory)ServiceLocator.getScopedService(2, 34008, injectorScope), 31);
    optimisticBuilder.setStringAt(nodeId, 19);
    GraphQLGroupJoinState state = GraphQLGroupJoinState.CAN_REQUEST;
    optimisticBuilder.setEnumField(StringTable.$const$string(11), state);
    request.setOptimisticModel(optimisticBuilder.A08(49));
    // The client, executor and model factory come from slots 0, 1 and 2 of the scope captured in
    // the constructor.
    schedule(((GraphServiceClient)ServiceLocator.getScopedService(0, 27315, injectorScope)).execute(request), paramRunnable, (ExecutorService)ServiceLocator.getScopedService(1, 33958, injectorScope));
  }
}
