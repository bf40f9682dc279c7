/*
 * Puts a small in-memory result cache in front of GraphQlFetcher. A cacheable request whose entry
 * is younger than the request's TTL is answered at once from memory. Any other request goes to the
 * network through a CachingResultObserver, which stores the fresh value under the same key.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import com.facebook.graphql.executor.GraphQLResult;

import java.util.concurrent.TimeUnit;

public abstract class CachingGraphQlFetcher extends GraphQlFetcher {
    private final CacheKeyGenerator keyGenerator;
    public final Clock4 clock;
    public final ExpiringCache cache;

    public CachingGraphQlFetcher(GraphServiceClient client,
                                  CacheKeyGenerator keyGenerator,
                                  Clock4 clock,
                                  long expirationValue,
                                  TimeUnit timeUnit) {
        super(client);
        this.keyGenerator = keyGenerator;
        this.clock = clock;
        ExpiringCacheBuilder builder = new ExpiringCacheBuilder();
        // At most five entries, each also dropped once it reaches the configured age after
        // writing.
        builder.setMaxSize(5L);
        builder.setExpireAfterWrite(expirationValue, timeUnit);
        this.cache = builder.build();
    }

    @Override
    public final void fetch(CacheableRequest request, FetchCallback6 callback) {
        // Obtain the underlying GraphQL request
        QueryRequest graphRequest = (QueryRequest) request.getGraphQlRequest();
        // Generate cache key using request's factory
        CacheKeyGenerator keyGen = this.keyGenerator;
        // The same key is used for the lookup and for the observer's write, so a network result
        // refreshes this slot.
        String cacheKey = graphRequest.cacheKeyFactory.computeCacheKey(graphRequest, keyGen);
        boolean checkMemoryCache = request.isCacheable();

        if (checkMemoryCache) {
            CacheEntry entry = (CacheEntry) this.cache.get(cacheKey);
            if (entry != null) {
                long entryTimestamp = entry.timestampMs;
                long maxAge = graphRequest.cacheTtlMs;
                long age = this.clock.now() - entryTimestamp;
                // The entry must be strictly younger than the TTL. Example: an entry written at
                // 1000 ms with a TTL of 500 ms has age 400 at 1400 ms and is served; at 1500 ms
                // its age is 500, so the network is used.
                boolean shouldServeCached = age < maxAge;
                if (shouldServeCached) {
                    Object cachedValue = entry.result;
                    FetchRequestKind source = FetchRequestKind.MEMORY_CACHE;
                    long currentTime = this.clock.now();
                    // The timestamp is the time of serving, not the time the value was cached.
                    GraphQLResult result = new GraphQLResult(cachedValue, source, currentTime, ImmutableSet.of("FROM_MEMORY_CACHE"));
                    if (callback != null) {
                        ResultCallback6 resultCallback = (ResultCallback6) callback;
                        resultCallback.onResult(result);
                    }
                    return;
                }
                // If not servable, fall through to fetch
            }
        }

        // Fetch from network
        String callbackKey = cacheKey;
        // Non-cacheable requests skip the lookup, but the observer still writes their results to
        // the cache.
        FetchCallback6 observer = new CachingResultObserver(this, callback, callbackKey);
        super.fetch(request, observer);
    }
}
