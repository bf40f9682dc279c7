package app.livingroom;

/** Whether story fetches prefetch and read the cache. */
public class FeedFeatureFlags {
    private final boolean prefetchEnabled;
    private final boolean cacheEnabled;

    /** As bound in the injector: neither is on until a config turns it on. */
    public FeedFeatureFlags(InjectorLike injector) {
        this(false, false);
    }

    public FeedFeatureFlags(boolean prefetchEnabled, boolean cacheEnabled) {
        this.prefetchEnabled = prefetchEnabled;
        this.cacheEnabled = cacheEnabled;
    }

    public boolean isPrefetchEnabled() {
        return this.prefetchEnabled;
    }

    public boolean isCacheEnabled() {
        return this.cacheEnabled;
    }
}
