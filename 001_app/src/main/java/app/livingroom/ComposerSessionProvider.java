package app.livingroom;

/** The composer session provider the injector makes from what it is given. */
public final class ComposerSessionProvider {
    public final InjectorContext injector;

    public ComposerSessionProvider(InjectorContext injector) {
        this.injector = injector;
    }
}
