/*
 * Drains the controller's pending prefetch ids and issues one database prefetch per id. For each
 * params key in the controller's pending map, it polls ids in ascending order from that key's
 * sorted concurrent set. Each request gets the params' cache TTL, the PREFETCH_TO_DB policy and a
 * feature tag, and is fetched through the controller's cache manager. The future is registered in
 * the prefetch registry, so prefetchFeedback can find in-flight work, and FeedbackPrefetchCallback
 * is attached on the scheduled executor. The adaptive queue is cleared once every key has been
 * drained.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdaptivePrefetchRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.api.prefetch.GraphQLPrefetchController$1";
    public final PrefetchController mController;

    public AdaptivePrefetchRunnable(PrefetchController controller) {
        this.mController = controller;
    }

    @Override
    public final void run() {
        for (Map.Entry key : (Set<Map.Entry>) this.mController.mPendingKeys.entrySet()) {
            // The outer check runs again after the inner loop empties the set, so ids that other
            // threads add to the concurrent set during the drain are still picked up.
            while (!((ConcurrentSkipListSet) key.getValue()).isEmpty()) {
                PrefetchController prefetchController = this.mController;
                PrefetchParams3 params = (PrefetchParams3) key.getKey();
                ConcurrentSkipListSet pendingIds = (ConcurrentSkipListSet) prefetchController.mPendingKeys.get(params);
                while (true) {
                    // pollFirst removes and returns the smallest id, or null once the set is
                    // empty, which ends the inner loop.
                    String prefetchGraphQLQueryParams = (String) pendingIds.pollFirst();
                    if (prefetchGraphQLQueryParams == null) {
                        break;
                    }
                    CachePolicy4 cachePolicy4 = CachePolicy4.PREFETCH_TO_DB;
                    CallerContext callerContext = PrefetchController.CALLER_CONTEXT;
                    GraphQLRequest buildRequest = params.buildPrefetchRequest(prefetchGraphQLQueryParams);
                    buildRequest.setCacheTtlSeconds(params.getCacheTtlSeconds());
                    if (cachePolicy4 != null) {
                        buildRequest.setCachePolicy(cachePolicy4);
                    }
                    buildRequest.setFeatureTag("graphql_optimizer:adaptive_prefetch");
                    FetchTask fetch = prefetchController.mCacheManager.fetch(buildRequest);
                    // Registering before the callbacks are attached lets prefetchFeedback see this
                    // id as in flight. The registry's own removal callback drops the entry when
                    // the fetch finishes.
                    prefetchController.mPrefetchFutures.registerFuture(prefetchGraphQLQueryParams, params, fetch);
                    params.getPrefetchName();
                    FutureCallbacks.addCallback(fetch, new FeedbackPrefetchCallback(prefetchController, prefetchGraphQLQueryParams, params), prefetchController.mScheduledExecutor);
                }
            }
        }
        // This runs only after all sets were drained, and anything added to this queue while the
        // run was in progress is cleared as well.
        this.mController.mAdaptivePrefetchQueue.clear();
    }
}
