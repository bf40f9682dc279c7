/*
 * Builds a cancel request for the profile's friend request when its button is tapped. The cancel
 * reference comes from the controller's friendRequestState when that holds one, and DEFAULT
 * otherwise. The service call's future, with its value replaced by null, becomes the controller's
 * pendingFuture and takes the place of any earlier one.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Functions;
import com.google.common.util.concurrent.Futures;

/**
 * The cancel-request button of a profile's friendship sheet: cancels the request the viewer sent.
 */
public final class CancelRequestListener implements View.OnClickListener {
    public final FollowActionController controller;
    public final GSTModelShape1S0000000 profile;
    public final Context context;
    public final long userId;

    public CancelRequestListener(FollowActionController controller, GSTModelShape1S0000000 profile, Context context, long userId) {
        this.controller = controller;
        this.profile = profile;
        this.context = context;
        this.userId = userId;
    }

    @Override
    public final void onClick(View view) {
        // DEFAULT is used when the controller has no fetched state or that state has no reference.
        FriendRequestCancelRef cancelRef = FriendRequestCancelRef.DEFAULT;
        FetchSource source = this.controller.friendRequestState;
        if (source != null && source.friendRequestCancelRef != null) {
            cancelRef = source.friendRequestCancelRef;
        }
        // The result value is dropped, but a failed cancel still fails pendingFuture. The
        // transform runs on the controller's executor.
        this.controller.pendingFuture = Futures.transform(this.controller.friendshipService.cancelFriendRequest(this.userId, cancelRef, false), Functions.constant(null), this.controller.executor);
    }
}
