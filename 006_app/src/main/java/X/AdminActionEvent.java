package X;

import app.livingroom.Event;

import com.facebook.graphql.enums.GraphQLPageAdminNavItemType;

/** Posted on the page bus when an admin action asks the admin view to open one of its tabs. */
public final class AdminActionEvent implements Event {
    public final GraphQLPageAdminNavItemType navItemType;

    public AdminActionEvent(GraphQLPageAdminNavItemType navItemType) {
        this.navItemType = navItemType;
    }
}
