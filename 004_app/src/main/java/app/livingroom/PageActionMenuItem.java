package app.livingroom;

import com.facebook.graphql.enums.GraphQLPageActionType;

/** An action of a page's action bar of the given type, with the node the server sent for it. */
public final class PageActionMenuItem implements MenuItemProvider {
    public final GraphQLPageActionType actionType;
    public final GraphQLNode3 node;

    public PageActionMenuItem(GraphQLPageActionType actionType, GraphQLNode3 node) {
        this.actionType = actionType;
        this.node = node;
    }
}
