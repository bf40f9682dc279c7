/*
 * Sends a friend request to the user whose node is found under prop 42. mutate reads the viewer id
 * (prop 41), an optional referrer id (prop 40) and another string (prop 38). It packs these with
 * the target id into a call input and wraps a FriendRequestSendCoreMutation in a request with a
 * user tree marked OUTGOING_REQUEST. Last, it schedules the request.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.ExecutorService;

public final class FriendRequestSendHandler extends AbstractMutationTask {
    /**
     * Three service slots; mutate uses 0 for the client, 1 for the tree factory and 2 for the
     * executor.
     */
    private ScopeSnapshot serviceHolder;

    public FriendRequestSendHandler(InjectorContext injectorContext, ComponentProps2 componentProps, TemplateContext templateContext) {
        super(componentProps, templateContext);
        this.serviceHolder = new ScopeSnapshot(3, injectorContext);
    }

    /**
     * Keys 43 and 44 are unique to this handler among those shown.
     */
    public final int getSuccessActionKey() {
        return 43;
    }

    public final int getFailureActionKey() {
        return 44;
    }

    public final void mutate(Runnable completionCallback) {
        FriendRequestSendCoreMutation mutation = new FriendRequestSendCoreMutation();
        GraphQLNode userNode = ComponentUtils2.findNode(this.props, this.contextProvider.get(), 42);
        // A null result from findNode leaves successorId null, so nothing is sent.
        String successorId = userNode != null ? userNode.ASI() : null;
        if (successorId != null) {
            String viewerId = this.props.getString(41);
            String referrerId = this.props.getString(40);
            GQLCallInputCInputShape1S0000000 inputVar = new GQLCallInputCInputShape1S0000000(177);
            // The target id goes in as a one-element list, not a plain string.
            inputVar.A0H(ImmutableList.of(successorId), 7);
            inputVar.A0G(this.props.getString(38), 169);
            // A null referrer is passed as a null list; for a referrer id "r", slot 14 receives
            // ["r"].
            ImmutableList immutableList = null;
            if (referrerId != null) {
                immutableList = ImmutableList.of(referrerId);
            }
            inputVar.A0H(immutableList, 14);
            inputVar.A0G(viewerId, 226);
            mutation.setVariable("input", inputVar);
            GraphQLRequest2 req = GraphQLRequest.create(mutation);
            GSMBuilderShape0S0000000 userBuilder = GSTModelShape1S0000000.A16((GraphQLServiceFactory) ServiceLocator.get(1, 34008, this.serviceHolder), 24);
            userBuilder.setStringAt(successorId, 19);
            ((EnumFieldSetter) userBuilder).setEnumField("friendship_status", GraphQLFriendshipStatus.OUTGOING_REQUEST);
            ((EnumFieldSetter) userBuilder).setEnumField("subscribe_status", GraphQLSubscribeStatus.A03);
            req.setInput(userBuilder.A08(41));
            // Only this path schedules; when the target id is null, completionCallback is not
            // used.
            schedule(((GraphServiceClient) ServiceLocator.get(0, 27315, this.serviceHolder)).execute(req), completionCallback, (ExecutorService) ServiceLocator.get(2, 33958, this.serviceHolder));
        }
    }
}
