/*
 * Menu item handler that asks the host controller's admin service to give one user the MODERATOR
 * role in a group, with the feed id taken from the host.
 */
package app.livingroom;

import android.view.MenuItem;

public final class AddModeratorMenuListener implements MenuItem.OnMenuItemClickListener {
    public final MemberListController host;
    public final String groupId;
    public final String userId;

    public AddModeratorMenuListener(MemberListController host, String groupId, String userId) {
        this.host = host;
        this.groupId = groupId;
        this.userId = userId;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        MemberListController memberListController = this.host;
        // The controller and feed id are read from the host on every click rather than stored
        // here, so later changes to the host are picked up.
        GroupAdminActions controller = memberListController.actions;
        String groupFeedId = memberListController.groupFeedId;
        String groupId = this.groupId;
        String userId = this.userId;
        controller.adminService.changeAdminRole(groupFeedId, groupId, userId, "MODERATOR");
        return true;
    }
}
