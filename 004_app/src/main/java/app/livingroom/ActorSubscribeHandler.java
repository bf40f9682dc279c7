/*
 * Sends the actor_subscribe mutation for the node found in the component props and the id held in
 * prop 36. mutate reads both ids and packs them into a call input. It then wraps an
 * ActorSubscribeCoreMutation in a request and attaches a prebuilt payload tree. Last, it hands the
 * execution future to schedule together with the completion callback and an executor. The client,
 * tree factory and executor are all taken from serviceHolder by slot.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;

import java.util.concurrent.ExecutorService;

public final class ActorSubscribeHandler extends AbstractMutationTask {
    /**
     * Holds three service slots; mutate reads slot 0 for the client, 1 for the tree factory and 2
     * for the executor.
     */
    private ScopeSnapshot serviceHolder;

    public ActorSubscribeHandler(InjectorContext injectorContext, ComponentProps2 componentProps, TemplateContext templateContext) {
        super(componentProps, templateContext);
        this.serviceHolder = new ScopeSnapshot(3, injectorContext);
    }

    public final int getSuccessActionKey() {
        return 38;
    }

    public final int getFailureActionKey() {
        return 40;
    }

    public final void mutate(Runnable completionCallback) {
        GraphQLNode node = ComponentUtils2.findNode(this.props, this.contextProvider.get(), 35);
        String subscribeeId = this.props.getString(36);
        GQLCallInputCInputShape1S0000000 inputVar = new GQLCallInputCInputShape1S0000000(0);
        // The node's id is the subscriber, while the prop string is the subscribee.
        String subscriberId = node.ASI();
        inputVar.A0G(subscriberId, 237);
        inputVar.A0G(subscribeeId, 236);
        ActorSubscribeCoreMutation mutation = new ActorSubscribeCoreMutation();
        mutation.setVariable("input", inputVar);
        GraphQLRequest2 req = GraphQLRequest.create(mutation);
        // The payload builder uses the same type number as the mutation constructor, -1709140206,
        // and the getResult call below repeats it.
        TreeBuilderJNI payloadBuilder = (GSMBuilderShape0S0000000) ((TreeBuilderJNI) ((GraphQLServiceFactory) ServiceLocator.get(1, 34008, this.serviceHolder)).newTreeBuilder("ActorSubscribeResponsePayload", GSMBuilderShape0S0000000.class, -1709140206));
        GSMBuilderShape0S0000000 userBuilder = (GSMBuilderShape0S0000000) ((TreeBuilderJNI) ((GraphQLServiceFactory) ServiceLocator.get(1, 34008, this.serviceHolder)).newTreeBuilder("User", GSMBuilderShape0S0000000.class, -1767831602));
        // The user tree set as "subscribee" carries the id from prop 36, not the one read from
        // the node.
        userBuilder.setStringAt(subscribeeId, 19);
        ((EnumFieldSetter) userBuilder).setEnumField("subscribe_status", GraphQLSubscribeStatus.A03);
        payloadBuilder.setTree("subscribee", (GSTModelShape1S0000000) ((TreeBuilderJNI) userBuilder).getResult(GSTModelShape1S0000000.class, -1767831602));
        req.setInput((GSTModelShape1S0000000) payloadBuilder.getResult(GSTModelShape1S0000000.class, -1709140206));
        // execute returns the future that schedule takes; mutate returns without waiting for it.
        schedule(((GraphServiceClient) ServiceLocator.get(0, 27315, this.serviceHolder)).execute(req), completionCallback, (ExecutorService) ServiceLocator.get(2, 33958, this.serviceHolder));
    }
}
