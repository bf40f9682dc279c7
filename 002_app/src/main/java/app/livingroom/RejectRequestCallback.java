/*
 * Holds what PymkActions.acceptRequest needs to reverse its optimistic status change: the
 * suggestion, its lastFriendshipStatus from before the action, the status it had before the
 * action, and where to notify. It is passed to FriendRequestMutator.updateFriendship.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.litho.ComponentContext;

public final class RejectRequestCallback implements FriendRequestCallback2 {
    public final GraphQLFriendshipStatus originalStatus;
    public final FriendshipLocation location;
    public final ComponentContext context;
    public final FriendSuggestion friend;
    public final GraphQLFriendshipStatus newStatus;
    public final FriendshipChangeListener listener;

    public RejectRequestCallback(FriendSuggestion friendSuggestion, GraphQLFriendshipStatus graphQLFriendshipStatus, GraphQLFriendshipStatus graphQLFriendshipStatus2, FriendshipLocation friendshipLocation, FriendshipChangeListener friendshipChangeListener, ComponentContext componentContext) {
        this.friend = friendSuggestion;
        this.originalStatus = graphQLFriendshipStatus;
        this.newStatus = graphQLFriendshipStatus2;
        this.location = friendshipLocation;
        this.listener = friendshipChangeListener;
        this.context = componentContext;
    }

    public final void onCancelled() {
    }

    /**
     * Writes both saved statuses back, undoing the change, then notifies the listener so the row
     * renders the restored state. onCancelled leaves the change in place.
     */
    public final void applyStatusAndNotify() {
        this.friend.lastFriendshipStatus = this.originalStatus;
        this.friend.setFriendshipStatus(this.newStatus);
        this.listener.onFriendshipChanged(this.context, this.location);
    }
}
