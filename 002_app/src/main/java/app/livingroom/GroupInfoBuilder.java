/*
 * Mutable holder for GroupInfo fields. groupId starts as a non-null string, while groupName and
 * adminType default to null.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLGroupAdminType;

public final class GroupInfoBuilder {
    public String groupId;
    public String groupName;
    public GraphQLGroupAdminType adminType;

    public GroupInfoBuilder() {
        String groupId = "";
        this.groupId = groupId;
    }

}
