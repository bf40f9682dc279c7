package app.livingroom;

/** Ends a confirmed friend request's notification. */
public final class FriendingActionCallback extends FriendingStateUpdater {
    public FriendingActionCallback(FriendingActionsHelper helper, long friendId, FriendingActionRunnable callback, String gcmId) {
        super(helper, friendId, callback, gcmId);
    }
}
