/*
 * Deletes a friend request from the user whose node is found under prop 42. It follows the accept
 * handler step for step, with the same props, slots and action keys. It differs in three ways: it
 * constructs the call input with 176, sends a FriendRequestDeleteCoreMutation, and marks the user
 * tree CAN_REQUEST instead of ARE_FRIENDS.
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

public final class FriendRequestDeleteHandler extends AbstractMutationTask {
    /**
     * Three service slots, read below as 0, 1 and 2.
     */
    private ScopeSnapshot serviceHolder;

    public FriendRequestDeleteHandler(InjectorContext injectorContext, ComponentProps2 componentProps, TemplateContext templateContext) {
        super(componentProps, templateContext);
        this.serviceHolder = new ScopeSnapshot(3, injectorContext);
    }

    public final int getSuccessActionKey() {
        // Returns the same success and failure keys, 36 and 40, as FriendRequestAcceptHandler.
        return 36;
    }

    public final int getFailureActionKey() {
        return 40;
    }

    public final void mutate(Runnable completionCallback) {
        FriendRequestDeleteCoreMutation mutation = new FriendRequestDeleteCoreMutation();
        GraphQLNode userNode = ComponentUtils2.findNode(this.props, this.contextProvider.get(), 42);
        // A null node or null id ends mutate quietly, and the callback is not handed to schedule
        // on that path.
        if (userNode != null) {
            String predecessorId = userNode.ASI();
            if (predecessorId != null) {
                String viewerId = this.props.getString(41);
                GQLCallInputCInputShape1S0000000 inputVar = new GQLCallInputCInputShape1S0000000(176);
                // Generated anew on each call, so two calls carry different values.
                inputVar.A0G(UuidGenerator.generate().toString(), 108);
                inputVar.A0G(viewerId, 226);
                inputVar.A0G(predecessorId, 97);
                mutation.setVariable("input", inputVar);
                GraphQLRequest2 req = GraphQLRequest.create(mutation);
                GSMBuilderShape0S0000000 userBuilder = GSTModelShape1S0000000.A16((GraphQLServiceFactory) ServiceLocator.get(1, 34008, this.serviceHolder), 24);
                // The tree is keyed by the same id that was sent at input slot 97.
                userBuilder.setStringAt(predecessorId, 19);
                ((EnumFieldSetter) userBuilder).setEnumField("friendship_status", GraphQLFriendshipStatus.CAN_REQUEST);
                ((EnumFieldSetter) userBuilder).setEnumField("subscribe_status", GraphQLSubscribeStatus.A03);
                req.setInput(userBuilder.A08(41));
                schedule(((GraphServiceClient) ServiceLocator.get(0, 27315, this.serviceHolder)).execute(req), completionCallback, (ExecutorService) ServiceLocator.get(2, 33958, this.serviceHolder));
            }
        }
    }
}
