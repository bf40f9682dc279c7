package app.livingroom;

import android.view.View;

public interface MemberActionListener {
    /**
     * Called when a member row's action view is clicked, with the clicked view.
     */
    void onMemberAction(View view, GroupMember groupMember);

    /** Called once a member has been blocked from the group. */
    void onMemberBlocked();

    /** Called once a pending invite has been withdrawn. */
    void onInviteRemoved();
}
