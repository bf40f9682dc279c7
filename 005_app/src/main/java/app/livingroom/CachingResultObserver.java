/*
 * Wraps a caller's callback so that every network result is first stored in the fetcher's memory
 * cache, stamped with the fetcher's clock, and then forwarded. Disposal and failures pass straight
 * through.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;

public final class CachingResultObserver implements FetchCallback6 {
    public final CachingGraphQlFetcher fetcher;
    private final FetchCallback6 delegate;
    private final String cacheKey;

    public CachingResultObserver(CachingGraphQlFetcher fetcher, FetchCallback6 delegate, String cacheKey) {
        this.fetcher = fetcher;
        this.delegate = delegate;
        this.cacheKey = cacheKey;
    }

    /**
     * The delegate must also be a ResultCallback6, or the result casts throw.
     */
    @Override
    public final boolean isDisposed() {
        return this.delegate.isDisposed();
    }

    @Override
    public final void onResult(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        CachingGraphQlFetcher fetcher = this.fetcher;
        long now = fetcher.clock.now();
        // Because the value is cached before it is forwarded, a fetch made from inside the
        // delegate's onResult already finds the new entry.
        fetcher.cache.put(this.cacheKey, new CacheEntry(now, ((ReactionDataResult) (Object) graphQLResult).value));
        ((ResultCallback6) this.delegate).onResult(graphQLResult);
    }

    @Override
    public final void dispose() {
        this.delegate.dispose();
    }

    /**
     * Failures are forwarded without touching the cache, so any earlier entry stays.
     */
    @Override
    public final void onFailure(Throwable th) {
        ((ResultCallback6) this.delegate).onFailure(th);
    }
}
