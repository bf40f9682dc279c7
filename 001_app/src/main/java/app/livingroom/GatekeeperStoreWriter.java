package app.livingroom;

/** The gatekeeper store writer the injector makes from what it is given. */
public final class GatekeeperStoreWriter {
    public final InjectorContext injector;

    public GatekeeperStoreWriter(InjectorContext injector) {
        this.injector = injector;
    }
}
