package app.livingroom;

/** The composer session cache the injector makes from what it is given. */
public final class ComposerSessionCache {
    public final InjectorContext injector;

    public ComposerSessionCache(InjectorContext injector) {
        this.injector = injector;
    }

    /** The one instance of the app, once the service provider made it. */
    public static volatile ComposerSessionCache sInstance;
}
