package app.livingroom;

/** The composer toolbar model the injector makes from what it is given. */
public final class ComposerToolbarModel {
    public final InjectorContext injector;
    /** The scope the service provider keeps this binding's instances in. */
    public static UserScope sScope;

    public ComposerToolbarModel(InjectorContext injector) {
        this.injector = injector;
    }
}
