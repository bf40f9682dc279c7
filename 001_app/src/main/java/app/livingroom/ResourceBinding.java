package app.livingroom;

/** The resource binding the injector makes from what it is given. */
public final class ResourceBinding {
    public final InjectorContext injector;
    /** The scope the service provider keeps this binding's instances in. */
    public static ContextScope sScope;

    public ResourceBinding(InjectorContext injector) {
        this.injector = injector;
    }
}
