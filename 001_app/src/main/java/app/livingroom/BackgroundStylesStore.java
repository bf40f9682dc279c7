package app.livingroom;

/** The background styles store the injector makes from what it is given. */
public final class BackgroundStylesStore {
    public final InjectorContext injector;

    public BackgroundStylesStore(InjectorContext injector) {
        this.injector = injector;
    }
}
