package app.livingroom;

/** The analyzer config holder the injector makes from what it is given. */
public final class AnalyzerConfigHolder {
    public final InjectorContext injector;
    public final GatekeeperStore gatekeeperStore;

    public AnalyzerConfigHolder(InjectorContext injector, GatekeeperStore gatekeeperStore) {
        this.injector = injector;
        this.gatekeeperStore = gatekeeperStore;
    }

    /** The one instance of the app, once the service provider made it. */
    public static volatile AnalyzerConfigHolder sInstance;
}
