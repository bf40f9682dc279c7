/*
 * Click listener that asks the controller's friendship service to unfollow the user. It passes the
 * id as a decimal string together with the name of the controller's subscribe state.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.google.common.base.Functions;
import com.google.common.util.concurrent.Futures;

/**
 * The unfollow button of a profile's friendship sheet: the viewer stops following the person.
 */
public final class UnfollowListener implements View.OnClickListener {
    public final FollowActionController controller;
    public final long userId;
    public final Context context;

    public UnfollowListener(FollowActionController controller, long userId, Context context) {
        this.controller = controller;
        this.userId = userId;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // The service's result is mapped to null on the controller's executor. The resulting
        // future is stored as the controller's pending future and replaces any earlier one.
        this.controller.pendingFuture = Futures.transform(this.controller.friendshipService.unfollow(String.valueOf(this.userId), this.controller.subscribeState.name()), Functions.constant(null), this.controller.executor);
    }
}
