package app.livingroom;

/** The session overlay the injector makes from what it is given. */
public final class SessionOverlay {
    public final InjectorContext injector;

    public SessionOverlay(InjectorContext injector) {
        this.injector = injector;
    }
}
