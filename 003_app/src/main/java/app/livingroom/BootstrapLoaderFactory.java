package app.livingroom;

/**
 * Loads the bootstrap entities of a search: its services come from provider.
 */
public final class BootstrapLoaderFactory {
    public final ScopeSnapshot provider;

    public BootstrapLoaderFactory(InjectorContext injector) {
        this.provider = new ScopeSnapshot(2, injector);
    }
}
