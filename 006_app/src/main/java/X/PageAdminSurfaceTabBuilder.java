/*
 * Mutable holder of admin-tab fields that callers such as newTabBuilder fill in directly.
 */
package X;

import com.facebook.graphql.enums.GraphQLPageAdminNavItemType;
import com.facebook.graphql.enums.GraphQLPageContentListViewSurfaceType;

import java.util.HashSet;
import java.util.Set;

/** Collects an admin tab's fields; pass it to PageAdminSurfaceTab. */
public final class PageAdminSurfaceTabBuilder {
    public GraphQLPageAdminNavItemType navItemType;
    public String title;
    /**
     * Starts at the default icon, so the icon is non-null unless a caller clears it.
     */
    public TabIcon icon = TabIcon.DEFAULT_ICON;
    public long badgeCount;
    public GraphQLPageContentListViewSurfaceType surfaceType;
    public String publicPageName;
    /**
     * Names of the fields set explicitly; newTabBuilder adds "navItemType".
     */
    public final Set<String> setFields = new HashSet<>();
}
