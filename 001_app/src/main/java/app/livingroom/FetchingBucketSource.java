/*
 * Fetches this source's buckets with one GraphQL request for each logLoadEvent call. The call
 * records the request in statusTracker, takes its query params from the subclass and its cache
 * policy from the options' extras, then executes it. On success it parses the result's edges into
 * buckets, updates the session connection and completion time under the object lock, and publishes
 * the buckets with params saying whether they came from the network or the cache. On failure it
 * publishes the error instead and leaves the earlier session state as it was.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.inject.APAProviderShapeGeneric;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.Map;

/**
 * A bucket source that fetches its buckets with one GraphQL request each time a load is asked for,
 * and hands the parsed buckets, or the failure, to its listeners.
 */
public abstract class FetchingBucketSource extends BucketSourceBase implements BucketListLoadTrace {
    public final APAProviderShapeGeneric provider;
    public final StatusTracker statusTracker = new StatusTracker();
    /**
     * Holds the request context of the last successful fetch, or null when that fetch mapped to no
     * data; isSessionActive reads it.
     */
    private BucketsConnection connection;
    /**
     * Stays -1 until the first successful fetch completes.
     */
    private long fetchCompleteTime = -1;

    protected FetchingBucketSource(APAProviderShapeGeneric provider) {
        this.provider = provider;
    }

    /** The query params naming the buckets this source fetches. */
    public abstract Map<String, Object> getQueryParams();

    @Override
    public final synchronized ImmutableList getBuckets() {
        return this.latestBuckets;
    }

    @Override
    public final void setLoadPhase(int phase) {
        this.statusTracker.setPhase(phase);
    }

    @Override
    public final synchronized boolean isSessionActive() {
        return this.connection != null && this.connection.active;
    }

    @Override
    public final boolean isTrackingEnabled() {
        return false;
    }

    /** When the last fetch completed, or -1 before the first. */
    @Override
    public final synchronized long getLoadStartTime() {
        return this.fetchCompleteTime;
    }

    @Override
    public final void logLoadEvent(final FetchOptions fetchOptions) {
        this.statusTracker.record(fetchOptions.queryId, fetchOptions.queryName, "refresh");
        GraphQLRequest request = new GraphQLRequest(this);
        request.queryParams = getQueryParams();
        request.cachePolicy = CachePolicy4.from(fetchOptions.extras);
        // With the direct executor, each callback runs on whichever thread completes the future.
        Futures.addCallback(GraphServiceClient.getInstance(this.provider.injector).execute(request), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                FetchRequestData data = BucketsResultMapper.fromResult((GraphQLResult) result);
                // When the result maps to no data, the empty list is published rather than parsing
                // anything.
                ImmutableList buckets = data == null ? EmptyListHolder.EMPTY : ((StoriesClientModelFactory) ServiceLocator.getService(0, 49298, FetchingBucketSource.this.provider.injector)).parseBuckets(data.edges);
                // Both fields change under one lock, so the synchronized getters never see a new
                // connection paired with an old completion time.
                synchronized (FetchingBucketSource.this) {
                    FetchingBucketSource.this.connection = data == null ? null : data.requestContext;
                    FetchingBucketSource.this.fetchCompleteTime = Clock.SYSTEM.now();
                }
                FetchParamsBuilder paramsBuilder = new FetchParamsBuilder();
                paramsBuilder.queryName = fetchOptions.queryName;
                paramsBuilder.queryId = fetchOptions.queryId;
                // Only NETWORK and FROM_SERVER count as network; MEMORY_CACHE or FROM_CACHE_STALE,
                // for example, report cache.
                paramsBuilder.setDataSource(((GraphQLResult) result).freshness == FetchRequestKind.NETWORK || ((GraphQLResult) result).freshness == FetchRequestKind.FROM_SERVER ? "network" : "cache");
                paramsBuilder.fetchSurface = FetchingBucketSource.this.statusTracker.getStatus();
                publishResult(new FetchParams(paramsBuilder), buckets);
            }

            @Override
            public void onFailure(Throwable t) {
                // Without a query name, the error is reported under load_ui.
                publishError(fetchOptions.queryName == null ? "load_ui" : fetchOptions.queryName, t);
            }
        }, MoreExecutors.directExecutor());
    }
}
