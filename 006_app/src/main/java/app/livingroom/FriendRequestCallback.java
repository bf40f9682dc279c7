package app.livingroom;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

/**
 * Sends the answer chosen on a friend request sheet (confirm or delete) and finishes when the
 * server took it; no answer (the sheet was cancelled) finishes at once.
 */
public final class FriendRequestCallback implements AsyncFunction {
    public final FollowActionController controller;
    public final long userId;

    public FriendRequestCallback(FollowActionController controller, long userId) {
        this.controller = controller;
        this.userId = userId;
    }

    @Override
    public final ListenableFuture apply(Object choice) {
        if (!(choice instanceof ConfirmationAction)) {
            return Futures.immediateFuture(null);
        }
        SettableFuture done = SettableFuture.create();
        FriendshipMutator.getInstance(this.controller.injector).mutate(this.userId, (ConfirmationAction) choice, new FriendshipMutationCallback() {
            @Override
            public void onMutationResult(boolean succeeded, Throwable error, int errorCode) {
                if (!succeeded) {
                    done.setException(error);
                }
            }

            @Override
            public void onSuccess() {
                done.set(null);
            }
        });
        return done;
    }
}
