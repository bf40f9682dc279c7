package app.livingroom;

/** Sends one answer to a friend request; its outcome is picked up by the task queued after it. */
public class FriendingTask implements Runnable {
    public final FriendingActionsHelper helper;
    public final ConfirmationAction action;
    public final Long friendId;

    public FriendingTask(FriendingActionsHelper helper, ConfirmationAction action, Long friendId) {
        this.helper = helper;
        this.action = action;
        this.friendId = friendId;
    }

    @Override
    public final void run() {
        helper.respond(friendId, action);
    }
}
