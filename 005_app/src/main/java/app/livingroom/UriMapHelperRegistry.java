package app.livingroom;

/**
 * Holds the injector scope that the deep link mappers of downloadable modules are looked up in,
 * one slot for each mapper.
 */
public final class UriMapHelperRegistry {
    public final ScopeSnapshot scopeSnapshot;

    public UriMapHelperRegistry(InjectorContext injector) {
        this.scopeSnapshot = new ScopeSnapshot(33, injector);
    }
}
