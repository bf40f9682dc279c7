/*
 * Reads cached feed edges from the on-disk feed database on a looper thread and hands them to a
 * FeedDataLoaderCoordinator. A message with what 1 carries a FeedFetchRequest in obj and a result
 * type in arg1. The handler reads edges with an age limit and may retry once without one. It
 * stamps each edge with the request's fetch token and records perf markers for special feeds. The
 * batch is delivered even when the feed uses cold start or the read throws a disk I/O error. After
 * delivery the coordinator is told the fetch finished, and an inventory log task runs either at
 * once or through the task scheduler.
 */
package app.livingroom;

import android.database.sqlite.SQLiteDiskIOException;
import android.os.Looper;
import android.os.Message;

import com.facebook.api.feedtype.FeedType;
import com.facebook.feed.model.ClientFeedUnitEdge;
import com.facebook.inject.APAProvider;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class FreshFeedDbHandler extends DbHandlerBase {
    /**
     * Eight-slot snapshot that handleMessage reads by index: 0 database reader, 1 trace logger, 2
     * load perf logger, 3 fetch metrics, 4 config store, 5 performance tracer, 6 gatekeepers, 7
     * task scheduler.
     */
    public ScopeSnapshot components;
    /**
     * Feed this handler reads from disk. It also decides cold-start skipping and main-feed
     * limiting, while perf markers use the request's own feed type instead.
     */
    public final FeedType feedType;
    /**
     * Receives every batch built in handleMessage, followed by the finished signal.
     */
    public final FeedDataLoaderCoordinator resultSink;
    public final FeedDbDependencies dbDependencies;

    public FreshFeedDbHandler(InjectorContext injectorContext, APAProvider ginQueueProvider, Looper looper, FeedType feedTypeUsed, FeedDataLoaderCoordinator controller) {
        // Only message 1 (database fetch) is handled
        super(looper, new int[]{1});
        this.components = new ScopeSnapshot(8, injectorContext);
        this.feedType = feedTypeUsed;
        this.resultSink = controller;
        this.dbDependencies = new FeedDbDependencies(ginQueueProvider);
    }

    @Override
    public final void handleMessage(Message message) {
        ImmutableList onDiskFeedUnitEdges;
        // Only what 1 is handled; any other code reaches the default branch and throws.
        int i = message.what;
        switch (i) {
            case 1:
                int i2 = message.arg1;
                FeedFetchRequest feedFetchRequest = (FeedFetchRequest) message.obj;
                // Requires arg1 to be result type 3 before any logging or reading begins.
                Preconditions2.checkArgument(i2 == 3, StringUtil2.prefixInt(i2, " is not a valid result type for dbFetch"));
                ((FeedPerformanceTracer) ServiceLocator.get(5, 33836, this.components)).markEvent("FeedDatabase:Begin");
                // Starts as the empty list, so a cold-start feed, or a read that throws before
                // assigning, still sends an empty batch.
                onDiskFeedUnitEdges = EmptyListHolder.EMPTY;
                try {
                    // Cold-start feed types skip the whole database read and logging block.
                    if (!FeedSourceRules.usesColdStart(this.feedType)) {
                        FeedLoadPerfLogger perfLogger = (FeedLoadPerfLogger) ServiceLocator.get(2, 33765, this.components);
                        FeedType feedType = feedFetchRequest.feedType;
                        String name = feedFetchRequest.fetchCause.name();
                        // Cache-read markers 655545 and 655546 are opened only for special feeds,
                        // judged by the request's feed type.
                        if (FeedSourceRules.isSpecialFeed(feedType)) {
                            ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, perfLogger.components)).markerStart(655545);
                            ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, perfLogger.components)).markerAnnotate(655545, "fetch_cause", name);
                            ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, perfLogger.components)).markerPoint(655546, "CACHE_READ_START");
                        }
                        // Config value is in hours and is scaled to milliseconds as a long; for
                        // example 24 gives 24 × 3,600,000 = 86,400,000 ms.
                        long maxAgeMs = 3600000 * ((ConfigStore) ServiceLocator.get(4, 33114, this.components)).getLong(570792563837506L);
                        // The limited read applies only to the main feed on its initialization
                        // fetch with the gatekeeper on. It takes an extra boolean and a row limit,
                        // and the limit is a gatekeeper long narrowed to int.
                        if (FeedType.MAIN_FEED.equals(this.feedType) && feedFetchRequest.fetchCause == FeedDataChange.INITIALIZATION && ((GatekeeperStore) ServiceLocator.get(6, 41425, this.components)).getBoolean(288845140665111L)) {
                            onDiskFeedUnitEdges = ((FeedDbReader) ServiceLocator.get(0, 33739, this.components)).readEdgesLimited(this.feedType, maxAgeMs, ((GatekeeperStore) ServiceLocator.get(6, 41425, this.components)).getBoolean(288845140599574L), (int) ((GatekeeperStore) ServiceLocator.get(6, 41425, this.components)).getLong(570320117434878L));
                        } else {
                            onDiskFeedUnitEdges = ((FeedDbReader) ServiceLocator.get(0, 33739, this.components)).readEdges(this.feedType, maxAgeMs);
                        }
                        // An empty first read is retried only when this gatekeeper is on; if the
                        // retry is also empty, that empty result is kept.
                        if (onDiskFeedUnitEdges.isEmpty() && ((GatekeeperStore) ServiceLocator.get(6, 41425, this.components)).getBoolean(284983965913732L)) {
                            FeedLoadPerfLogger perfLogger2 = (FeedLoadPerfLogger) ServiceLocator.get(2, 33765, this.components);
                            if (FeedSourceRules.isSpecialFeed(this.feedType)) {
                                ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, perfLogger2.components)).markerAnnotate(655546, "cache_read_retry_full_load", 1);
                                ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, perfLogger2.components)).markerAnnotate(655545, "cache_read_retry_full_load", 1);
                                ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, perfLogger2.components)).markerPoint(655546, "CACHE_READ_RETRY_FULL_LOAD");
                            }
                            // Retry without an age limit
                            onDiskFeedUnitEdges = ((FeedDbReader) ServiceLocator.get(0, 33739, this.components)).readEdges(this.feedType, -1L);
                        }
                        // Fetch metrics record the batch with source "cache" only when metrics are
                        // enabled.
                        FeedFetchMetrics feedFetchMetrics = (FeedFetchMetrics) ServiceLocator.get(3, 27477, this.components);
                        if (feedFetchMetrics.enabled) {
                            FeedFetchMetrics.logFetch(feedFetchMetrics, feedFetchRequest, onDiskFeedUnitEdges, "cache", -1L);
                        }
                        FeedLoadPerfLogger perfLogger3 = (FeedLoadPerfLogger) ServiceLocator.get(2, 33765, this.components);
                        FeedType feedType2 = feedFetchRequest.feedType;
                        // Size is taken after any retry, so the cache_result annotations count the
                        // edges actually delivered.
                        int size = onDiskFeedUnitEdges.size();
                        if (FeedSourceRules.isSpecialFeed(feedType2)) {
                            ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, perfLogger3.components)).markerAnnotate(655546, "cache_result", size);
                            ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, perfLogger3.components)).markerAnnotate(655545, "cache_result", size);
                            ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, perfLogger3.components)).markerEnd(655545, (short) 2);
                            ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, perfLogger3.components)).markerPoint(655546, "CACHE_READ_STOP");
                            // An empty read is reported to the marker provider with a null
                            // exception, while a disk error reports the caught exception instead.
                            if (size == 0) {
                                ((FeedMarkerProvider) ServiceLocator.get(3, 27461, perfLogger3.components)).reportCacheRead(null);
                            }
                        }
                        // Every edge gets the request's fetch token before the batch is built.
                        Iterator it = onDiskFeedUnitEdges.iterator();
                        while (it.hasNext()) {
                            ((ClientFeedUnitEdge) it.next()).fetchToken = feedFetchRequest.fetchToken;
                        }
                        ((FeedTraceLogger) ServiceLocator.get(1, 27500, this.components)).logEventWithData("FreshFeedDBHandler", FeedNetworkEvent.STORIES_READ_FROM_DB, "feedUnitEdges", String.valueOf(onDiskFeedUnitEdges.size()));
                        FeedTraceLogger feedTraceLogger = (FeedTraceLogger) ServiceLocator.get(1, 27500, this.components);
                        FeedNetworkEvent feedNetworkEvent = FeedNetworkEvent.STORIES_READ_FROM_DB;
                        feedTraceLogger.logEvent("FreshFeedDBHandler", feedNetworkEvent.getName());
                        // The ad deduplication store is told the cache was loaded only when the
                        // render config flag is set.
                        if (((FeedRenderConfig) ServiceLocator.getById(33780, this.components)).dedupOnCacheLoad) {
                            ((AdFeedDeduplicationStore) ServiceLocator.getById(33759, this.components)).onCacheLoaded();
                        }
                    }
                } catch (SQLiteDiskIOException e) {
                    // Only SQLiteDiskIOException is caught; the marker ends with status 3 here
                    // instead of 2. Any other exception escapes, and no batch is delivered.
                    FeedLoadPerfLogger perfLogger4 = (FeedLoadPerfLogger) ServiceLocator.get(2, 33765, this.components);
                    if (FeedSourceRules.isSpecialFeed(feedFetchRequest.feedType)) {
                        ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, perfLogger4.components)).markerEnd(655545, (short) 3);
                        ((FeedMarkerProvider) ServiceLocator.get(3, 27461, perfLogger4.components)).reportCacheRead(e);
                    }
                }
                // The same edge list is passed as both the first and the third argument of the
                // batch.
                FeedStoryBatch dbFetchResult = new FeedStoryBatch(onDiskFeedUnitEdges, feedFetchRequest, onDiskFeedUnitEdges);
                ((FeedPerformanceTracer) ServiceLocator.get(5, 33836, this.components)).markEvent("FeedDatabase:SendStories");
                // The batch is delivered before onDbFetchFinished, so the coordinator has the
                // stories when it learns the fetch ended.
                this.resultSink.deliverDbResult(dbFetchResult);
                if (i2 == 3) {
                    FeedDataLoaderCoordinator feedDataLoaderCoordinator = this.resultSink;
                    onDiskFeedUnitEdges.size();
                    feedDataLoaderCoordinator.onDbFetchFinished(feedFetchRequest);
                    // The inventory log task receives this handler and the delivered edges.
                    FreshFeedInventoryLogTask freshFeedInventoryLogTask = new FreshFeedInventoryLogTask(this, onDiskFeedUnitEdges);
                    // With the gatekeeper on, the task is scheduled for the idle or background
                    // visibility states; otherwise it runs inline on this thread.
                    if (((GatekeeperStore) ServiceLocator.get(6, 41425, this.components)).getBoolean(284983965651586L)) {
                        ((TaskScheduler) ServiceLocator.get(7, 33972, this.components)).scheduleTask("logAvailableInventory", freshFeedInventoryLogTask, VisibilityState2.STATE_IDLE, VisibilityState2.STATE_BACKGROUND);
                        return;
                    } else {
                        freshFeedInventoryLogTask.run();
                        return;
                    }
                } else {
                    return;
                }
            default:
                // Message text is a fixed string constant followed by the unhandled what code.
                throw new IllegalArgumentException(StringUtil2.appendInt(StringConstants3.string(19), i));
        }
    }
}
