package app.livingroom;

/** The lipsync session store the injector makes from what it is given. */
public final class LipsyncSessionStore {
    public final InjectorContext injector;

    public LipsyncSessionStore(InjectorContext injector) {
        this.injector = injector;
    }
}
