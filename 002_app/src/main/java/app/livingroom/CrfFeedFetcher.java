/*
 * Fetches a feed page through FeedFetchCache and chooses the dispatch mode from the fetch cause.
 * FeedFetchParamsBuilder builds the request, which gets a cache-preferred policy, and results
 * reach the caller's handler through a ResultHandlerHolder on the direct executor. For one cause
 * it also sends the age of the last stored page. That age is read from the same preference key
 * that NetworkResultHandler writes after a non-empty result.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class CrfFeedFetcher implements FeedPageFetcher {
  
  private ScopeSnapshot injector;
  public final FeedFetchParamsBuilder requestBuilder;
  public final CrfMetadataStore metadataStore;

  public CrfFeedFetcher(InjectorContext context, FeedFetchParamsBuilder builder, String cacheKey) {
    this.injector = new ScopeSnapshot(1, context);
    APAProviderShape0S0000000 provider = new APAProviderShape0S0000000(context, 82);
    this.requestBuilder = builder;
    this.metadataStore = new CrfMetadataStore(provider, cacheKey);
  }

  @Override
  public final void fetch(final String str,
      FetchCause fetchCause,
      NetworkResultHandler handler, RecentCrfVpvCache recentVPVs) {

    GraphQLRequest buildRequest = this.requestBuilder.buildRequest(str, fetchCause, recentVPVs);
    buildRequest.setCachePolicy(CachePolicy4.CACHE_PREFERRED);
    ResultHandlerHolder holder = new ResultHandlerHolder(handler);

    // fetchCause must be non-null here. Ordinal 0 dispatches mode 3, ordinal 3 dispatches mode 1,
    // whose summary FeedFetchCache keeps, and every other cause dispatches mode 2.
    switch (fetchCause.ordinal()) {
      case 0:
        FeedFetchCache fetchCache =
          (FeedFetchCache) ServiceLocator.get(0, 27242, this.injector);
        FeedFetchCache.fetchAndDispatch(fetchCache, buildRequest, 3, holder,
            DirectExecutor.INSTANCE);
        return;
      case 3:
        FeedFetchCache fetchCache2 =
            (FeedFetchCache) ServiceLocator.get(0, 27242, this.injector);
        ExtraParams extras = this.requestBuilder.extraParams;
        if (extras == null) {
          extras = new ExtraParams();
        }
        CrfMetadataStore metadataStorageStore = this.metadataStore;
        Clock clock =
            (Clock) ServiceLocator.get(0, 17468, metadataStorageStore.injector);
        // Both this reading and the stored timestamp are clock.now() divided by 1000, so their
        // difference is in one unit; e.g. now 1000000 gives 1000, and a stored 940 gives an age of
        // 60.
        long lastAccessed = clock.now() / 1000;
        FbSharedPreferences pref =
            (FbSharedPreferences) ServiceLocator.get(1, 25872, metadataStorageStore.injector);
        PrefKey2 key =
            CrfMetadataStore.storeKey.createKey(metadataStorageStore.cacheKey);
        
        // Defaults to 0 when nothing was stored, which makes the age the whole current reading.
        long fetchedAt = pref.B6s(key, 0L);
        ((ParamMap2) extras.map).put("cache_result_age_in_seconds", String.valueOf((int) (lastAccessed - fetchedAt)));
        
        DirectExecutor executor = DirectExecutor.INSTANCE;
        buildRequest.setExtras(extras.map);
        FeedFetchCache.fetchAndDispatch(fetchCache2, buildRequest, 1, holder, executor);
        return;
      default:
        FeedFetchCache fetchCache3 =
            (FeedFetchCache) ServiceLocator.get(0, 27242, this.injector);
        FeedFetchCache.fetchAndDispatch(fetchCache3, buildRequest, 2, holder,
            DirectExecutor.INSTANCE);
        return;
    }
  }
}
