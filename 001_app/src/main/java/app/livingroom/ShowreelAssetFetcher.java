package app.livingroom;

/** The showreel asset fetcher the injector makes from what it is given. */
public final class ShowreelAssetFetcher {
    public final InjectorContext injector;

    public ShowreelAssetFetcher(InjectorContext injector) {
        this.injector = injector;
    }
}
