package app.livingroom;

/**
 * Scope snapshot the search bootstrap readers use for the bootstrap database, word breaker, memory
 * lookup and gatekeeper lookups (slots 0 to 5).
 */
public final class BootstrapStore {
    public final ScopeSnapshot injector;

    public BootstrapStore(InjectorContext injector) {
        this.injector = new ScopeSnapshot(6, injector);
    }
}
