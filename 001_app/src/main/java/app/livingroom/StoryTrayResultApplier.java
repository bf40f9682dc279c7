/*
 * Publishes a fetched story tray to a StoriesNotificationBucketSource. applyFetchState first
 * copies a snapshot out of StoryTrayFetchData and the tray's StatusTracker while holding the
 * tracker's monitor, updating the tray's timestamp, last result, query reason and cursor along the
 * way. Outside that lock it builds FetchParams, decorates the buckets, logs, publishes through
 * TrayBucketDataPublisher, calls deliverResult and, behind a gate, schedules card prefetch.
 * StoryTrayFetchCallback calls it from applyResult once timestamp, page count, summary sources and
 * result have been written, and the query tag is reset to "none" at the end.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.ExecutorService;

public final class StoryTrayResultApplier {
    public final StoriesNotificationBucketSource tray;

    public StoryTrayResultApplier(StoriesNotificationBucketSource tray) {
        this.tray = tray;
    }

    public final void applyFetchState(StoryTrayFetchData data) {
        ImmutableList stories;
        ImmutableList edges;
        boolean isNetwork;
        String cursor;
        int pageCount;
        String summarySource;
        String optimisticModelId;
        String fetchSurface;
        String requestTag;
        String queryTag;
        // The snapshot is read under tray.statusTracker and then under data's monitor. Keep this lock
        // order.
        synchronized (this.tray.statusTracker) {
            StoriesNotificationBucketSource storiesNotificationBucketSource = this.tray;
            long lastSeenTime;
            synchronized (data) {
                lastSeenTime = data.timestamp;
            }
            storiesNotificationBucketSource.latestTimestamp = lastSeenTime;
            stories = data.getBuckets();
            synchronized (data) {
                edges = data.edges;
            }
            synchronized (data) {
                isNetwork = data.isNetwork;
            }
            synchronized (data) {
                cursor = data.cursor;
            }
            synchronized (data) {
                pageCount = data.pageCount;
            }
            synchronized (data) {
                summarySource = data.summarySource;
            }
            StoriesNotificationBucketSource storiesNotificationBucketSource2 = this.tray;
            String consistencySource;
            synchronized (data) {
                consistencySource = data.consistencySource;
            }
            // lastQueryReason holds the consistency source, so the delete-mutation check below tests
            // that source.
            storiesNotificationBucketSource2.lastQueryReason = consistencySource;
            StoriesNotificationBucketSource storiesNotificationBucketSource3 = this.tray;
            GraphQLResult lastResult;
            synchronized (data) {
                lastResult = data.result;
            }
            storiesNotificationBucketSource3.lastResult = lastResult;
            // The cursor is kept in tray.cursor and later passed as queryName.
            this.tray.cursor = cursor;
            this.tray.refreshStartTime = ((Clock5) ServiceLocator.get(6, 17468, this.tray.injectionScope)).now();
            // Only a summary source of exactly "consistency" sets the consistency reason; any
            // other source leaves whatever reason the tracker already holds.
            if ("consistency".equals(summarySource)) {
                StatusTracker consistencyState = this.tray.statusTracker;
                synchronized (consistencyState) {
                    consistencyState.consistencyReason = "graphql_consistency_update";
                }
            }
            StatusTracker queryState = this.tray.statusTracker;
            synchronized (queryState) {
                optimisticModelId = queryState.optimisticModelId;
            }
            fetchSurface = this.tray.statusTracker.getFetchSurface();
            requestTag = this.tray.statusTracker.getRequestTag();
            queryTag = this.tray.statusTracker.getQueryTag();
        }
        StoriesNotificationBucketSource storiesNotificationBucketSource5 = this.tray;
        if ("SnacksThreadDeleteMutation".equals(storiesNotificationBucketSource5.lastQueryReason)) {
            QuickPerformanceLogger quickPerformanceLogger = (QuickPerformanceLogger) ServiceLocator.get(7, 41587, storiesNotificationBucketSource5.injectionScope);
            LoggerEventBuilder markEvent = quickPerformanceLogger.markEvent(13238332, "delete_data_loader_success");
            markEvent.setPriority(7);
            markEvent.log();
        }
        if ("ptr_after_optimistic".equals(requestTag) || "optimistic_update".equals(requestTag)) {
            ComposerLogger2 composerLogger2 = (ComposerLogger2) ServiceLocator.get(16, 9782, this.tray.injectionScope);
            if (optimisticModelId == null) {
                optimisticModelId = "";
            }
            composerLogger2.logPtrEvent(optimisticModelId, "FbStoriesTrayBucketSource", "optimistic_data_ptr_success", null);
        }
        int pageSize = this.tray.statusTracker.getPageSize();
        // The data source label is the stored summary source when present, otherwise "network" or
        // "cache" from isNetwork.
        String fetchSource = isNetwork ? "network" : "cache";
        FetchParamsBuilder fetchParamsBuilder = new FetchParamsBuilder();
        fetchParamsBuilder.setDataSource(summarySource == null ? fetchSource : summarySource);
        fetchParamsBuilder.requestTag = requestTag;
        fetchParamsBuilder.fetchSurface = fetchSurface;
        ArgumentChecks.checkNotEmpty(fetchSurface, "fetchSurface");
        fetchParamsBuilder.queryTag = queryTag;
        fetchParamsBuilder.queryName = cursor;
        fetchParamsBuilder.bucketCount = pageCount;
        StoriesNotificationBucketSource storiesNotificationBucketSource6 = this.tray;
        synchronized (storiesNotificationBucketSource6) {
            // latestTimestamp is read under the tray's own monitor, which is a separate lock from
            // statusTracker.
            fetchParamsBuilder.timestamp = storiesNotificationBucketSource6.latestTimestamp;
        }
        fetchParamsBuilder.queryId = this.tray.lastQueryReason;
        ImmutableList decorate = ((StoryListDecorator) ServiceLocator.get(2, 49290, this.tray.injectionScope)).decorate(stories, edges, fetchSurface);
        int fetchSize;
        // queryTag must be non-null here because equals is called on it. A "refresh" tag gives
        // fetchSize 0. Otherwise, 21 decorated stories with pageSize 5 give (20 / 5) - 1 = 3, and
        // an empty list gives (-1 / 5) - 1 = -1, since Java division truncates toward zero;
        // pageSize must be nonzero.
        if (queryTag.equals("refresh")) {
            fetchSize = 0;
        } else {
            fetchSize = ((decorate.size() - 1) / pageSize) - 1;
        }
        // Counts are built from the decorated list, so they include whatever the decorator added.
        StoryTrayCounts buildCounts = StoryTrayCardFactory.createCounts(decorate, (String) ServiceLocator.get(10, 17111, this.tray.injectionScope));
        ((QuickPerformanceLogger) ServiceLocator.get(7, 41587, this.tray.injectionScope)).markerPoint(13238300, pageCount, "Source: optimistic stories injected");
        ((FetchLoggerHolder) ServiceLocator.get(15, 49333, this.tray.injectionScope)).recordFetch(fetchSource, fetchSize);
        // The tag is read again from the tracker, not taken from the snapshot. The load is logged
        // unless that tag is "none" and the data came from cache, so network data is always
        // logged; because every call and every failure resets the tag to "none", a cached result
        // logs only when a new tag was set in between.
        if (!"none".equals(this.tray.statusTracker.getQueryTag()) || "network".equals(fetchSource)) {
            String sessionId;
            String viewerContextKey;
            synchronized (this.tray.statusTracker) {
                sessionId = this.tray.fetchSessionId;
                // tray.cursor, copied from data.cursor in the snapshot, is passed as the viewer
                // context key.
                viewerContextKey = this.tray.cursor;
            }
            ((StoryTrayLogger2) ServiceLocator.get(9, 49317, this.tray.injectionScope)).logStoryTrayLoad(buildCounts, fetchSize, "network".equals(fetchSource) ? "server" : "cache", requestTag, "story_viewer", sessionId, viewerContextKey, null);
        }
        fetchParamsBuilder.fetchSize = fetchSize;
        FetchParams fetchParams = new FetchParams(fetchParamsBuilder);
        ((TrayBucketDataPublisher) ServiceLocator.get(14, 49334, this.tray.injectionScope)).publishBuckets(fetchParams, decorate);
        // Buckets are published before deliverResult is called.
        StoriesNotificationBucketSource.deliverResult(this.tray, fetchParams, decorate);
        if (((GatekeeperStore) ServiceLocator.get(0, 41425, ((AdsFeatureCheck) ServiceLocator.get(5, 49301, this.tray.injectionScope)).gatekeeper)).isEnabled(285361931883578L)) {
            StoriesNotificationBucketSource storiesNotificationBucketSource7 = this.tray;
            // The prefetch count comes from a gatekeeper long with default 4, and the raw stories,
            // not the decorated list, are prefetched.
            int prefetchCount = (int) ((GatekeeperStore) ServiceLocator.get(0, 41425, ((AdsFeatureCheck) ServiceLocator.get(5, 49301, storiesNotificationBucketSource7.injectionScope)).gatekeeper)).getLong(566836900398747L, 4L);
            StoryTrayPrefetchRunnable task = new StoryTrayPrefetchRunnable(storiesNotificationBucketSource7, stories, prefetchCount);
            // A second gate chooses between scheduling through TaskScheduler for the VISIBLE state
            // and running the task directly on the same executor.
            if (((GatekeeperStore) ServiceLocator.get(0, 41425, ((AdsFeatureCheck) ServiceLocator.get(5, 49301, storiesNotificationBucketSource7.injectionScope)).gatekeeper)).isEnabled(285361934308447L)) {
                ((TaskScheduler) ServiceLocator.get(23, 33972, storiesNotificationBucketSource7.injectionScope)).submitTask("Prefetch paginated story cards", task, VisibilityState2.VISIBLE, (ExecutorService) ServiceLocator.get(22, 33940, storiesNotificationBucketSource7.injectionScope));
            } else {
                ((ExecutorService) ServiceLocator.get(22, 33940, storiesNotificationBucketSource7.injectionScope)).execute(task);
            }
        }
        // The tag is reset only after the logging check above, so that check sees the tag of the
        // request being applied.
        this.tray.statusTracker.setQueryTag("none");
    }
}
