/*
 * Listener used for the add-to-mall call: admin-type changes are ignored, and a member-role change
 * posts a MemberStatusEvent with false for that group and user on the controller's event bus.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLGroupAdminType;

public final class AdminRoleChangeListener implements GroupAdminListener {
    public final GroupAdminActions controller;

    public AdminRoleChangeListener(GroupAdminActions controller) {
        this.controller = controller;
    }

    public final void onAdminTypeChanged(String groupID, String userID, GraphQLGroupAdminType adminType) {
    }

    public final void onMemberRoleChanged(String groupID, String userID, String role) {
        ((GroupEventBus) this.controller.eventBus).post(new MemberStatusEvent(groupID, userID, false));
    }
}
