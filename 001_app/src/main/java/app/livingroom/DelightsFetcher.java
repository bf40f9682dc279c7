package app.livingroom;

/** The delights fetcher the injector makes from what it is given. */
public final class DelightsFetcher {
    public final InjectorContext injector;

    public DelightsFetcher(InjectorContext injector) {
        this.injector = injector;
    }
}
