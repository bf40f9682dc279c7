package app.livingroom;

/**
 * The scope the story viewer's system controller provider is looked up in.
 */
public final class ScopedServiceH {
    public final ScopeSnapshot services;

    public ScopedServiceH(InjectorContext injector) {
        this.services = new ScopeSnapshot(1, injector);
    }
}
