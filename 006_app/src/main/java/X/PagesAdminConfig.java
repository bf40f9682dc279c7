package X;

import app.livingroom.GatekeeperStore;
import app.livingroom.InjectorLike;
import app.livingroom.PageSurfaceConfig;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;

/**
 * The page admin surface's switches from the mobile config (binding 16434): which tabs are fetched
 * ahead and how the title and tab strip are drawn. No file gives their ids, so they read
 * placeholder ids of their own and answer false until a config sets them. It is the page surface
 * config too, which the tabs read under the same binding.
 */
public final class PagesAdminConfig extends PageSurfaceConfig {
    private static final long PUBLIC_TAB_FETCH = 286959650000001L;
    private static final long ADMIN_SURFACE_PREFETCH = 286959650000002L;
    private static final long ADMIN_HOME_PREFETCH = 286959650000003L;
    private static final long LITHO_TITLE = 286959650000004L;
    private static final long TAB_STRIP_SELECTION = 286959650000005L;
    private static final long TITLE_BAR_IN_HEADER = 286959650000006L;

    public final ScopeSnapshot injector;

    public PagesAdminConfig(InjectorLike injectorLike) {
        super(injectorLike);
        this.injector = new ScopeSnapshot(2, injectorLike);
    }

    private GatekeeperStore config() {
        return (GatekeeperStore) ServiceLocator.getService(0, 41425, this.injector);
    }

    public final boolean isPublicTabFetchEnabled() {
        return config().getBoolean(PUBLIC_TAB_FETCH);
    }

    public final boolean isAdminSurfacePrefetchEnabled() {
        return config().getBoolean(ADMIN_SURFACE_PREFETCH);
    }

    public final boolean isAdminHomePrefetchEnabled() {
        return config().getBoolean(ADMIN_HOME_PREFETCH);
    }

    public final boolean isLithoTitleEnabled() {
        return config().getBoolean(LITHO_TITLE);
    }

    public final boolean isTabStripSelectionEnabled() {
        return config().getBoolean(TAB_STRIP_SELECTION);
    }

    public final boolean isTitleBarInHeaderEnabled() {
        return config().getBoolean(TITLE_BAR_IN_HEADER);
    }

    /** The same switch; the argument asks for an exposure to be logged, which the config store does on every read. */
    public final boolean isLithoTitleEnabled(boolean logExposure) {
        return isLithoTitleEnabled();
    }

    public final boolean isTitleBarInHeaderEnabled(boolean logExposure) {
        return isTitleBarInHeaderEnabled();
    }
}
