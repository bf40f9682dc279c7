package app.livingroom;

/** The gatekeeper backed store the injector makes from what it is given. */
public final class GatekeeperBackedStore {
    public final InjectorContext injector;
    public final GatekeeperStoreImpl gatekeeperStore;

    public GatekeeperBackedStore(InjectorContext injector, GatekeeperStoreImpl gatekeeperStore) {
        this.injector = injector;
        this.gatekeeperStore = gatekeeperStore;
    }
}
