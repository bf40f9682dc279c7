package app.livingroom;

/**
 * The AR asset caches' clearing experiment: its gate names how many times each cache is to be
 * cleared, and the preferences under prefKeyFactory keep, by cache name, the count last cleared
 * for.
 */
public final class ArCacheClearExperiment {
    public static final PrefKey2 prefKeyFactory = new PrefKey2(CacheRoot.ROOT, "ar_delivery_cache_clear/");

    public final ScopeSnapshot injectorContext;

    public ArCacheClearExperiment(InjectorLike injector) {
        this.injectorContext = new ScopeSnapshot(2, injector);
    }
}
