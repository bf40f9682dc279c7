/*
 * When run, it registers the stored FriendingStateUpdater with the helper under the stored friend
 * id. All four fields are final and set once by the constructor. FriendingResultListener fixes the
 * action to CONFIRM through this constructor.
 */
package app.livingroom;

/** Hands the outcome of the answer sent before it to its callback. */
public class FriendingRequestRunnable implements Runnable {
    public final FriendingActionsHelper helper;
    public final Long friendId;
    public final ConfirmationAction action;
    public final FriendingStateUpdater callback;

    public FriendingRequestRunnable(FriendingActionsHelper helper, Long friendId, ConfirmationAction action, FriendingStateUpdater callback) {
        this.helper = helper;
        this.friendId = friendId;
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final void run() {
        helper.addResultCallback(friendId, callback);
    }
}
