/*
 * Cancels a friend request toward the user whose node is found under prop 40, with the viewer id
 * from prop 38. When an id is found, mutate fills a call input and wraps a
 * FriendRequestCancelCoreMutation in a request. It then attaches a user tree whose
 * friendship_status is CAN_REQUEST. Last, it schedules execution with the callback and an executor
 * from serviceHolder.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.concurrent.ExecutorService;

public final class FriendRequestCancelHandler extends AbstractMutationTask {
    /**
     * Three service slots: 0 holds the request client, 1 the tree factory and 2 the executor.
     */
    private ScopeSnapshot serviceHolder;

    public FriendRequestCancelHandler(InjectorContext injectorContext, ComponentProps2 componentProps, TemplateContext templateContext) {
        super(componentProps, templateContext);
        this.serviceHolder = new ScopeSnapshot(3, injectorContext);
    }

    public final int getSuccessActionKey() {
        return 41;
    }

    public final int getFailureActionKey() {
        // The success and failure keys here, 41 and 42, differ from the 36 and 40 returned by the
        // accept and delete handlers.
        return 42;
    }

    public final void mutate(Runnable completionCallback) {
        FriendRequestCancelCoreMutation mutation = new FriendRequestCancelCoreMutation();
        // A missing user node is handled like a missing user id.
        GraphQLNode userNode = ComponentUtils2.findNode(this.props, this.contextProvider.get(), 40);
        String userId = userNode != null ? userNode.ASI() : null;
        // With no id, nothing is sent and completionCallback is not scheduled.
        if (userId != null) {
            String viewerId = this.props.getString(38);
            // Unlike accept and delete, no UUID is added, and the user id goes to slot 31 rather
            // than 97.
            GQLCallInputCInputShape1S0000000 inputVar = new GQLCallInputCInputShape1S0000000(175);
            inputVar.A0G(userId, 31);
            inputVar.A0G(viewerId, 226);
            mutation.setVariable("input", inputVar);
            GraphQLRequest2 req = GraphQLRequest.create(mutation);
            GSMBuilderShape0S0000000 userBuilder = GSTModelShape1S0000000.A16((GraphQLServiceFactory) ServiceLocator.get(1, 34008, this.serviceHolder), 24);
            userBuilder.setStringAt(userId, 19);
            ((EnumFieldSetter) userBuilder).setEnumField("friendship_status", GraphQLFriendshipStatus.CAN_REQUEST);
            ((EnumFieldSetter) userBuilder).setEnumField("subscribe_status", GraphQLSubscribeStatus.A03);
            req.setInput(userBuilder.A08(41));
            schedule(((GraphServiceClient) ServiceLocator.get(0, 27315, this.serviceHolder)).execute(req), completionCallback, (ExecutorService) ServiceLocator.get(2, 33958, this.serviceHolder));
        }
    }
}
