package app.livingroom;

/** The session scoped registry the injector makes from what it is given. */
public final class SessionScopedRegistry {
    public final InjectorContext injector;
    /** The scope the service provider keeps this binding's instances in. */
    public static UserScope sScope;

    public SessionScopedRegistry(InjectorContext injector) {
        this.injector = injector;
    }
}
