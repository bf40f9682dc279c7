package app.livingroom;

/** The space configurator the injector makes from what it is given. */
public final class SpaceConfigurator {
    public final InjectorContext injector;
    /** The scope the service provider keeps this binding's instances in. */
    public static ContextScope sScope;

    public SpaceConfigurator(InjectorContext injector) {
        this.injector = injector;
    }
}
