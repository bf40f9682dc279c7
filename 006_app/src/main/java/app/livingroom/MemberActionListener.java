package app.livingroom;

import android.view.View;

public interface MemberActionListener {
    /**
     * Called when a member row's action view is clicked, with the clicked view.
     */
    void onMemberAction(View view, GroupMember groupMember);
}
