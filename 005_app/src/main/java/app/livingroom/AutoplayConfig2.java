package app.livingroom;

/**
 * The autoplay experiments' config (service 32834): gatekeeperStore is the scope their gatekeeper
 * store is looked up in.
 */
public final class AutoplayConfig2 {
    public final ScopeSnapshot gatekeeperStore;

    public AutoplayConfig2(InjectorContext injector) {
        this.gatekeeperStore = new ScopeSnapshot(1, injector);
    }
}
