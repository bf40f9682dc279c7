/*
 * Listener given to removeAdminRole: on an admin-type change it resets the user to NOT_ADMIN
 * through GroupAdminActions, ignoring the reported type, and it does nothing on member-role
 * changes.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLGroupAdminType;

public final class AdminRoleCallback implements GroupAdminListener {
    public final GroupAdminActions controller;

    public AdminRoleCallback(GroupAdminActions controller) {
        this.controller = controller;
    }

    public final void onAdminTypeChanged(String groupID, String userID, GraphQLGroupAdminType adminType) {
        GroupAdminActions.changeAdminType(this.controller, groupID, userID, GraphQLGroupAdminType.NOT_ADMIN);
    }

    public final void onMemberRoleChanged(String groupID, String userID, String role) {
    }
}
