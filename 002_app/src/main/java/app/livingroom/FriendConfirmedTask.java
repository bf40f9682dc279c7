package app.livingroom;

/** Confirms the friend request of friendId. */
public final class FriendConfirmedTask extends FriendingTask {
    public FriendConfirmedTask(FriendingActionsHelper helper, long friendId) {
        super(helper, ConfirmationAction.CONFIRM, friendId);
    }
}
