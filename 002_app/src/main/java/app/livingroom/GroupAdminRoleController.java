package app.livingroom;

import com.facebook.graphql.enums.GraphQLGroupAdminType;

/** The admin roles of a group's member list: the group and the role the viewer holds in it. */
public final class GroupAdminRoleController {
    public final InjectorLike injector;
    public final String groupId;
    public final GraphQLGroupAdminType viewerAdminType;

    public GroupAdminRoleController(InjectorLike injector, String groupId, GraphQLGroupAdminType viewerAdminType) {
        this.injector = injector;
        this.groupId = groupId;
        this.viewerAdminType = viewerAdminType;
    }
}
