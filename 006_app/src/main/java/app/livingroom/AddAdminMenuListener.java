/*
 * Menu item handler that asks the host controller's admin service to give one user the ADMIN role
 * in a group, with the group feed id taken from the host each time it is clicked.
 */
package app.livingroom;

import android.view.MenuItem;

public final class AddAdminMenuListener implements MenuItem.OnMenuItemClickListener {
    public final MemberListController host;
    public final String groupId;
    public final String userId;

    public AddAdminMenuListener(MemberListController host, String groupId, String userId) {
        this.host = host;
        this.groupId = groupId;
        this.userId = userId;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        MemberListController memberListController = this.host;
        GroupAdminActions controller = memberListController.actions;
        String groupFeedId = memberListController.groupFeedId;
        String groupId = this.groupId;
        String userId = this.userId;
        controller.adminService.changeAdminRole(groupFeedId, groupId, userId, "ADMIN");
        // Returning true marks the click as handled, so no other handler runs for it.
        return true;
    }
}
