/*
 * Handles stories query results for one light-node bucket and feeds them into the ShadowSource
 * held by its LightNodeState. When a result has data, it is parsed and the first bucket gets the
 * state's owner; that bucket then either only has its preview image prefetched or is stored in the
 * bucket map and published. A final result with no data completes the pending fetch task or swaps
 * in a fresh loading placeholder and republishes. onSuccess drops failed responses.
 * onIntermediateResult publishes the owner bucket with non-network params when no data is
 * available. The fetch task and holder are read while holding state.lock.
 */
package app.livingroom;

import com.facebook.audience.snacks.model.LightweightLoadingBucket;
import com.facebook.audience.util.PrefetchUtils;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.ipc.stories.model.StoryBucket;
import com.facebook.ipc.stories.model.StoryCard;
import com.google.common.collect.ImmutableList;

public final class LightNodeBucketSource implements BucketQueryCallback {
    public final LightNodeState state;

    /**
     * Asks CardIndexer for a card index using the default options and returns that card's A0w
     * value, or null when the index is negative.
     */
    private static String getFirstCardUrl(StoryBucket bucket) {
        int index = CardIndexer.findCardIndex(bucket, null, 0, 0, CardIndexer.sDefaultIndexOptions);
        return index >= 0 ? ((StoryCard) bucket.A0C().get(index)).A0w() : null;
    }

    public LightNodeBucketSource(LightNodeState state) {
        this.state = state;
    }

