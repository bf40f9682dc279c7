/*
 * Handles the outcome of a story tray bucket fetch for a StoryTrayFetchController. On success,
 * BucketsResultMapper maps the GraphQL result. Its result, timestamp, page count, summary sources,
 * root node, flags, cursor, connection and deduplicated buckets are then written into the
 * controller's shared StoryTrayFetchData, each step under that object's monitor, followed by
 * logging, cache invalidation, optional video prefetch and a status update on the
 * FetchStatusManager. On failure, the FetchStatusManager state decides whether to finish the
 * fetch, retry once with cache-and-network, or report the error through the controller's
 * StoryTrayResultApplier. Both paths work on the controller's fetchData and on
 * statusManager.stateLock, and the failure path reads back the root node that the success path
 * stored.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.facebook.audience.snacks.model.StoryUploadOptimisticModel;
import com.facebook.audience.util.PrefetchUtils;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTShapeModel;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.video.exoserviceclient.FbVpsController;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.concurrent.ExecutorService;

/**
 * Holds only the controller it reports to; all fetch state lives in controller.fetchData and
 * controller.statusManager.
 */
public final class StoryTrayFetchCallback implements ResultCallback6 {
    public final StoryTrayFetchController controller;

    public StoryTrayFetchCallback(StoryTrayFetchController controller) {
        this.controller = controller;
    }

    @Override // app.livingroom.ResultCallback6
    public final void onSuccess(Object result) {
        GraphQLResult graphQLResult = (GraphQLResult) result;
        // When this gate is on, the result is handed to a RefreshResultTask on the located
        // ExecutorService instead of being applied on the thread that delivered it; otherwise
        // applyResult runs synchronously here.
        if (((GatekeeperStore) ServiceLocator.get(0, 41425, ((AdsFeatureCheck) ServiceLocator.get(3, 17922, this.controller.scopeProvider)).gatekeeper)).isEnabled(285361945646311L)) {
            ((ExecutorService) ServiceLocator.get(21, 33941, this.controller.scopeProvider)).execute(new RefreshResultTask(this, graphQLResult));
        } else {
            StoryTrayFetchCallback.applyResult(this, graphQLResult);
        }
    }

