package app.livingroom;

/** The ar download manager the injector makes from what it is given. */
public final class ArDownloadManager {
    public final InjectorContext injector;
    /** The scope the service provider keeps this binding's instances in. */
    public static UserScope sScope;

    public ArDownloadManager(InjectorContext injector) {
        this.injector = injector;
    }
}
