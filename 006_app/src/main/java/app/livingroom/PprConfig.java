package app.livingroom;

/**
 * Whether the picker's tiles record their view timing, from the gatekeepers.
 */
public final class PprConfig {
    public final InjectorContext injector;
    public final GatekeeperStoreImpl gatekeeperStore;

    public PprConfig(InjectorContext injector, GatekeeperStoreImpl gatekeeperStore) {
        this.injector = injector;
        this.gatekeeperStore = gatekeeperStore;
    }
}
