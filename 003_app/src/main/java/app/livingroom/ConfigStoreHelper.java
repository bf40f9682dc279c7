/*
 * Pairs an injector context with a gatekeeper store, both fixed at construction.
 */
package app.livingroom;

public final class ConfigStoreHelper {
    public final InjectorContext injector;
    public final GatekeeperStore store;

    public ConfigStoreHelper(InjectorContext injector, GatekeeperStore store) {
        this.injector = injector;
        this.store = store;
    }
}
