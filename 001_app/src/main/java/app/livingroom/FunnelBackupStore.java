package app.livingroom;

/** The funnel backup store the injector makes from what it is given. */
public final class FunnelBackupStore {
    public final InjectorContext injector;

    public FunnelBackupStore(InjectorContext injector) {
        this.injector = injector;
    }

    /** The one instance of the app, once the service provider made it. */
    public static volatile FunnelBackupStore sInstance;
}
