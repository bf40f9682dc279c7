package app.livingroom;

/** The ar config provider the injector makes from what it is given. */
public final class ArConfigProvider {
    public final InjectorContext injector;

    public ArConfigProvider(InjectorContext injector) {
        this.injector = injector;
    }
}
