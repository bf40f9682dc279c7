package app.livingroom;

/** The space resolver the injector makes from what it is given. */
public final class SpaceResolver {
    public final InjectorContext injector;
    /** The scope the service provider keeps this binding's instances in. */
    public static ContextScope sScope;

    public SpaceResolver(InjectorContext injector) {
        this.injector = injector;
    }
}
