package app.livingroom;

import android.view.View;
import android.widget.AdapterView;

/** A tap on a member row offers the actions on that member; other rows do nothing. */
public final class MemberListItemClickListener implements AdapterView.OnItemClickListener {
    public final MemberListBaseFragment fragment;

    public MemberListItemClickListener(MemberListBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        GroupMember member = this.fragment.getMember(i);
        MemberActionListener listener = this.fragment.controller.listener;
        if (member != null && listener != null) {
            listener.onMemberAction(view, member);
        }
    }
}
