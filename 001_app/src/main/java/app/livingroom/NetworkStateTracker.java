package app.livingroom;

/** The network state tracker the injector makes from what it is given. */
public final class NetworkStateTracker {
    public final InjectorContext injector;

    public NetworkStateTracker(InjectorContext injector) {
        this.injector = injector;
    }
}
