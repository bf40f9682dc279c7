package app.livingroom;

import com.facebook.graphql.enums.GraphQLGroupAdminType;

/**
 * Notified when the role of a group member changes.
 */
public interface GroupAdminListener {

    /**
     * Removal callbacks report NONE here, and promotion callbacks report ADMIN or MODERATOR.
     */
    void onAdminTypeChanged(String groupId, String memberId,
        GraphQLGroupAdminType type);

    /**
     * @param adminType the role assigned to the member; null means no role.
     */
    void onMemberRoleChanged(String groupId, String memberId,
        String adminType);
}
