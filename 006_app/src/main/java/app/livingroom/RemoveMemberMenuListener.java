/*
 * Menu item handler that removes a user's admin role through the admin service, passing an
 * AdminRoleCallback that resets the user to NOT_ADMIN on an admin-type change.
 */
package app.livingroom;

import android.view.MenuItem;

public final class RemoveMemberMenuListener implements MenuItem.OnMenuItemClickListener {
    public final MemberListController host;
    public final String groupId;
    public final String userId;

    public RemoveMemberMenuListener(MemberListController host, String groupId, String userId) {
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
        // A new callback is created on every click, each bound to the same controller.
        controller.adminService.removeAdminRole(groupFeedId, groupId, userId, new AdminRoleCallback(controller));
        return true;
    }
}
