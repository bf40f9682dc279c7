package app.livingroom;

/** The background styles cache the injector makes from what it is given. */
public final class BackgroundStylesCache {
    public final InjectorContext injector;

    public BackgroundStylesCache(InjectorContext injector) {
        this.injector = injector;
    }
}
