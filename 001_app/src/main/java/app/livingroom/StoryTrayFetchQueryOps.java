/*
 * Supplies the query steps a FetchStrategy needs for the story tray: how many buckets to request,
 * the network-only request to send, how to turn a GraphQLResult into a TrayBucketResult, how to
 * turn that into a BucketFetchResult, and whether two results count as the same bucket. The result
 * mapping follows the front part of StoryTrayFetchCallback.applyResult, using BucketsResultMapper,
 * the network-source check, fetch logging and StoryTrayBucketDeduper. Each traced step begins and
 * ends its TraceSection in try/finally, so sections stay balanced when a step throws. Services
 * come from a ScopeSnapshot built from the injector in the constructor.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.graphservice.modelutil.GSTShapeModel;
import com.google.common.collect.ImmutableList;

public class StoryTrayFetchQueryOps implements FetchStrategy {
    private ScopeSnapshot serviceLocator;

    @Override // app.livingroom.FetchStrategy
    public final boolean isSameBucket(Object bucket, Object other) {
        TrayBucketResult previous = (TrayBucketResult) bucket;
        TrayBucketResult current = (TrayBucketResult) other;
        // Returns true at once when the first gate is on and the current page has a next page.
        // Otherwise it returns true only when the second gate is on and paging just completed: the
        // previous page had a next page, the current one has none, and both hold the same bucket
        // count, for example 10 and 10.
        if (!((GatekeeperStore) ServiceLocator.get(0, 41425, ((AdsFeatureCheck) ServiceLocator.get(6, 49301, this.serviceLocator)).gatekeeper)).isEnabled(285804305716876L) || !current.connection.hasNextPage) {
            boolean pagingCompleted = previous != null && previous.connection.hasNextPage && !current.connection.hasNextPage
                    && previous.connection.buckets.size() == current.connection.buckets.size();
            if (!((GatekeeperStore) ServiceLocator.get(0, 41425, ((AdsFeatureCheck) ServiceLocator.get(6, 49301, this.serviceLocator)).gatekeeper)).isEnabled(285804305782413L) || !pagingCompleted) {
                return false;
            }
        }
        return true;
    }

    public StoryTrayFetchQueryOps(InjectorContext injector) {
        this.serviceLocator = new ScopeSnapshot(7, injector);
    }

    @Override // app.livingroom.FetchStrategy
    public final GraphQLRequest getBucketAt(Object data, int count) {
        GraphQLRequest createUnifiedBucketsRequest;
        FetchInfo fetchInfo = (FetchInfo) data;
        TraceSection.begin("StoriesTrayFetchControllerQueryOps.createQuery");
        try {
            // The bucket count becomes the request size; the cache policy is always NETWORK_ONLY
            // and the surface always "story_tray", with only queryReason taken from the FetchInfo.
            createUnifiedBucketsRequest = ((UnifiedBucketsQueryHelper) ServiceLocator.get(2, 27332, this.serviceLocator)).createUnifiedBucketsRequest(count, CachePolicy4.NETWORK_ONLY, fetchInfo.queryReason, "story_tray", null);
            return createUnifiedBucketsRequest;
        } finally {
            TraceSection.end();
        }
    }

    @Override // app.livingroom.FetchStrategy
    public final int getBucketCount(Object data) {
        int i = ((FetchInfo) data).fetchSize;
        // A fetchSize of 0 means no explicit size, so the page size provider's value is used; any
        // other value, even a negative one, is returned as is.
        if (i == 0) {
            i = ((StoryTrayPageSizeProvider) ServiceLocator.get(0, 26108, this.serviceLocator)).getPageSize();
        }
        return i;
    }

    @Override // app.livingroom.FetchStrategy
    public final Object mergeBuckets(FetchReason reason, Object data, Object other) {
        String fetchSource;
        TrayBucketResult next = (TrayBucketResult) other;
        TraceSection.begin("StoriesTrayFetchControllerQueryOps.postProcessResult");
        try {
            ImmutableList bucketList = next.buckets;
            // Source label: REBROADCAST always gives "optimistic"; otherwise the result's key is
            // used, falling back to "network" or "cache" from isFresh when the key is null.
            if (reason == FetchReason.REBROADCAST) {
                fetchSource = "optimistic";
            } else {
                fetchSource = next.key;
                if (fetchSource == null) {
                    fetchSource = next.isFresh ? "network" : "cache";
                }
            }
            String endCursor = next.endCursor;
            String cursor = next.cursor;
            ImmutableList decorated = ((StoryListDecorator) ServiceLocator.get(4, 49290, this.serviceLocator)).decorate(bucketList, next.modelNodes, "story_tray");
            BucketsConnection bucketsConnection = next.connection;
            long timestamp = next.timestamp;
            PrivacyOptionSource pageInfo = next.pageInfo;
            Object firstPayload = next.updateResult;
            // Reads the same payload boolean field that applyResult stores as payloadFlag; a null
            // updateResult gives false.
            boolean firstPayloadFlag = firstPayload != null
                    && GSTShapeModel.readBooleanField((PrivacyOptionSource) firstPayload, -2104911609, -651045607, 272);
            boolean isFresh = next.isFresh;
            return new BucketFetchResult(fetchSource, endCursor, cursor, decorated, bucketsConnection, timestamp, pageInfo, firstPayloadFlag, isFresh);
        } finally {
            TraceSection.end();
        }
    }

    @Override // app.livingroom.FetchStrategy
    public final Object buildBuckets(FetchReason reason, Object data, int id, GraphQLResult result) {
        FetchInfo fetchInfo = (FetchInfo) data;
        TraceSection.begin("StoriesTrayFetchControllerQueryOps.processResult");
        try {
            FetchRequestData requestData = BucketsResultMapper.fromResult(result);
            // A null result or a null mapping falls through to onEmptyResult and returns null; the
            // finally block still ends the trace section.
            if (result != null && requestData != null) {
                Summary summary = ((ReactionDataResult) result).summary;
                boolean isNetwork = false;
                if (((ReactionDataResult) result).source == FetchRequestKind.NETWORK) {
                    isNetwork = true;
                }
                ((FetchLoggerHolder) ServiceLocator.get(5, 49333, this.serviceLocator)).beginFetch(isNetwork);
                ImmutableList buckets = requestData.requestContext.buckets;
                ImmutableList dedupe = ((StoryTrayBucketDeduper) ServiceLocator.get(1, 49299, this.serviceLocator)).dedupe(buckets, isNetwork);
                ((FetchLoggerHolder) ServiceLocator.get(5, 49333, this.serviceLocator)).endFetch(isNetwork);
                return new TrayBucketResult(requestData.requestContext, requestData.payload, requestData.extra, requestData.cursor, requestData.edges,
                        ((ReactionDataResult) result).timestamp, isNetwork, id,
                        summary == null ? null : summary.source, summary == null ? null : summary.consistencySource,
                        reason == FetchReason.CONSISTENCY ? "graphql_consistency_update" : fetchInfo.queryReason, dedupe,
                        (PrivacyOptionSource) ((ReactionDataResult) result).value);
            }
            ((FetchLoggerHolder) ServiceLocator.get(5, 49333, this.serviceLocator)).onEmptyResult();
        } finally {
            TraceSection.end();
        }
        return null;
    }
}
