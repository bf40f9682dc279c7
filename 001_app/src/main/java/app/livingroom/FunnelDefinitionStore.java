package app.livingroom;

/** The funnel definition store the injector makes from what it is given. */
public final class FunnelDefinitionStore {
    public final InjectorContext injector;

    public FunnelDefinitionStore(InjectorContext injector) {
        this.injector = injector;
    }

    /** The one instance of the app, once the service provider made it. */
    public static volatile FunnelDefinitionStore sInstance;
}
