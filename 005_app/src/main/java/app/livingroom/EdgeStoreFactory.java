package app.livingroom;

/**
 * How many edges the sized stores of a sponsored order collection hold, by store kind (2 normal,
 * 3 sponsored), each under a config key of its own.
 */
public final class EdgeStoreFactory {
    private final GatekeeperStore config;

    public EdgeStoreFactory(InjectorContext injectorContext) {
        this.config = MobileConfigProvider.getInstance(injectorContext);
    }

    public int create(int storeKind) {
        return this.config.getIntOrDefault(("feed_edge_store_capacity_" + storeKind).hashCode(), storeKind == 3 ? 10 : 50);
    }
}
