package app.livingroom;

/** The lyrics fetcher the injector makes from what it is given. */
public final class LyricsFetcher {
    public final InjectorContext injector;

    public LyricsFetcher(InjectorContext injector) {
        this.injector = injector;
    }
}
