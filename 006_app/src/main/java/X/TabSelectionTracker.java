package X;

import com.facebook.graphql.enums.GraphQLPageAdminNavItemType;

/** The admin tab last selected, and how many times the selection changed. */
public final class TabSelectionTracker {
    public GraphQLPageAdminNavItemType selected;
    public int changes;

    public final void onSelected(GraphQLPageAdminNavItemType navItemType) {
        if (navItemType != null && !navItemType.equals(this.selected)) {
            this.selected = navItemType;
            this.changes++;
        }
    }
}
