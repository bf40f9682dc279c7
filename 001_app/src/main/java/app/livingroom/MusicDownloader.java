package app.livingroom;

/** The music downloader the injector makes from what it is given. */
public final class MusicDownloader {
    public final InjectorContext injector;
    /** The scope the service provider keeps this binding's instances in. */
    public static ContextScope sScope;

    public MusicDownloader(InjectorContext injector) {
        this.injector = injector;
    }
}
