package app.livingroom;

/**
 * The scope that game and polling code reads its gates from, held for the injector it was made in.
 */
public final class GraphQlConfig {
    // Placeholder ids of these gates' own, for no file gives their ids: off until the store holds them.
    private static final long FULLSCREEN = 2306129539368229301L;
    private static final long NAV_BAR_VISIBLE = 2306129539368229302L;

    public final ScopeSnapshot scope;

    public GraphQlConfig(InjectorContext injector) {
        this.scope = new ScopeSnapshot(1, injector);
    }

    public static GraphQlConfig get(InjectorContext injector) {
        return new GraphQlConfig(injector);
    }

    public static GraphQlConfig of(InjectorContext injector) {
        return new GraphQlConfig(injector);
    }

    /**
     * True once the mobile config behind the gates has been loaded.
     */
    public boolean isEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.scope)).isInitialized();
    }

    /** Whether games are played fullscreen, with no header. */
    public boolean isFullscreen() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.scope)).getBoolean(FULLSCREEN);
    }

    /** Whether a game screen shows its nav bar header. */
    public boolean isNavBarVisible() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.scope)).getBoolean(NAV_BAR_VISIBLE);
    }
}
