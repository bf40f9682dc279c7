package app.livingroom;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.google.common.util.concurrent.FutureCallback;

/**
 * The outcome of removing a friend: success confirms the status set before the call, failure puts
 * the friendship back and tells the person. The profile header is refreshed either way.
 */
public final class FriendRemoveResultCallback implements FutureCallback {
    public final FriendshipManager friendshipManager;
    public final long userId;
    public final FriendRemoveCallback callback;

    public FriendRemoveResultCallback(FriendshipManager friendshipManager, long userId, FriendRemoveCallback callback) {
        this.friendshipManager = friendshipManager;
        this.userId = userId;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        FriendshipManager.updateStatus(this.friendshipManager, this.userId, GraphQLFriendshipStatus.A03, false);
        if (this.callback != null) {
            this.callback.refreshHeaderOnly();
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        FriendshipManager.updateStatus(this.friendshipManager, this.userId, GraphQLFriendshipStatus.A01, false);
        if (this.callback != null) {
            this.callback.refreshHeaderOnly();
        }
        android.app.Activity activity = this.friendshipManager.getActivity();
        if (activity != null) {
            ((FriendshipErrorHandler) ServiceLocator.getService(3, 16475, this.friendshipManager.injector)).handleError(t, activity);
        }
    }
}
