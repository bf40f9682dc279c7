package app.livingroom;

/** Hands the outcome of a confirmation to its callback. */
public final class FriendingResultListener extends FriendingRequestRunnable {
    public FriendingResultListener(FriendingActionsHelper helper, long friendId, FriendingActionCallback callback) {
        super(helper, friendId, ConfirmationAction.CONFIRM, callback);
    }
}