    /**
     * Writes a successful result into the controller's StoryTrayFetchData in many separate
     * synchronized steps, so a reader holding the same monitor between two steps can see new
     * values next to old ones; connection, dedupedBuckets and edges are the only fields written
     * together.
     */
    public static void applyResult(StoryTrayFetchCallback callback, GraphQLResult result) {
        boolean isFreshResult;
        StoryTrayFetchData fetchData = callback.controller.fetchData;
        synchronized (fetchData) {
            // The raw result is stored before any check, so even a null or unmappable result
            // replaces the previous one while every other field of fetchData keeps its old value.
            fetchData.result = result;
        }
        FetchRequestData requestData = BucketsResultMapper.fromResult(result);
        // A null result or a null mapping ends here after onEmptyResult; no other field, marker or
        // FetchStatusManager state is touched on this path.
        if (result == null || requestData == null) {
            ((FetchLoggerHolder) ServiceLocator.get(16, 49333, callback.controller.scopeProvider)).onEmptyResult();
            return;
        }
        StoryTrayFetchController fetchController = callback.controller;
        BucketsConnection fetchedConnection = requestData.requestContext;
        // Empty means no buckets, or exactly one bucket without story cards: size 0 gives true,
        // size 1 with no cards gives true, size 1 with cards or any size of 2 or more gives false.
        // An empty tray is only logged; processing continues.
        boolean isEmpty = fetchedConnection.buckets.size() <= 1
                && (fetchedConnection.buckets.size() != 1 || !StoryBucketUtil.hasStoryCards((EditableStoryBucket) fetchedConnection.buckets.get(0)));
        if (isEmpty) {
            FetchLoggerHolder fetchLoggerHolder = (FetchLoggerHolder) ServiceLocator.get(16, 49333, fetchController.scopeProvider);
            LoggerEventBuilder emptyEvent = ((StartupPerfLogger) ServiceLocator.get(2, 49335, fetchLoggerHolder.scope)).startMarker("empty_buckets_fetched");
            emptyEvent.setPriority(5);
            emptyEvent.log();
            ((FeedPerformanceTracer) ServiceLocator.get(0, 33836, fetchLoggerHolder.scope)).recordReason("tray_not_available_reason", "empty_buckets_fetched");
        }
        // Only a FetchRequestKind.NETWORK source counts as fresh; every other source is treated as
        // not fresh for the video prefetch, the bucket logging, dedupe and the stored isNetwork
        // flag.
        if (((ReactionDataResult) result).source == FetchRequestKind.NETWORK) {
            isFreshResult = true;
        } else {
            isFreshResult = false;
        }
        StoryTrayTitleStore storyTrayTitleStore = (StoryTrayTitleStore) ServiceLocator.get(12, 24594, callback.controller.scopeProvider);
        GSTModelShape1S0000000 responseModel = requestData.responseModel;
        synchronized (storyTrayTitleStore) {
            GSTModelShape1S0000000 rootChild;
            GSTModelShape1S0000000 nestedNode;
            GSTModelShape1S0000000 innerNode;
            GSTShapeModel titleNode;
            String title;
            // Walks four nested tree models down to one string field; any missing level or a null
            // string leaves title null, and the store then keeps its existing title rather than
            // clearing it.
            if (responseModel == null || (rootChild = responseModel.getTreeModel(1469)) == null
                    || (nestedNode = (GSTShapeModel) rootChild.getTreeModel(1837742968, GSTShapeModel.class, -645495010)) == null
                    || (innerNode = (GSTShapeModel) nestedNode.getTreeModel(1153260172, GSTShapeModel.class, 1822318)) == null
                    || (titleNode = (GSTShapeModel) innerNode.getTreeModel(100313435, GSTShapeModel.class, 978124195)) == null
                    || (title = titleNode.getStringField(538)) == null) {
                title = null;
            }
            if (title != null) {
                storyTrayTitleStore.title = title;
            }
        }
        fetchData = callback.controller.fetchData;
        long timestamp = ((ReactionDataResult) result).timestamp;
        synchronized (fetchData) {
            fetchData.timestamp = timestamp;
        }
        fetchData = callback.controller.fetchData;
        int requestPageCount = requestData.pageCount;
        synchronized (fetchData) {
            fetchData.pageCount = requestPageCount;
        }
        // Both summary sources are written only when a summary exists, so a result without one
        // leaves the previous summarySource and consistencySource in place.
        Summary summary = ((ReactionDataResult) result).summary;
        if (summary != null) {
            fetchData = callback.controller.fetchData;
            String summarySource = summary.source;
            synchronized (fetchData) {
                fetchData.summarySource = summarySource;
            }
            fetchData = callback.controller.fetchData;
            String consistencySource = summary.consistencySource;
            synchronized (fetchData) {
                fetchData.consistencySource = consistencySource;
            }
        }
        fetchData = callback.controller.fetchData;
        // The result's value is kept as rootNode; onFailure reads it back to subscribe for
        // connection updates after a later failure.
        PrivacyOptionSource root = (PrivacyOptionSource) ((ReactionDataResult) result).value;
        synchronized (fetchData) {
            fetchData.rootNode = root;
        }
        // payloadFlag is written only when AdsFeatureCheck is enabled and the payload is non-null;
        // otherwise it keeps its earlier value. StoryTrayFetchQueryOps.mergeBuckets reads the same
        // boolean field from updateResult.
        if (((AdsFeatureCheck) ServiceLocator.get(3, 17922, callback.controller.scopeProvider)).isEnabled()) {
            Object payload = requestData.payload;
            if (payload != null) {
                StoryTrayFetchData flagData = callback.controller.fetchData;
                boolean payloadFlag = GSTShapeModel.readBooleanField((PrivacyOptionSource) payload, -2104911609, -651045607, 272);
                synchronized (flagData) {
                    flagData.payloadFlag = payloadFlag;
                }
            }
        }
        ((StoryTrayCacheInvalidator) ServiceLocator.get(13, 16993, callback.controller.scopeProvider)).invalidate(requestData.extra);
        // Video prefetch for the VIDEO source starts only for fresh network results, and only when
        // the PowerSaveChecker flag and this gate are both set.
        if (((PowerSaveChecker) ServiceLocator.get(8, 26103, callback.controller.scopeProvider)).enabled && isFreshResult && ((GatekeeperStore) ServiceLocator.get(0, 41425, ((AdsFeatureCheck) ServiceLocator.get(3, 17922, callback.controller.scopeProvider)).gatekeeper)).isEnabled(285361923560413L)) {
            PrefetchPolicy prefetchManagerProvider = (PrefetchPolicy) ServiceLocator.get(2, 33076, ((PrefetchUtils) ServiceLocator.get(9, 33150, callback.controller.scopeProvider)).injector);
            PrefetchSource prefetchSource = PrefetchSource.VIDEO;
            prefetchManagerProvider.managerProvider.get();
            FbVpsController.prefetchForSource(prefetchSource.toString());
        }
        ((FetchLoggerHolder) ServiceLocator.get(16, 49333, callback.controller.scopeProvider)).recordResult(((ReactionDataResult) result).source, ((ReactionDataResult) result).summary);
        Object clientPayload = requestData.payload;
        if (clientPayload != null) {
            ((ClientInfoProvider) ServiceLocator.get(6, 25051, callback.controller.scopeProvider)).setClientInfo(GSTShapeModel.readStringField((PrivacyOptionSource) clientPayload, -2104911609, -651045607, 7), GSTShapeModel.readStringField((PrivacyOptionSource) clientPayload, -2104911609, -651045607, 8), GSTShapeModel.readStringField((PrivacyOptionSource) clientPayload, -2104911609, -651045607, 6));
            // With the flag gate active and an applier attached, the tray is published here,
            // before connection, dedupedBuckets, edges, cursor and isNetwork are written below.
            // The applier therefore reads those from the previously stored result, while
            // timestamp, page count, summary sources, rootNode and result are already new.
            if (((StoryTrayFlagGate) ServiceLocator.get(18, 26106, callback.controller.scopeProvider)).isActive() && callback.controller.resultApplier != null) {
                callback.controller.resultApplier.applyFetchState(callback.controller.fetchData);
            }
        }
        BucketsConnection connection = requestData.requestContext;
        ImmutableList edges = requestData.edges;
        String cursor = requestData.cursor;
        // pageCount also serves as the instance key of this QuickPerformanceLogger marker, so
        // markerStart, both markerPoint calls and markerEnd must pass the same value to land on
        // one marker.
        int pageCount = requestData.pageCount;
        ((FetchLoggerHolder) ServiceLocator.get(16, 49333, callback.controller.scopeProvider)).beginFetch(isFreshResult);
        ((QuickPerformanceLogger) ServiceLocator.get(2, 41587, callback.controller.scopeProvider)).markerStart(13238300, pageCount);
        ((QuickPerformanceLogger) ServiceLocator.get(2, 41587, callback.controller.scopeProvider)).markerPoint(13238300, pageCount, "Fetcher accessed paginable list");
        ImmutableList immutableLinkList = connection.buckets;
        ((QuickPerformanceLogger) ServiceLocator.get(2, 41587, callback.controller.scopeProvider)).markerPoint(13238300, pageCount, "Fetcher generated immutable list");
        if (isFreshResult) {
            StoryTrayFetchController storyTrayFetchController = callback.controller;
            StoryTrayLogger storyTrayLogger = (StoryTrayLogger) ServiceLocator.get(14, 49304, storyTrayFetchController.scopeProvider);
            fetchData = storyTrayFetchController.fetchData;
            // The previous isNetwork is read before it is overwritten further down; the logged
            // cache bucket list depends on seeing the value from the earlier result.
            boolean previousIsNetwork;
            synchronized (fetchData) {
                previousIsNetwork = fetchData.isNetwork;
            }
            // Cache bucket ids come from the stored fetch data only when the previous result was
            // not from network; after a network result the cache list is built from a null
            // connection.
            BucketsConnection cachedConnection = previousIsNetwork ? null : callback.controller.fetchData.buildConnection();
            AnalyticsEvent3 newEvent = ((AnalyticsEventFactory3) ServiceLocator.get(1, 33628, storyTrayLogger.scope)).newEvent("story_tray_buckets");
            USLEBaseEvent logEvent = new USLEBaseEvent(newEvent, 773);
            // Fields are filled and the event logged only when shouldLog allows it; the session id
            // is written into two separate field slots.
            if (((AnalyticsEventBuilder) logEvent).shouldLog()) {
                logEvent.withString(((ClientInfoProvider) ServiceLocator.get(0, 25051, storyTrayLogger.scope)).getSessionId(), 435);
                ((AnalyticsEventBuilder) logEvent).addString("cache_bucket_ids", StoryTrayLogger.toBucketIds(cachedConnection));
                ((AnalyticsEventBuilder) logEvent).addString("network_bucket_ids", StoryTrayLogger.toBucketIds(connection));
                logEvent.withString("snacks_actions", 276);
                logEvent.withString(((ClientInfoProvider) ServiceLocator.get(0, 25051, storyTrayLogger.scope)).getSessionId(), 279);
                ((AnalyticsEventBuilder) logEvent).log();
            }
        }
        ImmutableList dedupedBuckets = ((StoryTrayBucketDeduper) ServiceLocator.get(7, 49299, callback.controller.scopeProvider)).dedupe(immutableLinkList, isFreshResult);
        if (dedupedBuckets == null) {
            // A null from dedupe is never stored; ImmutableList.of() takes its place.
            dedupedBuckets = ImmutableList.of();
        }
        fetchData = callback.controller.fetchData;
        // connection, dedupedBuckets and edges share one synchronized block, so a reader under the
        // same monitor never sees buckets from one result with the connection of another.
        synchronized (fetchData) {
            fetchData.connection = connection;
            fetchData.dedupedBuckets = dedupedBuckets;
            fetchData.edges = edges;
        }
        fetchData = callback.controller.fetchData;
        synchronized (fetchData) {
            fetchData.cursor = cursor;
        }
        fetchData = callback.controller.fetchData;
        synchronized (fetchData) {
            // isNetwork is written after the tray logging above, which must see the value left by
            // the previous result.
            fetchData.isNetwork = isFreshResult;
        }
        ((FetchLoggerHolder) ServiceLocator.get(16, 49333, callback.controller.scopeProvider)).endFetch(isFreshResult);
        ((QuickPerformanceLogger) ServiceLocator.get(2, 41587, callback.controller.scopeProvider)).markerEnd(13238300, pageCount, (short) 2);
        FetchStatusManager fetchStatusManager = callback.controller.statusManager;
        Summary resultSummary = ((ReactionDataResult) result).summary;
        // mHasFetchedData is set for every mapped result, whatever its source; a later onFailure
        // then finishes with status 1 instead of retrying or reporting an error.
        synchronized (fetchStatusManager.stateLock) {
            fetchStatusManager.mHasFetchedData = true;
            // 0: unknown source, 1: cache, 2: network, 3: consistency
            int newStatus = 0;
            if (resultSummary != null) {
                String source = resultSummary.source;
                if (source != null) {
                    switch (source) {
                        case "network":
                            newStatus = 2;
                            break;
                        case "cache":
                            newStatus = 1;
                            break;
                        case "consistency":
                            newStatus = 3;
                            break;
                        default:
                            break;
                    }
                }
            }
            int state = fetchStatusManager.mState;
            // A consistency result always finishes with status 3, and in state 2, which onFailure
            // sets when it gives up, any result finishes with its mapped status, even 0. Otherwise
            // only a network summary finishes the fetch, and only from state 1 or 3. For example,
            // state 1 with source "cache" maps to 1 and leaves the state unchanged, while state 1
            // with "network" finishes with 2.
            if (state == 2 || newStatus == 3) {
                FetchStatusManager.finishFetch(fetchStatusManager, newStatus);
            } else if (resultSummary != null && newStatus == 2 && (state == 1 || state == 3)) {
                FetchStatusManager.finishFetch(fetchStatusManager, 2);
            }
        }
    }

