package app.livingroom;

/** The config the sync prefetcher's data fetcher reads its settings from. */
public final class SyncFetchConfig {
    public final GatekeeperStore gatekeepers;

    public SyncFetchConfig(InjectorLike injector) {
        this.gatekeepers = MobileConfigProvider.getGatekeeperStore(injector);
    }
}
