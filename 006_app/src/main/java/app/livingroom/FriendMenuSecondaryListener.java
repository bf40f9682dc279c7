/*
 * Deletes the friend request a profile sent the viewer when the sheet's second item is tapped,
 * using the friending client of the FriendRemoveCoordinator found in the tracker's scope, and can
 * then refresh the header.
 */
package app.livingroom;

import android.view.View;

/** The second item of the sheet for a profile that sent the viewer a friend request: deletes it. */
public final class FriendMenuSecondaryListener implements View.OnClickListener {
    public final ProfileActionTracker tracker;
    public final ProfileActionContext context;
    public final FriendRemoveCallback callback;
    public final boolean refreshHeader;

    public FriendMenuSecondaryListener(ProfileActionTracker tracker, ProfileActionContext context, FriendRemoveCallback callback, boolean refreshHeader) {
        this.tracker = tracker;
        this.context = context;
        this.callback = callback;
        this.refreshHeader = refreshHeader;
    }

    @Override
    public final void onClick(View view) {
        FriendRemoveCoordinator friending = (FriendRemoveCoordinator) ServiceLocator.get(1, 17169, this.tracker.scope);
        // The context must be a ProfileActionData whose profileId is a decimal number; otherwise
        // the cast or Long.parseLong throws before anything is sent.
        friending.friendingClient.deleteRequest(Long.parseLong(((ProfileActionData) this.context).profileId), null);
        if (this.refreshHeader && this.callback != null) {
            this.callback.refreshHeaderOnly();
        }
    }
}
