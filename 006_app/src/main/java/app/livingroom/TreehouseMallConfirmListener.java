/*
 * Confirm action for ConfirmTreehouseMallMenuListener. It reads the host, group id and member name
 * from its parent and asks the admin service to add to the mall, passing the fixed string
 * treehouse_group_mall.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class TreehouseMallConfirmListener implements DialogInterface.OnClickListener {
    public final ConfirmTreehouseMallMenuListener parent;

    public TreehouseMallConfirmListener(ConfirmTreehouseMallMenuListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ConfirmTreehouseMallMenuListener menuListener = this.parent;
        MemberListController memberListController = menuListener.host;
        GroupAdminActions controller = memberListController.actions;
        String groupFeedId = memberListController.groupFeedId;
        String groupId = menuListener.groupId;
        String memberName = menuListener.memberName;
        // The two null arguments are passed as given; role changes are reported to a new
        // AdminRoleChangeListener bound to the same controller.
        controller.adminService.addToMall(groupFeedId, groupId, memberName, null, new AdminRoleChangeListener(controller), "treehouse_group_mall", null);
    }
}
