/*
 * Builds fetchers for construction rules; every fetcher from one provider shares the client looked
 * up once at construction, while getInstance builds a new provider on each call.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.photos.mediafetcher.interfaces.MediaFetcherConstructionRule;

/** Service 16838: makes a new media fetcher for a construction rule. */
public final class PrefetchCacheProvider {
    private final GraphServiceClient client;

    public PrefetchCacheProvider(InjectorLike injector) {
        this.client = GraphServiceClient.getInstance(injector);
    }

    public static PrefetchCacheProvider getInstance(InjectorLike injector) {
        return new PrefetchCacheProvider(injector);
    }

    /**
     * Each call returns a new fetcher with its own items and state.
     */
    public PrefetchCache get(MediaFetcherConstructionRule rule, CallerContext callerContext) {
        return new PrefetchCache(rule, callerContext, this.client);
    }
}
