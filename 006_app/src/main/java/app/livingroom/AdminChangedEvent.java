package app.livingroom;

import com.facebook.graphql.enums.GraphQLGroupAdminType;

/**
 * Posted on the group bus when a member's admin type changes.
 */
public final class AdminChangedEvent implements Event {
    public final String groupId;
    public final String userId;
    public final GraphQLGroupAdminType adminType;

    public AdminChangedEvent(String groupId, String userId, GraphQLGroupAdminType adminType) {
        this.groupId = groupId;
        this.userId = userId;
        this.adminType = adminType;
    }
}
