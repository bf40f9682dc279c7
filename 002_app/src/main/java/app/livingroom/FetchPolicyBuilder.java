package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;

/**
 * What a data controller fetches under one key: the query, the cache policy it is fetched with,
 * how long a cached result lives and how long a stale one may still be shown.
 */
public class FetchPolicyBuilder {
    public final Object query;
    public CachePolicy4 cachePolicy = CachePolicy4.DEFAULT;
    public long ttlSeconds;
    public long staleTtlSeconds;
    public CachePolicy4 refreshPolicy;
    public long refreshTtlSeconds;
    public String[] keys;
    public String queryName;
    public boolean flag;
    // Whether the query is answered from the cache alone.
    public boolean cacheOnly;
    // How long a prefetch of this query waits, and the spacing between prefetches, in ms.
    public long prefetchDelayMs;
    public long prefetchPacingMs;
    // The preference key of the jewel whose badge this fetch refreshes.
    public FullViewPrefKey jewelKey;

    public FetchPolicyBuilder(Object query) {
        this.query = query;
    }

    /** The typed query, else the query string; with neither there is nothing to fetch. */
    public FetchPolicyBuilder(Object query, GraphQLQuery2 queryString, CachePolicy4 cachePolicy) {
        this.query = query != null ? query : queryString;
        if (cachePolicy != null) {
            this.cachePolicy = cachePolicy;
        }
    }

    public static FetchPolicyBuilder create(Object query) {
        return new FetchPolicyBuilder(query);
    }

    public static FetchPolicyBuilder of(Object query) {
        return new FetchPolicyBuilder(query);
    }

    public static FetchPolicyBuilder forQuery(Object query) {
        return new FetchPolicyBuilder(query);
    }

    public static FetchPolicyBuilder from(Object query) {
        return new FetchPolicyBuilder(query);
    }

    public static FetchPolicyBuilder build(Object query) {
        return new FetchPolicyBuilder(query);
    }

    public FetchPolicyBuilder setCachePolicy(CachePolicy4 cachePolicy) {
        this.cachePolicy = cachePolicy;
        return this;
    }

    public final FetchPolicyBuilder withCachePolicy(CachePolicy4 cachePolicy) {
        return setCachePolicy(cachePolicy);
    }

    public final FetchPolicyBuilder withPolicy(CachePolicy4 cachePolicy) {
        return setCachePolicy(cachePolicy);
    }

    public final FetchPolicyBuilder setPolicy(CachePolicy4 cachePolicy) {
        return setCachePolicy(cachePolicy);
    }

    public final FetchPolicyBuilder setFetchPolicy(CachePolicy4 cachePolicy) {
        return setCachePolicy(cachePolicy);
    }

    public final FetchPolicyBuilder setTtlSeconds(long ttlSeconds) {
        this.ttlSeconds = ttlSeconds;
        return this;
    }

    public final FetchPolicyBuilder withTtl(long ttlSeconds) {
        return setTtlSeconds(ttlSeconds);
    }

    public final FetchPolicyBuilder setCacheTtl(long ttlSeconds) {
        return setTtlSeconds(ttlSeconds);
    }

    public final FetchPolicyBuilder withCacheTtl(long ttlSeconds) {
        return setTtlSeconds(ttlSeconds);
    }

    public final FetchPolicyBuilder setMaxAgeSeconds(long ttlSeconds) {
        return setTtlSeconds(ttlSeconds);
    }

    /** The viewer context the query is sent as; null for the logged-in user's. */
    public ViewerContext viewerContext;
    /** Names the fetch in the time-to-render logs. */
    public String ttrcIdentifier;
    /** Whether results are kept in and read from the cache. */
    public boolean cacheEnabled = true;

    public final FetchPolicyBuilder setContext(ViewerContext viewerContext) {
        this.viewerContext = viewerContext;
        return this;
    }

    /** The policy of the fetch that refreshes a result first shown from the cache. */
    public final FetchPolicyBuilder setFallbackCachePolicy(CachePolicy4 cachePolicy) {
        return withRefreshPolicy(cachePolicy);
    }

    public final FetchPolicyBuilder setStaleAgeSeconds(long staleTtlSeconds) {
        return withStaleTtl(staleTtlSeconds);
    }

    public final FetchPolicyBuilder setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
        return this;
    }

    public final FetchPolicyBuilder withStaleTtl(long staleTtlSeconds) {
        this.staleTtlSeconds = staleTtlSeconds;
        return this;
    }

    /** The policy and lifetime of the fetch that refreshes a result already shown. */
    public final FetchPolicyBuilder withRefreshPolicy(CachePolicy4 refreshPolicy) {
        this.refreshPolicy = refreshPolicy;
        return this;
    }

    public final FetchPolicyBuilder withRefreshTtl(long refreshTtlSeconds) {
        this.refreshTtlSeconds = refreshTtlSeconds;
        return this;
    }

    /** The parameters of the query that change on every fetch, left out of its cache key. */
    /** Names the query in the logs of its fetch. */
    public final FetchPolicyBuilder withTag(String tag) {
        this.queryName = tag;
        return this;
    }

    public final FetchPolicyBuilder withKeys(String[] keys) {
        this.keys = keys;
        return this;
    }

    public final FetchPolicyBuilder withFlag(boolean flag) {
        this.flag = flag;
        return this;
    }

    public FetchPolicyBuilder setPrefetchDelay(long prefetchDelayMs) {
        this.prefetchDelayMs = prefetchDelayMs;
        return this;
    }

    public FetchPolicyBuilder setPrefetchPacing(long prefetchPacingMs) {
        this.prefetchPacingMs = prefetchPacingMs;
        return this;
    }

    public FetchPolicyBuilder setJewel(FullViewPrefKey jewelKey) {
        this.jewelKey = jewelKey;
        return this;
    }

    /**
     * The policy made final: a cache-only query reads the cache alone, and with refreshNetwork a
     * result from the cache is refreshed from the network.
     */
    public final FetchPolicyBuilder build(boolean refreshNetwork) {
        if (this.cacheOnly) {
            this.cachePolicy = CachePolicy4.CACHE_ONLY;
        }
        if (refreshNetwork) {
            this.refreshPolicy = CachePolicy4.NETWORK_ONLY;
        }
        return this;
    }
}
