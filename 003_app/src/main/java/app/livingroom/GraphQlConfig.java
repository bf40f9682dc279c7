package app.livingroom;

/**
 * The scope that game and polling code reads its gates from, held for the injector it was made in.
 */
public final class GraphQlConfig {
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
}
