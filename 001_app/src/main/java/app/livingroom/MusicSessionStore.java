package app.livingroom;

/** The music session store the injector makes from what it is given. */
public final class MusicSessionStore {
    public final InjectorContext injector;
    /** The scope the service provider keeps this binding's instances in. */
    public static ContextScope sScope;

    public MusicSessionStore(InjectorContext injector) {
        this.injector = injector;
    }
}
