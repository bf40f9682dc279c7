package X;

/**
 * The admin view of a page as its tabs see it: they switch its tab, mark the current tab stale
 * and tell it when a child resumed.
 */
public interface PageIdentityHost {
    void selectTab(com.facebook.graphql.enums.GraphQLPageAdminNavItemType navItemType);

    void markChildNeedsRefresh();

    void notifyChildResumed();
}
