/*
 * Receives early-fetched stories results and routes each one into the StoriesPrefetchSource it
 * holds. A result may complete that source's config task, go back to processResult, fail the
 * bucket sink, or be parsed into buckets and delivered with fetch params built from its freshness
 * and summary. onSuccess passes every result on, while onIntermediateResult skips null results and
 * results whose source is NONE. The config task, the pending flag and prefetchedConnection are
 * touched while holding the prefetch source's lock.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLOptimisticUploadState;
import com.facebook.graphservice.interfaces.Summary;
import com.google.common.collect.ImmutableList;

public final class EarlyFetchBucketSource implements BucketQueryCallback {
    public final StoriesPrefetchSource prefetchSource;

    public EarlyFetchBucketSource(StoriesPrefetchSource prefetchSource) {
        this.prefetchSource = prefetchSource;
    }

    private void handleResult(BucketQueryResult response) {
        TraceSection.begin("EarlyFetchBucketSource.receiveData");
        try {
            // A published optimistic upload that is waiting for a server refresh completes the
            // config task instead of being delivered. This always happens for network data, and
            // for other sources only when that gatekeeper check is off.
            if (response.getOptimisticUploadState() == GraphQLOptimisticUploadState.PUBLISHED_AND_WAITING_FOR_SERVER_REFRESH) {
                boolean completeConfigTask;
                if (response.getDataSource() != FetchRequestKind.NETWORK) {
                    completeConfigTask = !((GatekeeperStore) ServiceLocator.get(5, 41425, this.prefetchSource.injector)).isEnabled(283961764416646L);
                } else {
                    completeConfigTask = true;
                }
                if (completeConfigTask) {
                    // The return inside the synchronized block ends handling, so nothing is
                    // delivered for this result.
                    synchronized (this.prefetchSource.lock) {
                        this.prefetchSource.configTask.complete(1);
                        return;
                    }
                }
            }
            // When the ads gatekeeper check is on, a non-network result with no buckets is handed
            // back to processResult with true and is not delivered.
            if (((GatekeeperStore) ServiceLocator.get(0, 41425, ((AdsFeatureCheck) ServiceLocator.get(3, 17922, EarlyFetchBucketSource.this.prefetchSource.injector)).gatekeeper)).isEnabled(286036231984961L)
                    && response.getDataSource() != FetchRequestKind.NETWORK && !response.hasBuckets()) {
                StoriesPrefetchSource.processResult(EarlyFetchBucketSource.this.prefetchSource, response, true);
            } else {
                ((StoryLoadTracker) ServiceLocator.get(1, 33847, EarlyFetchBucketSource.this.prefetchSource.injector)).addTraceAnnotation("data_freshness", response.getDataSource().name());
                if (!response.hasData()) {
                    StoriesPrefetchSource prefetchSource = EarlyFetchBucketSource.this.prefetchSource;
                    // A result with no data acts only when its response state is 2; in any other
                    // state it falls through with no action.
                    if (response.getResponse().state == 2) {
                        synchronized (prefetchSource.lock) {
                            TaskHandle configTask;
                            // If pending was set and a config task exists, pending is cleared and
                            // the task completed. Otherwise the result goes to processResult with
                            // false, and the sink fails under "load_ui" with the response error,
                            // or with a generic "Response has no data" when that error is null.
                            if (prefetchSource.pending.compareAndSet(true, false) && (configTask = prefetchSource.configTask) != null) {
                                configTask.complete(1);
                            } else {
                                StoriesPrefetchSource.processResult(prefetchSource, response, false);
                                Throwable error = response.getError() == null ? new Throwable("Response has no data") : response.getError();
                                prefetchSource.bucketSink.fail("load_ui", error);
                            }
                        }
                    }
                } else {
                    ((StoryLoadTracker) ServiceLocator.get(1, 33847, EarlyFetchBucketSource.this.prefetchSource.injector)).markTracePoint("data_received");
                    boolean isNetwork = response.getDataSource() == FetchRequestKind.NETWORK;
                    BadgeSelectorResponse selectorResponse = response.getResponse();
                    // The summary stays null when the response or its result is missing, and
                    // createFetchParams then receives a null summary.
                    Summary summary = (selectorResponse == null || selectorResponse.result == null) ? null : ((ReactionDataResult) selectorResponse.result).summary;
                    FetchParams newFetchParams = StoriesPrefetchSource.createFetchParams(isNetwork, summary);
                    ImmutableList buckets = ((StoryBucketsFetcher) ServiceLocator.get(0, 49323, EarlyFetchBucketSource.this.prefetchSource.injector)).getStoryBuckets(response);
                    ((StoryLoadTracker) ServiceLocator.get(1, 33847, EarlyFetchBucketSource.this.prefetchSource.injector)).markTracePoint("data_parsing_end");
                    synchronized (EarlyFetchBucketSource.this.prefetchSource.lock) {
                        // Only BucketResultWithData results carry a connection; for any other
                        // result the earlier prefetchedConnection is left in place.
                        if (response instanceof BucketResultWithData) {
                            EarlyFetchBucketSource.this.prefetchSource.prefetchedConnection = ((BucketResultWithData) response).getBucketsPage();
                        }
                    }
                    EarlyFetchBucketSource.this.prefetchSource.bucketSink.deliver(newFetchParams, buckets);
                }
            }
        } finally {
            TraceSection.end();
        }
    }

    public final void onSuccess(Object response) {
        handleResult((BucketQueryResult) response);
    }

    public final void onIntermediateResult(Object response) {
        // A null result, or one whose source is NONE, counts as no initial data. It is recorded as
        // "false" in the trace annotation and is not handled.
        boolean hasData = true;
        BucketQueryResult bucketResult = (BucketQueryResult) response;
        if (bucketResult == null || bucketResult.getDataSource() == FetchRequestKind.NONE) {
            hasData = false;
        }
        ((StoryLoadTracker) ServiceLocator.get(1, 33847, EarlyFetchBucketSource.this.prefetchSource.injector)).addTraceAnnotation("early_fetch_initial_data_available", String.valueOf(hasData));
        if (hasData) {
            handleResult(bucketResult);
        }
    }
}