    /**
     * Decides what a failed fetch means from the FetchStatusManager state, then, outside that
     * lock, resubscribes to the last stored root node if one exists.
     */
    @Override // app.livingroom.ResultCallback6
    public final void onFailure(Throwable throwable) {
        FetchStatusManager statusManager = this.controller.statusManager;
        synchronized (statusManager.stateLock) {
            int state = statusManager.mState;
            // States 0 and 4 skip all failure handling; only the resubscription after the lock
            // still runs.
            if (state != 0 && state != 4) {
                // A fetch that already delivered data finishes with status 1 instead of failing.
                if (!statusManager.mHasFetchedData) {
                    BucketTypeResolver uploadStore = (BucketTypeResolver) ServiceLocator.get(0, 49289, statusManager.serviceHolder);
                    boolean hasPendingUploads = false;
                    synchronized (uploadStore) {
                        // Scans the optimistic upload models under the resolver's monitor and
                        // stops at the first one with pending items; an empty map leaves
                        // hasPendingUploads false.
                        if (!uploadStore.pendingModels.isEmpty()) {
                            Iterator iterator = uploadStore.pendingModels.values().iterator();
                            while (iterator.hasNext()) {
                                if (!((StoryUploadOptimisticModel) iterator.next()).pendingItems.isEmpty()) {
                                    hasPendingUploads = true;
                                    break;
                                }
                            }
                        }
                    }
                    // Pending optimistic uploads may keep the tray waiting instead of failing
                    boolean waitForUploads = hasPendingUploads && ((GatekeeperStore) ServiceLocator.get(1, 41425, statusManager.serviceHolder)).isEnabled(283961764023425L);
                    if (!waitForUploads) {
                        // State 2 is set before the retry or the error report, so a later
                        // onSuccess in this state finishes the fetch with whatever status its
                        // summary maps to.
                        statusManager.mState = 2;
                        FetchControllerHolder listener = statusManager.controllerHolder;
                        boolean retryStarted = false;
                        // A retry needs a nonzero FetchRetryConfig mode, no earlier retry recorded
                        // in fetchData and an enabled gate; if any is missing, the error is
                        // reported instead.
                        if (FetchRetryConfig.current.mode != 0) {
                            StoryTrayFetchData fetchData = listener.fetchState.fetchData;
                            boolean retryAttempted;
                            synchronized (fetchData) {
                                retryAttempted = fetchData.retryAttempted;
                            }
                            if (!retryAttempted && ((GatekeeperStore) ServiceLocator.get(0, 41425, ((AdsFeatureCheck) ServiceLocator.get(4, 49301, listener.fetchState.scopeProvider)).gatekeeper)).isEnabled(285361922511826L)) {
                                ((StoryTrayPerfLogger) ServiceLocator.get(5, 33843, listener.fetchState.scopeProvider)).recordMarkerPoint("retry_fetch_begin");
                                StoryTrayFetchController fetchController = listener.fetchState;
                                int pageSize = ((StoryTrayPageSizeProvider) ServiceLocator.get(15, 26108, fetchController.scopeProvider)).getPageSize();
                                CachePolicy4 cachePolicy = CachePolicy4.CACHE_AND_NETWORK;
                                fetchData = listener.fetchState.fetchData;
                                String queryReason;
                                synchronized (fetchData) {
                                    queryReason = fetchData.lastQueryReason;
                                }
                                fetchData = listener.fetchState.fetchData;
                                String fetchSurface;
                                synchronized (fetchData) {
                                    fetchSurface = fetchData.lastFetchSurface;
                                }
                                fetchData = listener.fetchState.fetchData;
                                String queryName;
                                synchronized (fetchData) {
                                    queryName = fetchData.lastQueryName;
                                }
                                // The retry reuses the stored query reason, fetch surface and
                                // query name with CACHE_AND_NETWORK and the current page size, and
                                // starts while statusManager.stateLock is still held.
                                fetchController.startFetch(pageSize, cachePolicy, queryReason, fetchSurface, queryName, listener.fetchState.resultApplier);
                                fetchData = listener.fetchState.fetchData;
                                synchronized (fetchData) {
                                    // retryAttempted is set after startFetch returns; while it
                                    // stays true, later failures skip this branch and go to the
                                    // error report.
                                    fetchData.retryAttempted = true;
                                }
                                retryStarted = true;
                            }
                        }
                        // Without a retry, the failure is reported through the applier if one is
                        // set, and a tray-not-available reason is recorded in either case.
                        if (!retryStarted) {
                            if (listener.fetchState.resultApplier != null) {
                                StoryTrayResultApplier applier = listener.fetchState.resultApplier;
                                TrayFetchPerfLogger perfLogger = (TrayFetchPerfLogger) ServiceLocator.get(11, 24593, applier.tray.injectionScope);
                                String message = throwable.getMessage();
                                LoggerEventBuilder pageEvent = ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, perfLogger.scope))
                                        .markEvent(13238323, "fetch_next_page");
                                pageEvent.annotate("failure_reason", message);
                                pageEvent.setPriority(3);
                                pageEvent.log();
                                String requestTag;
                                String fetchSurface;
                                String optimisticModelId;
                                // The tracker is locked again through queryState; re-entering a
                                // monitor the thread already holds does not block in Java.
                                synchronized (applier.tray.statusTracker) {
                                    requestTag = applier.tray.statusTracker.getRequestTag();
                                    fetchSurface = applier.tray.statusTracker.getFetchSurface();
                                    StatusTracker queryState = applier.tray.statusTracker;
                                    synchronized (queryState) {
                                        optimisticModelId = queryState.optimisticModelId;
                                    }
                                }
                                // Only the two optimistic request tags log a composer PTR failure;
                                // a null model id is logged as an empty string.
                                if ("ptr_after_optimistic".equals(requestTag) || "optimistic_update".equals(requestTag)) {
                                    ((ComposerLogger2) ServiceLocator.get(16, 9782, applier.tray.injectionScope))
                                            .logPtrEvent(optimisticModelId == null ? "" : optimisticModelId, "FbStoriesTrayBucketSource",
                                            "optimistic_data_ptr_failed", throwable.toString());
                                }
                                ((TrayBucketDataPublisher) ServiceLocator.get(14, 49334, applier.tray.injectionScope)).publishError(requestTag, throwable);
                                // The query tag is reset to "none" after the error is published,
                                // matching the reset applyFetchState does at the end of a success.
                                applier.tray.statusTracker.setQueryTag("none");
                                LoggerEventBuilder failEvent = ((StartupPerfLogger) ServiceLocator.get(12, 49335, applier.tray.injectionScope)).startMarker("fetch_fail");
                                failEvent.setPriority(3);
                                failEvent.annotate("error_message", throwable.getMessage());
                                failEvent.annotate("query_reason", requestTag);
                                failEvent.annotate("fetch_surface", fetchSurface);
                                failEvent.log();
                            }
                            ((FeedPerformanceTracer) ServiceLocator.get(11, 33836, listener.fetchState.scopeProvider)).recordReason("tray_not_available_reason", "graphql_error");
                        }
                    } else {
                        // Pending uploads with the gate on finish the fetch with status 1, the
                        // same as when data was already fetched, instead of failing.
                        FetchStatusManager.finishFetch(statusManager, 1);
                    }
                } else {
                    FetchStatusManager.finishFetch(statusManager, 1);
                }
            }
        }
        // Runs for every failure once the lock is released: if an earlier success stored a root
        // node, it is subscribed in CrfDataStore with the controller's connectionCallback on the
        // located executor.
        StoryTrayFetchData fetchData = this.controller.fetchData;
        PrivacyOptionSource rootNode;
        synchronized (fetchData) {
            rootNode = fetchData.rootNode;
        }
        if (rootNode != null) {
            StoryTrayFetchController fetchController = this.controller;
            ScopeSnapshot scope = fetchController.scopeProvider;
            ((CrfDataStore) ServiceLocator.get(0, 27417, scope))
                    .subscribe("FbStoriesAtConnectionBucketFetcher", (GSTShapeModel) rootNode, fetchController.connectionCallback,
                    (ExecutorService) ServiceLocator.get(21, 33941, scope), true);
        }
    }
}
