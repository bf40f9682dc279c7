/*
 * Confirms the friend request a profile sent the viewer when the sheet's first item is tapped,
 * using the friending client of the FriendRemoveCoordinator found in the tracker's scope, and can
 * then refresh the profile header.
 */
package app.livingroom;

import android.view.View;

/** The first item of the sheet for a profile that sent the viewer a friend request: confirms it. */
public final class FriendMenuPrimaryListener implements View.OnClickListener {
    public final ProfileActionTracker tracker;
    public final ProfileActionContext context;
    public final FriendRemoveCallback callback;
    public final boolean refreshHeader;

    public FriendMenuPrimaryListener(ProfileActionTracker tracker, ProfileActionContext context, FriendRemoveCallback callback, boolean refreshHeader) {
        this.tracker = tracker;
        this.context = context;
        this.callback = callback;
        this.refreshHeader = refreshHeader;
    }

    @Override
    public final void onClick(View view) {
        FriendRemoveCoordinator friending = (FriendRemoveCoordinator) ServiceLocator.get(1, 17169, this.tracker.scope);
        friending.friendingClient.confirmRequest(Long.parseLong(((ProfileActionData) this.context).profileId), null);
        // The header reload is asked for as soon as confirmRequest returns; no result of the
        // request is waited on or checked, and both the flag and a non-null callback are needed.
        if (this.refreshHeader && this.callback != null) {
            this.callback.refreshHeaderOnly();
        }
    }
}
