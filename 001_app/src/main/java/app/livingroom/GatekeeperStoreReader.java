package app.livingroom;

/** The gatekeeper store reader the injector makes from what it is given. */
public final class GatekeeperStoreReader {
    public final InjectorContext injector;

    public GatekeeperStoreReader(InjectorContext injector) {
        this.injector = injector;
    }
}
