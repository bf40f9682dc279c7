package app.livingroom;

/** The delights legacy fetcher the injector makes from what it is given. */
public final class DelightsLegacyFetcher {
    public final InjectorContext injector;

    public DelightsLegacyFetcher(InjectorContext injector) {
        this.injector = injector;
    }
}
