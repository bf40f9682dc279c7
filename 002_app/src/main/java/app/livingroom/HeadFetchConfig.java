package app.livingroom;

/**
 * How the groups tab caches the head of its feed: the age up to which a cached head is used, and
 * how long a stale head still shows while a fresh one loads, both in seconds. The gates the tab's
 * queries read for the head fetch are looked up through injector.
 */
public final class HeadFetchConfig {
    // The config gives no params for these two; they default to a day.
    private static final long MAX_AGE = "groups_tab_head_fetch_max_age".hashCode();
    private static final long STALE_AGE = "groups_tab_head_fetch_stale_age".hashCode();

    public final InjectorLike injector;

    public HeadFetchConfig(InjectorLike injector) {
        this.injector = injector;
    }

    private GatekeeperStore store() {
        return (GatekeeperStore) ServiceLocator.getService(0, 41425, this.injector);
    }

    public final long getMaxAge() {
        return store().getLongOrDefault(MAX_AGE, 86400L);
    }

    public final long getStaleAge() {
        return store().getLongOrDefault(STALE_AGE, 86400L);
    }
}
