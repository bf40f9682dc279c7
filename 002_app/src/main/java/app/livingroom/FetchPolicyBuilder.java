package app.livingroom;

/**
 * What a data controller fetches under one key: the query, the cache policy it is fetched with,
 * how long a cached result lives and how long a stale one may still be shown.
 */
public final class FetchPolicyBuilder {
    public final Object query;
    public CachePolicy4 cachePolicy = CachePolicy4.DEFAULT;
    public long ttlSeconds;
    public long staleTtlSeconds;

    public FetchPolicyBuilder(Object query) {
        this.query = query;
    }

    public static FetchPolicyBuilder create(Object query) {
        return new FetchPolicyBuilder(query);
    }

    public static FetchPolicyBuilder forQuery(Object query) {
        return new FetchPolicyBuilder(query);
    }

    public final FetchPolicyBuilder setCachePolicy(CachePolicy4 cachePolicy) {
        this.cachePolicy = cachePolicy;
        return this;
    }

    public final FetchPolicyBuilder withCachePolicy(CachePolicy4 cachePolicy) {
        return setCachePolicy(cachePolicy);
    }

    public final FetchPolicyBuilder withPolicy(CachePolicy4 cachePolicy) {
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

    public final FetchPolicyBuilder withStaleTtl(long staleTtlSeconds) {
        this.staleTtlSeconds = staleTtlSeconds;
        return this;
    }

}
