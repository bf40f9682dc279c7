package app.livingroom;

/**
 * Whether a sponsored order collection's stores are sized, by store kind (2 normal, 3 sponsored),
 * each under a config key of its own; off until the config turns it on.
 */
public final class SponsoredStoreFlags {
    private final GatekeeperStore config;

    public SponsoredStoreFlags(InjectorContext injectorContext) {
        this.config = MobileConfigProvider.getInstance(injectorContext);
    }

    public boolean isEnabled(int storeKind) {
        return this.config.getBooleanOrDefault(("feed_edge_store_sized_" + storeKind).hashCode(), false);
    }
}
