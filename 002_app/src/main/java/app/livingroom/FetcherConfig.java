package app.livingroom;

/** The settings a live events fetcher reads, such as how often it polls, from the app's config. */
public final class FetcherConfig {
    public final GatekeeperStore gatekeepers;

    public FetcherConfig(InjectorLike injector) {
        this.gatekeepers = MobileConfigProvider.getGatekeeperStore(injector);
    }
}
