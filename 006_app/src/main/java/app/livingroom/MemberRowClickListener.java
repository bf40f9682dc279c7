/*
 * Passes a tap on a member row's action view to the row's MemberActionListener, together with the
 * member the row was bound with. bind creates a new listener each time it shows the action view.
 */
package app.livingroom;

import android.view.View;

public final class MemberRowClickListener implements View.OnClickListener {
    public final MemberRowView row;
    public final GroupMember member;

    public MemberRowClickListener(MemberRowView memberRowView, GroupMember memberBase) {
        this.row = memberRowView;
        this.member = memberBase;
    }

    @Override
    public final void onClick(View view) {
        this.row.actionListener.onMemberAction(view, this.member);
    }
}
