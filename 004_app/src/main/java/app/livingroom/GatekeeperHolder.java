package app.livingroom;

/** Holds the application's gatekeeper and mobile config store for classes that read many gates. */
public class GatekeeperHolder {
    public final Object gatekeeper;
    public final Object config;
    public final Object store;
    public final Object gatekeepers;
    /** The injector the stores were looked up in, for callers that look up more gate stores. */
    public final InjectorLike scope;

    public GatekeeperHolder(InjectorLike injector) {
        GatekeeperStore gatekeepers = MobileConfigProvider.getInstance(injector);
        this.gatekeeper = gatekeepers;
        this.config = gatekeepers;
        this.store = gatekeepers;
        this.gatekeepers = gatekeepers;
        this.scope = injector;
    }

    public static GatekeeperHolder get(InjectorLike injector) {
        return new GatekeeperHolder(injector);
    }

    public static GatekeeperHolder create(InjectorLike injector) {
        return get(injector);
    }
}
