package app.livingroom;

/** The composer locale holder the injector makes from what it is given. */
public final class ComposerLocaleHolder {
    public final InjectorContext injector;
    /** The scope the service provider keeps this binding's instances in. */
    public static ContextScope sScope;

    public ComposerLocaleHolder(InjectorContext injector) {
        this.injector = injector;
    }
}