    private void handleResult(BucketQueryResult response) {
        TraceSection.begin("LightNodeQueryBucketSource.receiveData");
        try {
            // Handling goes on when the gatekeeper check is off, when the data came from the
            // network, or when the result has buckets; a non-network result with no buckets is
            // dropped while the gatekeeper is on.
            if (!((GatekeeperStore) ServiceLocator.get(0, 41425, ((AdsFeatureCheck) ServiceLocator.get(0, 17922, LightNodeBucketSource.this.state.injector)).gatekeeper)).isEnabled(286036231984961L) || response.getDataSource() == FetchRequestKind.NETWORK || response.hasBuckets()) {
                if (response.hasData()) {
                    boolean isNetwork = response.getDataSource() == FetchRequestKind.NETWORK;
                    BadgeSelectorResponse selectorResponse = response.getResponse();
                    Summary summary = (selectorResponse == null || selectorResponse.result == null) ? null : ((ReactionDataResult) selectorResponse.result).summary;
                    FetchParams newFetchParams = StoriesPrefetchSource.createFetchParams(isNetwork, summary);
                    ImmutableList buckets = ((StoryBucketsFetcher) ServiceLocator.get(2, 49323, LightNodeBucketSource.this.state.injector)).getStoryBuckets(response);
                    // Only the first parsed bucket is used; an empty list leaves bucket null, and
                    // nothing is published.
                    StoryBucket bucket = buckets.isEmpty() ? null : (StoryBucket) buckets.get(0);
                    if (bucket != null) {
                        // The bucket's A00 field is set to the state's owner before it is stored,
                        // published or prefetched.
                        bucket.A00 = LightNodeBucketSource.this.state.owner;
                    }
                    synchronized (LightNodeBucketSource.this.state.lock) {
                        // A null fetchTask ends handling with no publish, so results that arrive
                        // with no fetch task in place are discarded.
                        if (LightNodeBucketSource.this.state.fetchTask == null) return;
                        ShadowSourceHolder holder = LightNodeBucketSource.this.state.holder;
                        String queryId = newFetchParams.queryId;
                        if (bucket != null) {
                            // Some queries only prefetch the preview image instead of publishing the bucket
                            if (!bucket.A0P() && queryId != null && queryId.contains(StringTable.get(169))) {
                                TrayPrefetcher prefetchUtilsProvider = (TrayPrefetcher) ServiceLocator.get(6, 49305, holder.shadowSource.context);
                                String url = bucket.A0N();
                                // When A0N() gives no URL, a fallback is picked by bucket type:
                                // the indexed card's A0w for several types, A0E() for type 4, a
                                // card preview URL for types 11 and 12, and null for unlisted
                                // types. The result, possibly null, is then passed to
                                // prefetchImage.
                                if (StringUtil.isNullOrEmpty(url)) {
                                    switch (bucket.getBucketType()) {
                                        case 0:
                                        case 1:
                                        case 2:
                                        case 6:
                                        case 8:
                                        case 23:
                                        case 24:
                                            url = getFirstCardUrl(bucket);
                                            break;
                                        case 4:
                                            url = bucket.A0E();
                                            break;
                                        case 11:
                                        case 12: {
                                            url = null;
                                            int index = CardIndexer.findCardIndex(bucket, null, 0, 0, CardIndexer.sDefaultIndexOptions);
                                            ImmutableList cards = bucket.A0C();
                                            // The bounds check guards the preview lookup; when the
                                            // indexed card is the first one and has no preview
                                            // URL, the second card's preview is tried if it
                                            // exists.
                                            if (index >= 0 && index < cards.size()) {
                                                url = ((StoryCard) cards.get(index)).getPreviewUrl();
                                            }
                                            if (url == null && index == 0 && cards.size() > 1) {
                                                url = ((StoryCard) cards.get(1)).getPreviewUrl();
                                            }
                                            break;
                                        }
                                        case 18:
                                        case 22:
                                            url = getFirstCardUrl(bucket);
                                            // For types 18 and 22, the second card's A0w is tried
                                            // when the indexed lookup yields null and there are at
                                            // least two cards.
                                            if (url == null && bucket.A0C().size() > 1) {
                                                url = ((StoryCard) bucket.A0C().get(1)).A0w();
                                            }
                                            break;
                                        default:
                                            url = null;
                                            break;
                                    }
                                }
                                ((PrefetchUtils) ServiceLocator.get(0, 33150, prefetchUtilsProvider.componentHolder)).prefetchImage(url, false, "LightNodeQueryBucketSource_ResponseCallback_onSuccess");
                            } else {
                                // Storing by id replaces any earlier bucket with the same id
                                // before publishing with false.
                                holder.shadowSource.bucketMap.put(bucket.getId(), bucket);
                                ShadowSource.publish(holder.shadowSource, newFetchParams, false);
                            }
                        }
                        return;
                    }
                } else {
                    LightNodeState state = LightNodeBucketSource.this.state;
                    // A result with no data acts only in response state 2, and inside the lock
                    // only while a fetch task exists.
                    if (response.getResponse().state == 2) {
                        synchronized (state.lock) {
                            if (state.fetchTask != null) {
                                // If pending was set, it is cleared and the fetch task completed;
                                // otherwise the placeholder path below runs.
                                if (state.pending.compareAndSet(true, false)) {
                                    state.fetchTask.complete(1);
                                } else {
                                    Throwable throwable;
                                    if (response.getError() == null) {
                                        throwable = new Throwable("Response has no data");
                                    } else {
                                        throwable = response.getError();
                                    }
                                    ShadowSourceHolder holder2 = state.holder;
                                    String bucketId = state.bucketId;
                                    StoryBucket existingBucket = (StoryBucket) holder2.shadowSource.bucketMap.get(bucketId);
                                    // Only an existing bucket of type 26, cast to
                                    // LightweightLoadingBucket, is replaced. The new
                                    // LightweightLoadingBucket keeps its bucketNode, takes a
                                    // string from the service locator, and is published with a
                                    // "load_ui" request tag.
                                    if (existingBucket != null && existingBucket.getBucketType() == 26) {
                                        ShadowSource shadowSource = holder2.shadowSource;
                                        shadowSource.bucketMap.put(bucketId, new LightweightLoadingBucket((String) ServiceLocator.get(0, 17111, shadowSource.context), ((LightweightLoadingBucket) existingBucket).bucketNode));
                                        FetchParamsBuilder builder = new FetchParamsBuilder();
                                        builder.requestTag = "load_ui";
                                        ShadowSource.publish(holder2.shadowSource, new FetchParams(builder), false);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } finally {
            TraceSection.end();
        }
    }

    public final void onSuccess(Object response) {
        BucketQueryResult bucketResult = (BucketQueryResult) response;
        // Responses in a failed state never reach handleResult.
        if (bucketResult.getResponse().isNotFailedState()) {
            handleResult(bucketResult);
        }
    }

    public final void onIntermediateResult(Object response) {
        BucketQueryResult bucketResult = (BucketQueryResult) response;
        // Null results and results whose source is NONE skip handleResult. Instead, non-network
        // fetch params are built from any summary and published with true, but only when the
        // state's bucket id equals the shadow source's owner id.
        if (bucketResult != null && bucketResult.getDataSource() != FetchRequestKind.NONE) {
            handleResult(bucketResult);
        } else {
            BadgeSelectorResponse selectorResponse = bucketResult == null ? null : bucketResult.getResponse();
            Object result;
            Summary summary;
            if (selectorResponse != null && (result = selectorResponse.result) != null) {
                summary = ((ReactionDataResult) result).summary;
            } else {
                summary = null;
            }
            FetchParams fetchParams = StoriesPrefetchSource.createFetchParams(false, summary);
            ShadowSourceHolder holder = this.state.holder;
            String bucketId = this.state.bucketId;
            ShadowSource shadowSource = holder.shadowSource;
            if (bucketId.equals(shadowSource.params.ownerId)) {
                ShadowSource.publish(shadowSource, fetchParams, true);
            }
        }
    }
}
