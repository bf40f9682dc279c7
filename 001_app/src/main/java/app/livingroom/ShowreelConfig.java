package app.livingroom;

/** The showreel config the injector makes from what it is given. */
public final class ShowreelConfig {
    public final InjectorContext injector;
    /** The scope the service provider keeps this binding's instances in. */
    public static ContextScope sScope;

    public ShowreelConfig(InjectorContext injector) {
        this.injector = injector;
    }
}
