/*
 * Callback that, when notified, gives a new friendship status to a listener and then refreshes a
 * feed unit, both through the same callbacks object.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;

final public class FriendshipActionRunnable implements FriendRequestCallback2 {
    public final UnitCallbacks callbacks;
    public final FriendshipListener friendshipListener;
    public final GraphQLFriendshipStatus friendshipStatus;
    public final FeedProps feedProps;

    /**
     * Cancellation does nothing, so neither the status nor the feed unit changes.
     */
    @Override
    public final void onCancelled() {
    }

    @Override
    public final void applyStatusAndNotify() {
        // The callbacks object must implement both ClickEnvironmentMarker and AdBreakController3,
        // or one of these casts throws ClassCastException.
        ClickEnvironmentMarker clickEnvironmentMarker = (ClickEnvironmentMarker) this.callbacks;
        clickEnvironmentMarker.updateFriendshipStatus(this.friendshipListener, this.friendshipStatus);
        AdBreakController3 adBreakController3 = (AdBreakController3) this.callbacks;
        adBreakController3.refreshFeedUnit(this.feedProps);
    }

    public FriendshipActionRunnable(UnitCallbacks unitCallbacks, FriendshipListener friendshipListener, GraphQLFriendshipStatus graphQLFriendshipStatus, FeedProps feedProps) {
        this.callbacks = unitCallbacks;
        this.friendshipListener = friendshipListener;
        this.friendshipStatus = graphQLFriendshipStatus;
        this.feedProps = feedProps;
    }
}
