package app.livingroom;

import com.facebook.graphql.model.GraphQLUser;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0100000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Told of each new copy of a suggested person's model the data store gets: when the viewer's
 * friendship with the person changed, the row's state is updated to it.
 */
public final class FriendshipCallback implements FutureCallback {
    private final FriendshipState current;
    private final ComponentContext context;
    private final GatekeeperHolder gatekeepers;

    public FriendshipCallback(FriendshipState current, ComponentContext context, GatekeeperHolder gatekeepers) {
        this.current = current;
        this.context = context;
        this.gatekeepers = gatekeepers;
    }

    @Override
    public void onSuccess(Object result) {
        GraphQLUser user = result instanceof GQLTypeModelWTreeShape1S0100000 ? ((GQLTypeModelWTreeShape1S0100000) result).getUser(0) : null;
        if (user == null || this.context.componentScope == null || (this.current != null && this.current.status == user.getFriendshipStatus())) {
            return;
        }
        this.context.updateStateAsync(new StateUpdate(0, new FriendshipState(user.getFriendshipStatus())), "updateState:PersonYouMayKnowComponent.updateFriendshipStatus");
    }

    @Override
    public void onFailure(Throwable failure) {
    }
}
