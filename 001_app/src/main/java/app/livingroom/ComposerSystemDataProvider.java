package app.livingroom;

/** The composer system data provider the injector makes from what it is given. */
public final class ComposerSystemDataProvider {
    public final InjectorContext injector;

    public ComposerSystemDataProvider(InjectorContext injector) {
        this.injector = injector;
    }
}
