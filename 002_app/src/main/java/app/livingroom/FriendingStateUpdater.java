package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Ends a friend request notification once its answer is in: on success the notification shows
 * the callback's outcome text, or goes when there is no callback; on failure it stays, so the
 * buttons can be tried again.
 */
public class FriendingStateUpdater implements FutureCallback {
    public final FriendingActionsHelper helper;
    public final Long friendId;
    public final FriendingActionRunnable callback;
    public final String gcmId;

    public FriendingStateUpdater(FriendingActionsHelper helper, Long friendId, FriendingActionRunnable callback, String gcmId) {
        this.helper = helper;
        this.friendId = friendId;
        this.callback = callback;
        this.gcmId = gcmId;
    }

    @Override
    public final void onSuccess(Object result) {
        if (callback != null) {
            callback.run();
        } else {
            helper.dismissNotification(gcmId);
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        Logger2.logError("FriendingStateUpdater", error, "Friending action failed");
    }
}
