package app.livingroom;

import com.facebook.graphql.enums.GraphQLPageContentListViewSurfaceType;

/**
 * Which page surfaces load their tab content through the data fetch (binding 16434), and whether
 * admin home does. The gates are read from the config store under store.
 */
public class PageSurfaceConfig {
    // Placeholder ids of this config's own, for no file gives them: off until the store holds them.
    private static final long ADMIN_HOME_FETCH = 286959650216800L;
    private static final long SURFACE_FETCH = 286959650216801L;

    public final ScopeSnapshot store;

    public PageSurfaceConfig(InjectorLike injector) {
        this.store = new ScopeSnapshot(1, injector);
    }

    /** Admin home loads its content through the data fetch. */
    public final boolean isEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.store)).isEnabled(ADMIN_HOME_FETCH);
    }

    /** A known surface loads its content through the data fetch; admins only on admin home, when that is enabled. */
    public final boolean isSupported(GraphQLPageContentListViewSurfaceType surface, boolean isAdmin) {
        if (surface == null || surface == GraphQLPageContentListViewSurfaceType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
            return false;
        }
        if (isAdmin) {
            return surface == GraphQLPageContentListViewSurfaceType.ADMIN_HOME && isEnabled();
        }
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.store)).isEnabled(SURFACE_FETCH);
    }
}
