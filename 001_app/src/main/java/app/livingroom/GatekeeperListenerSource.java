package app.livingroom;

/** The gatekeeper listener source the injector makes from what it is given. */
public final class GatekeeperListenerSource {
    public final InjectorContext injector;

    public GatekeeperListenerSource(InjectorContext injector) {
        this.injector = injector;
    }
}
