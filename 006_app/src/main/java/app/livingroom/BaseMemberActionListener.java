package app.livingroom;

import android.app.AlertDialog;
import android.view.View;

/**
 * A member row's action asks to block that member from the group; after a block or a withdrawn
 * invite the list loads again from its first page.
 */
public final class BaseMemberActionListener implements MemberActionListener {
    public final MemberListBaseFragment fragment;

    public BaseMemberActionListener(MemberListBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMemberAction(View view, GroupMember groupMember) {
        MemberListController controller = this.fragment.controller;
        BlockMemberDialogListener blockListener = new BlockMemberDialogListener(controller, groupMember.getId(), groupMember.getName(), controller.groupFeedId);
        new AlertDialog.Builder(view.getContext()).setTitle(groupMember.getName()).setPositiveButton(android.R.string.ok, blockListener).setNegativeButton(android.R.string.cancel, null).show();
    }

    @Override
    public final void onMemberBlocked() {
        reload();
    }

    @Override
    public final void onInviteRemoved() {
        reload();
    }

    private final void reload() {
        this.fragment.getListModel().reset();
        this.fragment.searchSession.reset();
        this.fragment.searchSession.load();
    }
}
