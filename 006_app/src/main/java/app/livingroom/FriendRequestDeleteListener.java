package app.livingroom;

import android.view.MenuItem;

import com.google.common.util.concurrent.SettableFuture;

/**
 * The second item of a friend request sheet: the viewer deletes the request.
 */
public final class FriendRequestDeleteListener implements MenuItem.OnMenuItemClickListener {
    public final SettableFuture choiceFuture;

    public FriendRequestDeleteListener(SettableFuture choiceFuture) {
        this.choiceFuture = choiceFuture;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        this.choiceFuture.set(ConfirmationAction.REJECT);
        return true;
    }
}
