/*
 * Receives the callbacks of one feed network fetch and turns each arriving batch into client edges
 * for the controller's coordinator, with caching, cursor events and logging along the way. The
 * stream is a series of onSuccess batches that ends in onComplete or onFailure. Counts, cursors,
 * page info and freshness pile up in fields across onSuccess calls and are read again when the
 * stream ends. Each onSuccess whose result converts reschedules the controller's timeout, and both
 * terminal callbacks cancel it first. Services are fetched from ServiceLocator with the
 * controller's componentContext each time they are used, not kept in fields.
 */
package app.livingroom;

import com.google.common.base.Strings;
import android.os.Handler;

import app.livingroom.Clock.MonotonicClock;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import com.facebook.api.feed.FetchFeedParams;
import com.facebook.api.feed.FetchFeedResult;
import com.facebook.api.feed.RecentPYMKVPV;
import com.facebook.api.feed.Vpv;
import com.facebook.api.feedtype.FeedType;
import com.facebook.feed.logging.viewport.RecentVpvsHelper;
import com.facebook.feed.model.ClientFeedUnitEdge;
import com.facebook.feedback.comments.vpv_logging.recent_vpv.RecentCommentVpvsHelper;
import com.facebook.feedplugins.pymk.recentpymkvpv.RecentPYMKVpvsHelper;
import com.facebook.graphql.enums.GraphQLFeedStoryCategory;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedHomeStories;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLViewer;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape;
import com.facebook.graphservice.interfaces.GraphQLConsistency;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.tigon.TigonError;
import com.facebook.tigon.TigonErrorException;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;

/**
 * One instance serves a single request. It keeps per-request progress between callbacks, and every
 * callback first asks shouldSkip, doing nothing when that returns true.
 */
public final class NetworkRequestSubscriber implements FeedResultCallback {
    /**
     * The request being served. Its dataChange picks foreground or background result types, and
     * its requestTime is stamped on results and story timings.
     */
    public final FeedFetchRequest request;
    /**
     * Public and not set here. When true, shouldSkip consults a gatekeeper, and if that passes all
     * three callbacks return without doing anything.
     */
    public boolean skipOnExperiment;

    /**
     * Taken from the processed result of the latest onSuccess batch. It stays null until a batch
     * is processed and is passed to logFetchResult when the stream ends.
     */
    private FetchRequestKind freshness;
    /**
     * Page info of the latest batch that was allowed to replace it; onSuccess may keep the older
     * value when a batch is empty. It is read to decide whether a PageEndEvent is posted.
     */
    private GraphQLPageInfo pageInfo;
    /**
     * Cursor of the first edge received over the whole request. It is set once and never
     * overwritten.
     */
    private String firstCursor;
    /**
     * Cursor of the most recent edge received. It is overwritten for every edge, so after the
     * stream it marks the end of the loaded range.
     */
    private String lastCursor;
    /**
     * Counts received edges that EdgeFilter does not flag as duplicates. It is reported next to
     * fetchedCount in the story receive and error events.
     */
    private int uniqueCount;
    /**
     * Total edges received so far across all batches. Zero means no edge has arrived yet, and many
     * first-batch branches test exactly that.
     */
    public int fetchedCount;
    /**
     * Source of the service scope (componentContext), the coordinator that receives stories and
     * events, and the timeout bookkeeping.
     */
    public final FreshFeedNetworkHandler controller;
    /**
     * Parameters the fetch was issued with: cursors, page token, cache policy, fetch cause, feed
     * type and the VPV lists sent with the request.
     */
    public final FetchFeedParams params;

    /**
     * Only stores its collaborators; no fetch or logging starts here.
     */
    public NetworkRequestSubscriber(FreshFeedNetworkHandler freshFeedNetworkHandler, FeedFetchRequest feedFetchRequest, FetchFeedParams fetchFeedParams) {
        this.controller = freshFeedNetworkHandler;
        this.uniqueCount = 0;
        this.request = feedFetchRequest;
        this.params = fetchFeedParams;
    }

    /**
     * Returns a real performance event when one gatekeeper passes, or when a second one passes and
     * nothing has been fetched yet, so that second gate only covers the first callback. In every
     * other case it returns NoOpPerformanceMarker, so callers can put values and log without
     * checking for null. For example, with fetchedCount at 3 and only the second gate on, the
     * result is the no-op marker.
     */
    private LoggerEventBuilder startMarker(String str) {
        if (((GatekeeperStore) ServiceLocator.get(41, 41425, this.controller.componentContext)).check(284979670094450L) || (this.fetchedCount == 0 && ((GatekeeperStore) ServiceLocator.get(41, 41425, this.controller.componentContext)).check(284979670291061L))) {
            LoggerEventBuilder markEvent = ((QuickPerformanceLogger) ServiceLocator.get(30, 41587, this.controller.componentContext)).markEvent(31653910, "");
            markEvent.putString(StringTable.getString(66), str);
            markEvent.putString("client_query_id", this.params.clientQueryId);
            markEvent.putString("fetch_cause", this.params.fetchCause.name());
            markEvent.putString("feed_type", this.params.feedType.toString());
            return markEvent;
        }
        // The shared no-op marker quietly accepts the putInt, putString and log calls the
        // callbacks make.
        return NoOpPerformanceMarker.INSTANCE;
    }

    /**
     * Marks a trace point and hands the edges to the coordinator's receiveStories together with
     * the result type and this request. This is the only place stories leave this class.
     */
    private void sendStories(ImmutableList list, int resultType) {
        ((FeedPerformanceTracer) ServiceLocator.get(26, 33836, this.controller.componentContext)).markStart("FeedNetwork:SendStories");
        ((FeedTraceLogger) ServiceLocator.get(5, 27500, this.controller.componentContext)).logInfo("FreshFeedNetworkHandler", FeedNetworkEvent.NETWORK_NEXT.toString(), "sent edges");
        this.controller.coordinator.receiveStories(list, resultType, this.request);
    }

    /**
     * Returns false whenever skipOnExperiment is false, so the gatekeeper is only queried for
     * subscribers flagged for the experiment.
     */
    private boolean shouldSkip() {
        if (this.skipOnExperiment) {
            return ((GatekeeperStore) ServiceLocator.get(41, 41425, this.controller.componentContext)).check(284983965520512L);
        } else {
            return false;
        }
    }

    /**
     * Terminal success callback. It publishes the final cursor range and completion event, records
     * which VPV ids were sent, and finishes the counting, marker and analytics logging begun in
     * onSuccess.
     */
    @Override
    public void onComplete() {
        if (!shouldSkip()) {
            // Cancels the timeout that the last onSuccess scheduled under this clientQueryId, so
            // it cannot fire after the stream has ended.
            FreshFeedNetworkHandler.cancelTimeout(this.controller, this.params.clientQueryId, this);
            LoggerEventBuilder startMarker = startMarker("onCompleted");
            startMarker.putInt("total_fetched", this.fetchedCount);
            TraceSection.begin("NetworkRequestSubscriber.onCompleted");
            try {
                // The marker carries the total edge count of the whole request, because
                // fetchedCount has been accumulating over all batches.
                startMarker.log();
                ((FeedTraceLogger) ServiceLocator.get(5, 27500, this.controller.componentContext)).logStart("FreshFeedNetworkHandler", FeedNetworkEvent.NETWORK_COMPLETED);
                ((FeedTraceLogger) ServiceLocator.get(5, 27500, this.controller.componentContext)).logEnd("FreshFeedNetworkHandler", FeedNetworkEvent.NETWORK_COMPLETED.getName());
                // Backward fetch, where beforeCursor is set. The cursor range runs from
                // beforeCursor to the last edge received, or to beforeCursor itself when no edge
                // arrived, so both ends are never null. For example, beforeCursor "b" with no
                // edges posts the range (b, b).
                FetchFeedParams fetchFeedParams = this.params;
                String cursor = fetchFeedParams.beforeCursor;
                boolean isPageTokenFetch = false;
                boolean hasCursor = cursor != null;
                if (hasCursor) {
                    FeedDataLoaderCoordinator coordinator = this.controller.coordinator;
                    FeedDataLoaderCoordinator.post(coordinator, new CursorUpdatedEvent(coordinator, cursor, this.lastCursor == null ? cursor : this.lastCursor));
                } else {
                    // A page-token fetch has a pageToken and no beforeCursor. Its range is only
                    // posted when at least one edge supplied both firstCursor and lastCursor.
                    if (fetchFeedParams.pageToken != null && cursor == null) {
                        isPageTokenFetch = true;
                    }
                    if (isPageTokenFetch && this.firstCursor != null && this.lastCursor != null) {
                        FeedDataLoaderCoordinator coordinator = this.controller.coordinator;
                        FeedDataLoaderCoordinator.post(coordinator, new CursorUpdatedEvent(coordinator, this.firstCursor, this.lastCursor));
                    }
                }
                // A PageEndEvent goes out only if an edge arrived and the kept page info reports a
                // next page. onSuccess posts the same event after each batch, so this repeats it
                // with the final state.
                String currentLastCursor = this.lastCursor;
                GraphQLPageInfo graphQLPageInfo = this.pageInfo;
                if (currentLastCursor != null && graphQLPageInfo != null && graphQLPageInfo.hasNextPage()) {
                    FeedDataLoaderCoordinator coordinator = this.controller.coordinator;
                    FeedDataLoaderCoordinator.post(coordinator, new PageEndEvent(coordinator, this.lastCursor));
                }
                FeedFetchRequest feedFetchRequest = this.request;
                int resultType;
                // 7 marks a foreground completion and 8 a background one. The same value goes into
                // FetchCompletedEvent and gates the last-fetch-time update below.
                if (feedFetchRequest.dataChange.isForeground()) {
                    resultType = 7;
                } else {
                    resultType = 8;
                }
                FeedDataLoaderCoordinator feedDataLoaderCoordinator = this.controller.coordinator;
                int count = this.fetchedCount;
                // The state observer is told before the FetchCompletedEvent is posted. Its own
                // trace section is closed in a nested finally, so the outer section stays balanced
                // even if either call throws.
                TraceSection.begin("FeedDataLoaderCoordinator.sendNetworkRequestCompleted");
                try {
                    feedDataLoaderCoordinator.feedStateObserver.onNetworkCompleted();
                    FeedDataLoaderCoordinator.post(feedDataLoaderCoordinator, new FetchCompletedEvent(feedDataLoaderCoordinator, feedFetchRequest, resultType, count));
                } finally {
                    TraceSection.end();
                }
                // Only foreground completions refresh the stored last-fetch time, taken from the
                // wall clock.
                if (resultType == 7) {
                    ScopeSnapshot scopeSnapshot = this.controller.componentContext;
                    ((FeedLastFetchStore) ServiceLocator.get(27, 27473, scopeSnapshot)).setLastFetchTime(((Clock) ServiceLocator.get(17, 17468, scopeSnapshot)).now());
                }
                // Under a gatekeeper, the id of every recent VPV sent with this request is added
                // to the sent-id store, skipping null and empty ids. This happens only on
                // completion; onFailure never marks them as sent.
                if (((GatekeeperStore) ServiceLocator.get(41, 41425, this.controller.componentContext)).check(2306133095599974272L)) {
                    RecentVpvsHelper recentVpvsHelper = (RecentVpvsHelper) ServiceLocator.get(13, 26100, this.controller.componentContext);
                    ImmutableList vpvList = this.params.recentVpvs;
                    if (ListUtils.isNotEmpty(vpvList)) {
                        RecentVpvCache recentVpvCache = (RecentVpvCache) ServiceLocator.get(0, 27243, recentVpvsHelper.scope);
                        if (vpvList != null) {
                            Iterator it = vpvList.iterator();
                            while (it.hasNext()) {
                                Vpv vpv = (Vpv) it.next();
                                VpvIdStore store = recentVpvCache.sentIds;
                                String id = vpv.id;
                                if (!Strings.isNullOrEmpty(id)) {
                                    // Each non-empty id is added as is, and repeated ids in the
                                    // list are added again.
                                    store.ids.add(id);
                                }
                            }
                        }
                    }
                }
                // Comment VPVs are recorded without any gatekeeper check, unlike the other two
                // lists. A null or empty list leaves the store untouched.
                RecentCommentVpvsHelper recentCommentVpvsHelper = (RecentCommentVpvsHelper) ServiceLocator.get(14, 26101, this.controller.componentContext);
                ImmutableList immutableList = this.params.recentCommentVpvs;
                RecentCommentVpvCache recentCommentVpvCache = (RecentCommentVpvCache) ServiceLocator.get(0, 25686, recentCommentVpvsHelper.scope);
                if (immutableList != null && !immutableList.isEmpty()) {
                    Iterator it2 = ((ImmutableList) immutableList).iterator();
                    while (it2.hasNext()) {
                        String id = (String) it2.next();
                        VpvIdStore store = recentCommentVpvCache.cache.sentIds;
                        if (!Strings.isNullOrEmpty(id)) {
                            store.ids.add(id);
                        }
                    }
                }
                // PYMK VPVs are recorded the same way, behind their own gatekeeper.
                if (((GatekeeperStore) ServiceLocator.get(41, 41425, this.controller.componentContext)).check(289257457460279L)) {
                    RecentPYMKVpvsHelper recentPYMKVpvsHelper = (RecentPYMKVpvsHelper) ServiceLocator.get(15, 26099, this.controller.componentContext);
                    ImmutableList pymkList = this.params.recentPymkVpvs;
                    RecentPymkVpvCache recentPymkVpvCache = (RecentPymkVpvCache) ServiceLocator.get(1, 25687, recentPYMKVpvsHelper.componentContext);
                    if (!ListUtils.isNullOrEmpty(pymkList)) {
                        Iterator it3 = pymkList.iterator();
                        while (it3.hasNext()) {
                            RecentPYMKVPV pymkVpv = (RecentPYMKVPV) it3.next();
                            VpvIdStore store = recentPymkVpvCache.cache.sentIds;
                            String id = pymkVpv.id;
                            if (!Strings.isNullOrEmpty(id)) {
                                store.ids.add(id);
                            }
                        }
                    }
                }
                // A foreground fetch has ended, so the waiting-for-stories flag is cleared.
                // Background fetches leave it unchanged.
                if (this.request.dataChange.isForeground()) {
                    ((WaitingForStoriesProvider) ServiceLocator.get(11, 33793, this.controller.componentContext)).setWaiting(false);
                }
                FeedLoadingLogger feedLoadingLogger = (FeedLoadingLogger) ServiceLocator.get(12, 27458, this.controller.componentContext);
                FeedFetchRequest feedFetchRequest2 = this.request;
                // The null error code and null message are what mark this fetch result as
                // successful, as opposed to the call in onFailure.
                FeedLoadingLogger.logFetchResult(feedLoadingLogger, feedFetchRequest2.dataChange, feedFetchRequest2.cachePolicy, this.freshness, this.fetchedCount, this.params.clientQueryId, null, null);
                FeedMarkerTracker feedMarkerTracker = (FeedMarkerTracker) ServiceLocator.get(23, 27459, this.controller.componentContext);
                FeedFetchRequest feedFetchRequest3 = this.request;
                FetchFeedParams fetchFeedParams2 = this.params;
                int markerCount = this.fetchedCount;
                // For the news feed only, every tracked marker gets the final edge count and a
                // point, and the markers are ended with status 2.
                if (FeedType.NEWS_FEED.equals(feedFetchRequest3.feedType)) {
                    for (int markerId : feedMarkerTracker.markerIds) {
                        ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, feedMarkerTracker.scope)).markerAnnotate(markerId, "network_result", markerCount);
                        ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, feedMarkerTracker.scope)).markerPoint(markerId, StringPool.getString(16));
                    }
                    FeedMarkerTracker.endMarkers(feedMarkerTracker, feedFetchRequest3, fetchFeedParams2, (short) 2, markerCount);
                    FeedMarkerTracker.markDirection(feedMarkerTracker, fetchFeedParams2.direction, null);
                    LoggerEventBuilder loggerEventBuilder;
                    // A separate event follows: with zero edges it is logged with status 5,
                    // otherwise with status 7 and RECEIVED_EDGES_COUNT. Both are annotated with
                    // the fetch params.
                    if (markerCount == 0) {
                        FeedMarkerProvider feedMarkerProvider = (FeedMarkerProvider) ServiceLocator.get(2, 27461, feedMarkerTracker.scope);
                        LoggerEventBuilder markEvent = ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, feedMarkerProvider.scope)).markEvent(31653891, "");
                        markEvent.setStatus(5);
                        loggerEventBuilder = markEvent;
                    } else {
                        FeedMarkerProvider feedMarkerProvider2 = (FeedMarkerProvider) ServiceLocator.get(2, 27461, feedMarkerTracker.scope);
                        LoggerEventBuilder markEvent2 = ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, feedMarkerProvider2.scope)).markEvent(31653892, "");
                        markEvent2.setStatus(7);
                        markEvent2.putInt("RECEIVED_EDGES_COUNT", markerCount);
                        loggerEventBuilder = markEvent2;
                    }
                    FeedMarkerProvider.annotate(loggerEventBuilder, fetchFeedParams2);
                }
                StoryReceiveLogger storyReceiveLogger = (StoryReceiveLogger) ServiceLocator.get(6, 24598, this.controller.componentContext);
                String clientQueryId = this.params.clientQueryId;
                int receivedCount = this.fetchedCount;
                int receivedUniqueCount = this.uniqueCount;
                String dataChangeName = this.request.dataChange.toString();
                // Logged only when the logger is enabled and the event is sampled. It carries the
                // query id, the total and unique edge counts, and the data change name.
                if (storyReceiveLogger.enabled) {
                    USLEBaseShape create = USLEBaseShape.create(storyReceiveLogger.logger, 47);
                    if (((AnalyticsEventBuilder) create).isSampled()) {
                        USLEBaseShape withString = create.withString("client_story_received", 134);
                        withString.withString(clientQueryId, 65);
                        withString.withInteger(receivedCount, 50);
                        withString.withInteger(receivedUniqueCount, 49);
                        withString.withString(dataChangeName, 162);
                        ((AnalyticsEventBuilder) withString).log();
                    }
                }
                // The upsell counters that onSuccess built up across batches are reported once
                // here.
                if (((FeedFlags) ServiceLocator.get(38, 24634, this.controller.componentContext)).isUpsellLoggingEnabled()) {
                    UpsellResponseLogger upsellResponseLogger = (UpsellResponseLogger) ServiceLocator.get(39, 27460, this.controller.componentContext);
                    AnalyticsEvent eventLogger = ((AnalyticsLogger4) ServiceLocator.get(0, 33628, upsellResponseLogger.scope)).createEvent("fb4a_desert_feed_network_response_logging", true);
                    AnalyticsEventBuilder event = new USLEBaseShape(eventLogger, 259);
                    if (event.isSampled()) {
                        event.putBoolean("has_non_reco_after_upsell", upsellResponseLogger.mHasNonRecoAfterUpsell);
                        event.putInt("reco_size_after_upsell", upsellResponseLogger.mRecoSizeAfterUpsell);
                        event.putInt("reco_size_before_upsell", upsellResponseLogger.mRecoSizeBeforeUpsell);
                        event.putInt("upsell_position_in_response", upsellResponseLogger.mUpsellPositionInNetworkResponse);
                        event.log();
                    }
                }
                ((FeedCacheUpdater) ServiceLocator.get(4, 27478, this.controller.componentContext)).updateCache(this.params.feedType, true);
            } finally {
                // Closes the onCompleted section opened before the try, even when a step above
                // throws.
                TraceSection.end();
            }
        }
    }

    /**
     * Terminal failure callback. It ends the fetch-state markers, tells the coordinator, sends an
     * empty foreground result when nothing arrived, and logs the classified error.
     */
    @Override
    public void onFailure(Throwable th) {
        if (!shouldSkip()) {
            // As in onComplete, the pending timeout goes first so it cannot fire after the failure
            // has been handled.
            FreshFeedNetworkHandler.cancelTimeout(this.controller, this.params.clientQueryId, this);
            LoggerEventBuilder startMarker = startMarker("onError");
            startMarker.putInt("total_fetched", this.fetchedCount);
            // The message may be null for throwables that carry none.
            startMarker.putString("error_message", th.getMessage());
            TraceSection.begin("NetworkRequestSubscriber.onError");
            try {
                startMarker.log();
                ((FeedTraceLogger) ServiceLocator.get(5, 27500, this.controller.componentContext)).logWithKey("FreshFeedNetworkHandler", FeedNetworkEvent.NETWORK_ERROR, "msg", th.getMessage());
                ((FeedTraceLogger) ServiceLocator.get(5, 27500, this.controller.componentContext)).logEnd("FreshFeedNetworkHandler", FeedNetworkEvent.NETWORK_ERROR.getName());
                // The shared fetch state records the failure in the error reporter and ends three
                // performance markers with status 3.
                FeedFetchState feedFetchState = (FeedFetchState) ServiceLocator.get(0, 27462, ((FeedStateHolder) ServiceLocator.get(7, 24688, this.controller.componentContext)).scope);
                feedFetchState.errorReporter.putCustomData("feedFetchFailed", "true");
                synchronized (feedFetchState) {}
                synchronized (feedFetchState) {}
                feedFetchState.performanceLogger.markerEnd(655410, (short) 3);
                synchronized (feedFetchState) {}
                feedFetchState.performanceLogger.markerEnd(655425, (short) 3);
                synchronized (feedFetchState.markerLock) {}
                feedFetchState.performanceLogger.markerEnd(2293779, (short) 3);
                // getAndSet atomically claims the pending cold start, so only the first failure or
                // claimant clears isColdStart and records the not-cold-start marker.
                if (feedFetchState.coldStartPending.getAndSet(false)) {
                    feedFetchState.isColdStart = false;
                    feedFetchState.startupState.loadIsNotColdStartRunMarker();
                }
                FeedDataLoaderCoordinator feedDataLoaderCoordinator = this.controller.coordinator;
                FeedFetchRequest feedFetchRequest = this.request;
                // The same 7/8 foreground rule as onComplete, passed here in FetchFailedEvent.
                int resultType = feedFetchRequest.dataChange.isForeground() ? 7 : 8;
                FeedFetchDirection fetchFeedDirection = this.params.direction;
                TraceSection.begin("FeedDataLoaderCoordinator.sendNetworkRequestFailed");
                try {
                    // The observer gets the throwable and the fetch direction before the
                    // FetchFailedEvent is posted.
                    feedDataLoaderCoordinator.feedStateObserver.onNetworkFailed(th, fetchFeedDirection);
                    FeedDataLoaderCoordinator.post(feedDataLoaderCoordinator, new FetchFailedEvent(feedDataLoaderCoordinator, feedFetchRequest, resultType));
                } finally {
                    TraceSection.end();
                }
                // Only ApiErrorWrapper failures carry a summary, and it is reported only when
                // present.
                if (th instanceof ApiErrorWrapper) {
                    Summary summary = ((ApiErrorWrapper) th).summary;
                    if (summary != null) {
                        ((FeedPerformanceTracer) ServiceLocator.get(26, 33836, this.controller.componentContext)).reportSummary("feed_error", summary);
                    }
                }
                FeedDataChange feedDataChange = this.request.dataChange;
                // A foreground fetch that produced no edges still sends an empty list, so the
                // receiver gets a result for this request. isForeground is already true inside
                // this branch, so result type 0 is used.
                if (feedDataChange.isForeground()) {
                    if (this.fetchedCount == 0) {
                        sendStories(EmptyLists.EMPTY, feedDataChange.isForeground() ? 0 : 1);
                    }
                    ((WaitingForStoriesProvider) ServiceLocator.get(11, 33793, this.controller.componentContext)).setWaiting(false);
                }
                FeedLoadingLogger feedLoadingLogger = (FeedLoadingLogger) ServiceLocator.get(12, 27458, this.controller.componentContext);
                FeedFetchRequest feedFetchRequest2 = this.request;
                FeedDataChange requestDataChange = feedFetchRequest2.dataChange;
                CachePolicy3 cachePolicy = feedFetchRequest2.cachePolicy;
                FetchRequestKind cacheSource = this.freshness;
                int count = this.fetchedCount;
                FetchFeedParams fetchFeedParams = this.params;
                // Preconditions.checkNotNull throws NullPointerException if the classifier returns
                // null, which skips the rest of the logging; the finally still closes the trace.
                ServiceErrorCode errorCode = ErrorClassifier.classify(th);
                Preconditions.checkNotNull(errorCode, "error code for %s", th);
                // Connection failures go to their own event with transport detail. Every other
                // class goes to the fetch-error event with API details.
                if (errorCode == ServiceErrorCode.CONNECTION_FAILURE) {
                    AnalyticsEvent connectionEvent = ((AnalyticsLoggerRegistry) ServiceLocator.get(3, 49384, feedLoadingLogger.scope)).createEvent(AnalyticsEventFactory2.create((String) null, "fb4a_fnl_connection_failure", false));
                    if (connectionEvent.isSampled()) {
                        connectionEvent.putString("fetch_cause", requestDataChange.name());
                        // Walk down the IOException causes to the Tigon error, if there is one.
                        Throwable cause = th;
                        // The loop stops at the first cause that is not an IOException, including
                        // null, or that is a TigonErrorException. For example, an IOException
                        // wrapping a TigonErrorException stops at the inner exception, while an
                        // IOException with no cause ends at null.
                        while (true) {
                            if (!(cause instanceof IOException)) {
                                break;
                            } else if (cause instanceof TigonErrorException) {
                                break;
                            } else {
                                cause = cause.getCause();
                            }
                        }
                        // A chain that runs out of causes falls back to the original throwable, so
                        // the message below always has a throwable to describe.
                        if (cause == null) {
                            cause = th;
                        }
                        // When the transport error is found, its category, domain, domain code and
                        // analytics detail are logged instead of a plain message.
                        if (cause instanceof TigonErrorException) {
                            TigonError tigonError = ((TigonErrorException) cause).tigonError;
                            connectionEvent.putString("tigon_error_code", Integer.toString(tigonError.mCategory));
                            connectionEvent.putString("domain", tigonError.mErrorDomain);
                            connectionEvent.putString(StringPool.getString(601), Integer.toString(tigonError.mDomainErrorCode));
                            connectionEvent.putString("message", tigonError.mAnalyticsDetail);
                        } else {
                            connectionEvent.putString("message", FeedLoadingLogger.getErrorMessage(cause));
                        }
                        // The event is not logged inline. It is sent as a Handler message with
                        // what set to 5 and the event as obj, so logging happens on the handler's
                        // thread.
                        Handler handler = feedLoadingLogger.handler;
                        handler.sendMessage(handler.obtainMessage(5, connectionEvent));
                    }
                } else {
                    // Non-connection errors record the classified code name.
                    AnalyticsEvent fetchErrorEvent = ((AnalyticsLoggerRegistry) ServiceLocator.get(3, 49384, feedLoadingLogger.scope)).createEvent(AnalyticsEventFactory2.create((String) null, "fb4a_fnl_feed_fetch_error", false));
                    if (fetchErrorEvent.isSampled()) {
                        fetchErrorEvent.putString("fetch_cause", requestDataChange.name());
                        fetchErrorEvent.putString("error_code", errorCode.name());
                        // For ApiErrorException, the server error code, message, data and subcode
                        // come from its ApiErrorResult; any other throwable only gives a message.
                        if (th instanceof ApiErrorException) {
                            ApiErrorResult apiErrorResult = ((ApiErrorException) th).getResult();
                            fetchErrorEvent.putString("api_error_code", Integer.toString(apiErrorResult.getErrorCode()));
                            fetchErrorEvent.putString("message", apiErrorResult.getErrorMessage());
                            fetchErrorEvent.putString("extra", apiErrorResult.getErrorData());
                            fetchErrorEvent.putInt("api_error_sub_code", apiErrorResult.mErrorSubCode);
                        } else {
                            fetchErrorEvent.putString("message", FeedLoadingLogger.getErrorMessage(th));
                        }
                        Handler handler2 = feedLoadingLogger.handler;
                        handler2.sendMessage(handler2.obtainMessage(5, fetchErrorEvent));
                    }
                }
                // Unlike the success call, this passes the error code and message, plus the
                // freshness seen so far, which is null if no batch was processed.
                FeedLoadingLogger.logFetchResult(feedLoadingLogger, requestDataChange, cachePolicy, cacheSource, count, fetchFeedParams.clientQueryId, errorCode, FeedLoadingLogger.getErrorMessage(th));
                StoryReceiveLogger storyReceiveLogger = (StoryReceiveLogger) ServiceLocator.get(6, 24598, this.controller.componentContext);
                String clientQueryId = this.params.clientQueryId;
                int receivedCount = this.fetchedCount;
                int receivedUniqueCount = this.uniqueCount;
                String message = th.getMessage();
                String dataChangeName = this.request.dataChange.toString();
                // Same event as on completion, but with the client_story_error tag and the
                // throwable's message added.
                if (storyReceiveLogger.enabled) {
                    USLEBaseShape create = USLEBaseShape.create(storyReceiveLogger.logger, 47);
                    if (((AnalyticsEventBuilder) create).isSampled()) {
                        USLEBaseShape withString = create.withString("client_story_error", 134);
                        withString.withString(clientQueryId, 65);
                        withString.withInteger(receivedCount, 50);
                        withString.withInteger(receivedUniqueCount, 49);
                        withString.withString(message, 129);
                        withString.withString(dataChangeName, 162);
                        ((AnalyticsEventBuilder) withString).log();
                    }
                }
                FeedMarkerTracker feedMarkerTracker = (FeedMarkerTracker) ServiceLocator.get(23, 27459, this.controller.componentContext);
                FeedFetchRequest feedFetchRequest3 = this.request;
                FetchFeedParams fetchFeedParams2 = this.params;
                int markerCount = this.fetchedCount;
                // News feed markers are ended with status 3 instead of 2. A status-5 event is
                // logged with the classified error name.
                if (FeedType.NEWS_FEED.equals(feedFetchRequest3.feedType)) {
                    for (int markerId : feedMarkerTracker.markerIds) {
                        ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, feedMarkerTracker.scope)).markerAnnotate(markerId, "network_result", markerCount);
                        ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, feedMarkerTracker.scope)).markerPoint(markerId, StringPool.getString(97));
                    }
                    FeedMarkerTracker.endMarkers(feedMarkerTracker, feedFetchRequest3, fetchFeedParams2, (short) 3, markerCount);
                    FeedMarkerTracker.markDirection(feedMarkerTracker, fetchFeedParams2.direction, null);
                    LoggerEventBuilder markEvent = ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, ((FeedMarkerProvider) ServiceLocator.get(2, 27461, feedMarkerTracker.scope)).scope)).markEvent(31653890, "");
                    markEvent.setStatus(5);
                    markEvent.putString("error", ErrorClassifier.classify(th).toString());
                    FeedMarkerProvider.annotate(markEvent, fetchFeedParams2);
                }
                ((FeedFlags) ServiceLocator.get(38, 24634, this.controller.componentContext)).isUpsellLoggingEnabled();
            } finally {
                // Closes the onError section opened before the try.
                TraceSection.end();
            }
        }
    }

    /**
     * Called once per response batch. It converts the result to client edges, sends them to the
     * coordinator, updates counters and cursors, completes a pending page-token result, and
     * schedules the next timeout.
     */
    @Override
    public void onSuccess(Object obj) {
        // The callback receives Object, and this cast assumes a GraphQLResult; any other type
        // throws ClassCastException before the skip check.
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        if (!shouldSkip()) {
            // index holds the number of edges received before this batch, so the first batch logs
            // 0.
            LoggerEventBuilder startMarker = startMarker("onNext");
            startMarker.putInt("index", this.fetchedCount);
            TraceSection.begin("NetworkRequestSubscriber.onNext");
            try {
                // The monotonic timestamp is taken once, at arrival, and reused for the marker
                // points and fetch metrics further down.
                long now = ((MonotonicClock) ServiceLocator.get(18, 10, this.controller.componentContext)).now();
                // A null conversion is logged as a service exception and ends the batch early.
                // Counters, cursors and pageInfo stay unchanged, and no new timeout is scheduled.
                GraphQLFeedHomeStories homeStories = ((FetchFeedMethod) this.request.methodProvider.get()).convertToHomeStories(this.params, graphQLResult);
                if (homeStories == null) {
                    ((FeedTraceLogger) ServiceLocator.get(5, 27500, this.controller.componentContext)).logStart("FreshFeedNetworkHandler", FeedNetworkEvent.NETWORK_NEXT_IS_NULL);
                    ((FeedTraceLogger) ServiceLocator.get(5, 27500, this.controller.componentContext)).logEnd("FreshFeedNetworkHandler", FeedNetworkEvent.NETWORK_NEXT_IS_NULL.getName());
                    FeedLoadingLogger.logEvent((FeedLoadingLogger) ServiceLocator.get(12, 27458, this.controller.componentContext), "service_exception", "message", "fetch_null_result");
                    startMarker.putString("error", "null result");
                    startMarker.log();
                    return;
                }
                // Null edges are replaced by an empty list so the loops below work. Empty edges
                // are only noted on the marker, and processing goes on so page info and the
                // first-batch rules still apply.
                ImmutableList edges = homeStories.getEdges();
                if (edges == null) {
                    ((FeedTraceLogger) ServiceLocator.get(5, 27500, this.controller.componentContext)).logMessage("FreshFeedNetworkHandler", "homeStories.getEdges() is null");
                    edges = ImmutableList.of();
                } else if (edges.isEmpty()) {
                    ((FeedTraceLogger) ServiceLocator.get(5, 27500, this.controller.componentContext)).logMessage("FreshFeedNetworkHandler", "homeStories.getEdges() is empty");
                    startMarker.putString("error", "empty edges");
                }
                startMarker.log();
                // First pass, over the raw response edges: trace each edge, count see-first
                // prefetches, log instant-feed edges and publish native-template headers. It does
                // not change the edge list.
                Iterator it = ((ImmutableList) edges).iterator();
                while (it.hasNext()) {
                    GraphQLFeedUnitEdge graphQLFeedUnitEdge = (GraphQLFeedUnitEdge) it.next();
                    ((FeedTraceLogger) ServiceLocator.get(5, 27500, this.controller.componentContext)).logDetails("FreshFeedNetworkHandler", FeedNetworkEvent.NETWORK_NEXT.toString(), "dedup", graphQLFeedUnitEdge.getDedupKey(), "cursor", graphQLFeedUnitEdge.getCursor(), "unit", graphQLFeedUnitEdge.getNode() == null ? "null" : "non-null", null, null, null, null);
                    // In prefetch requests each client edge is counted in the funnel as see-first
                    // or not.
                    if (this.request.dataChange == FeedDataChange.PREFETCH && graphQLFeedUnitEdge instanceof ClientFeedUnitEdge) {
                        ClientFeedUnitEdge clientEdge = (ClientFeedUnitEdge) graphQLFeedUnitEdge;
                        if (clientEdge.A0D.isSeeFirst(clientEdge)) {
                            FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator.get(43, 49375, this.controller.componentContext);
                            AnalyticsEvent4 funnelDefinition = AnalyticsEvent5.PREFETCH_FUNNEL;
                            long instanceId = 0;
                            funnelLogger.logAction(funnelDefinition, instanceId, "received_see_first");
                            ((FunnelLogger) ServiceLocator.get(43, 49375, this.controller.componentContext)).addTag(AnalyticsEvent5.PREFETCH_FUNNEL, instanceId, "received_see_first");
                            FeedLastFetchStore feedLastFetchStore = (FeedLastFetchStore) ServiceLocator.get(27, 27473, this.controller.componentContext);
                            FbSharedPreferences prefs = feedLastFetchStore.prefs;
                            PrefKey prefKey = PrefKeys3.SEE_FIRST_PREFETCH_COUNT;
                            // Read-modify-write of the persisted see-first prefetch counter, for
                            // example 4 becomes 5, committed once per see-first edge.
                            int seeFirstCount = prefs.getInt(prefKey, 0);
                            PrefsEditor edit = feedLastFetchStore.prefs.edit();
                            edit.putInt(prefKey, seeFirstCount + 1);
                            edit.commit();
                        } else {
                            ((FunnelLogger) ServiceLocator.get(43, 49375, this.controller.componentContext)).logAction(AnalyticsEvent5.PREFETCH_FUNNEL, 0, "received_non_see_first");
                        }
                    }
                    GQLTypeModelWTreeShape extras = graphQLFeedUnitEdge.getEdgeExtrasTree();
                    // The instant_feed_recv event is logged only when the extras tree is present
                    // and its boolean at key 413 is true. is_see_first is only true for
                    // GraphQLStory nodes.
                    if (extras != null && extras.getBooleanValue(413)) {
                        AnalyticsEvent eventLogger = ((AnalyticsLogger4) ServiceLocator.get(32, 33628, this.controller.componentContext)).createEvent("instant_feed_recv", true);
                        AnalyticsEventBuilder event = new USLEBaseShape(eventLogger, 446);
                        if (event.isSampled()) {
                            boolean isSeeFirst = graphQLFeedUnitEdge.getNode() instanceof GraphQLStory && ((GraphQLStory) graphQLFeedUnitEdge.getNode()).isSeeFirst();
                            event.putBoolean("is_see_first", isSeeFirst);
                            event.log();
                        }
                    }
                    // Under a gatekeeper, a node with a native template header that is also a Tree
                    // is published through GraphQLConsistency with full consistency.
                    if (((GatekeeperStore) ServiceLocator.get(0, 41425, ((StoryHeaderStyleChecker) ServiceLocator.get(34, 9435, this.controller.componentContext)).mLazyAccess)).check(285142878917425L) && ((StoryHeaderStyleChecker) ServiceLocator.get(34, 9435, this.controller.componentContext)).isNativeTemplateHeader(graphQLFeedUnitEdge.getNode()) && (graphQLFeedUnitEdge.getNode() instanceof Tree)) {
                        ((GraphQLConsistency) ServiceLocator.get(33, 34007, this.controller.componentContext)).publishWithFullConsistency((Tree) graphQLFeedUnitEdge.getNode());
                    }
                }
                // The raw edges are wrapped as a NETWORK result stamped with the request time.
                FetchFeedResult fetchFeedResult = new FetchFeedResult(0, this.params, edges, homeStories.getPageInfo(), (String) ((BaseModelWithTree) homeStories).getCachedValue(-1840544998, 1), FetchRequestKind.NETWORK, this.request.requestTime);
                // Only the very first batch of an INITIALIZATION request is processed as the
                // initial fetch; later batches and other data changes pass false.
                boolean isInitialFetch = this.fetchedCount == 0 && this.request.dataChange == FeedDataChange.INITIALIZATION;
                FetchFeedResult processedResult = ((FetchResultProcessor) ServiceLocator.get(3, 17284, this.controller.componentContext)).process(fetchFeedResult, isInitialFetch);
                // Second pass, over the processed edges: every edge ends up as a
                // ClientFeedUnitEdge in builtEdges, in the same order.
                ImmutableList.Builder builder = ImmutableList.builder();
                Iterator it2 = ((ImmutableList) processedResult.edges).iterator();
                while (it2.hasNext()) {
                    GraphQLFeedUnitEdge graphQLFeedUnitEdge2 = (GraphQLFeedUnitEdge) it2.next();
                    ClientFeedUnitEdge clientEdge;
                    // Edges that are already client edges may be re-ranked under a gatekeeper. All
                    // other edges are converted using the edge config, session ranking state and
                    // render config.
                    if (graphQLFeedUnitEdge2 instanceof ClientFeedUnitEdge) {
                        clientEdge = (ClientFeedUnitEdge) graphQLFeedUnitEdge2;
                        if (((GatekeeperStore) ServiceLocator.get(41, 41425, this.controller.componentContext)).check(288797895959285L)) {
                            EdgeRank ranking = ((EdgeRanker) ServiceLocator.get(29, 33732, this.controller.componentContext)).rankEdge(clientEdge);
                            clientEdge.A0D.setFeedUnit(clientEdge, ranking);
                        }
                    } else {
                        ScopeSnapshot scopeSnapshot = this.controller.componentContext;
                        FeedSessionState feedSessionState = (FeedSessionState) ServiceLocator.get(44, 33785, scopeSnapshot);
                        boolean sessionFlag = feedSessionState.rankingEnabled || feedSessionState.forceRanking;
                        ClientFeedUnitEdgeMigrationHelper clientFeedUnitEdgeMigrationHelper = (ClientFeedUnitEdgeMigrationHelper) ServiceLocator.get(36, 33737, scopeSnapshot);
                        FeedEdgeConfig feedEdgeConfig = (FeedEdgeConfig) ServiceLocator.get(28, 27456, scopeSnapshot);
                        clientEdge = FeedEdgeModel.createClientEdge(graphQLFeedUnitEdge2, feedEdgeConfig.clientRanking, feedEdgeConfig.isReorderEnabled(), sessionFlag, null, clientFeedUnitEdgeMigrationHelper, feedEdgeConfig.isSeenTracked(), ((FeedRenderConfig) ServiceLocator.get(35, 33780, scopeSnapshot)).compactRendering, false);
                    }
                    // Every built edge takes the request's secondaryList.
                    clientEdge.secondaryList = this.request.secondaryList;
                    // For an upsell edge outside the UPSELL story category, the cached value is
                    // replaced with a string table entry, which the trace calls a SYNTHETIC EOF
                    // cursor. This is skipped when the cursor exemption applies to a reco upsell,
                    // or when the sprouts flag is enabled.
                    if (FeedEdgeClassifier.isUpsell(clientEdge)) {
                        boolean isUpsellCategory = clientEdge != null && ((GraphQLFeedUnitEdge) clientEdge).getStoryCategory() == GraphQLFeedStoryCategory.UPSELL;
                        if (!isUpsellCategory && (!((FeedFlags) ServiceLocator.get(38, 24634, this.controller.componentContext)).isUpsellCursorExempt() || !FeedEdgeClassifier.isRecoUpsell(clientEdge)) && !((ScopedSproutsFlags) ServiceLocator.get(37, 24635, this.controller.componentContext)).flags.isEnabled()) {
                            ((FeedTraceLogger) ServiceLocator.get(5, 27500, this.controller.componentContext)).logInfo("FreshFeedNetworkHandler", "set EOF cursor to SYNTHETIC from", ((GraphQLFeedUnitEdge) clientEdge).getCursor());
                            ((BaseModelWithTree) (Object) clientEdge).setCachedValue(-1349119146, StringTable.getString(1253));
                        }
                    }
                    FreshFeedNetworkHandler freshFeedNetworkHandler = this.controller;
                    // Edges with no secondary data raise a sampled event naming the feed unit's
                    // class when a unit exists.
                    if (((GraphQLFeedUnitEdge) clientEdge).getSecondaryData() == null) {
                        AnalyticsEvent missingDataEvent = ((AnalyticsLogger4) ServiceLocator.get(10, 33633, freshFeedNetworkHandler.componentContext)).createEvent("missing_feed_backend_data_on_fetch", true);
                        if (missingDataEvent.isSampled()) {
                            FeedUnit feedUnit = ((GraphQLFeedUnitEdge) clientEdge).getFeedUnit();
                            if (feedUnit != null) {
                                missingDataEvent.putString("class", ((Object) feedUnit).getClass().getSimpleName());
                            }
                            missingDataEvent.log();
                        }
                    }
                    builder.add(clientEdge);
                }
                // The cache gets processedResult, not the rebuilt client edges, with a gatekeeper
                // value passed along.
                ImmutableList builtEdges = builder.build();
                FeedCacheUpdater feedCacheUpdater = (FeedCacheUpdater) ServiceLocator.get(4, 27478, this.controller.componentContext);
                FeedCacheUpdater.cacheResult(feedCacheUpdater, processedResult, ((GatekeeperStore) ((GatekeeperHolder) ServiceLocator.get(0, 33360, feedCacheUpdater.scope)).gatekeepers).check(288840845763348L));
                FetchedEdges fetchedEdges = new FetchedEdges(processedResult, builtEdges);
                GQLTypeModelWTreeShape resultStatus = homeStories.getResultStatus();
                FetchFeedResult finalResult = fetchedEdges.result;
                // Freshness comes from the processed result through a cast to ReactionDataResult
                // and is kept for the terminal logging.
                this.freshness = ((ReactionDataResult) (Object) finalResult).freshness;
                ImmutableList transformedEdges = ((FeedEdgeTransformer) ServiceLocator.get(45, 27479, this.controller.componentContext)).transform(fetchedEdges.edges);
                FeedFetchRequest feedFetchRequest = this.request;
                // The result type is 0 for a foreground batch when no edge has arrived yet, 6 for
                // later foreground batches and 1 for background batches. For example, a foreground
                // batch after 10 received edges gets 6.
                boolean isFirstBatch = this.fetchedCount == 0;
                int resultType;
                if (feedFetchRequest.dataChange.isForeground()) {
                    resultType = 6;
                    if (isFirstBatch) {
                        resultType = 0;
                    }
                } else {
                    resultType = 1;
                }
                boolean storiesSent;
                // Empty or null transformed edges skip the early send, marker points, metrics and
                // summary below.
                if (transformedEdges == null || transformedEdges.size() <= 0) {
                    storiesSent = false;
                } else {
                    FeedPerformanceTracer feedPerformanceTracer = (FeedPerformanceTracer) ServiceLocator.get(26, 33836, this.controller.componentContext);
                    int activeMarker = FeedPerformanceTracer.getActiveMarker();
                    if (activeMarker != 0) {
                        ((QuickPerformanceLogger) ServiceLocator.get(6, 41587, feedPerformanceTracer.scope)).markerPoint(activeMarker, "FeedNetwork:ResponseReceived", now);
                    }
                    // The first batch of an INITIALIZATION request is sent right away, and
                    // storiesSent stops the later send from repeating it.
                    if (this.fetchedCount == 0 && this.request.dataChange == FeedDataChange.INITIALIZATION) {
                        sendStories(transformedEdges, resultType);
                        storiesSent = true;
                    } else {
                        storiesSent = false;
                    }
                    FeedMarkerTracker feedMarkerTracker = (FeedMarkerTracker) ServiceLocator.get(23, 27459, this.controller.componentContext);
                    FeedFetchRequest feedFetchRequest2 = this.request;
                    FetchFeedParams fetchFeedParams = this.params;
                    int batchIndex = this.fetchedCount;
                    // The switch is on fetchedCount, the number of edges received so far, not a
                    // batch index. 0 gives FIRST, 1 gives SECOND and anything else LAST, so after
                    // a first batch of 10 edges the next one is labelled LAST.
                    if (FeedSourceRules.isNewsFeed(feedFetchRequest2.feedType)) {
                        String pointName;
                        switch (batchIndex) {
                            case 0:
                                pointName = "FIRST_DATA_RECEIVED";
                                break;
                            case 1:
                                pointName = "SECOND_DATA_RECEIVED";
                                break;
                            default:
                                pointName = "LAST_DATA_RECEIVED";
                                break;
                        }
                        FeedMarkerTracker.markPoint(feedMarkerTracker, feedFetchRequest2, fetchFeedParams, pointName, now);
                    }
                    FeedFetchMetrics freshnessMetricsLogger = (FeedFetchMetrics) ServiceLocator.get(24, 27477, this.controller.componentContext);
                    FeedFetchRequest feedFetchRequest3 = this.request;
                    // Metrics are logged with the raw response edges, not the transformed ones.
                    if (freshnessMetricsLogger.enabled) {
                        FeedFetchMetrics.logFetch(freshnessMetricsLogger, feedFetchRequest3, edges, "network", now);
                    }
                    // The response summary is reported only for the first non-empty batch of the
                    // request.
                    if (this.fetchedCount == 0) {
                        Summary summary = ((GraphQLResultWrapper) (Object) graphQLResult).summary;
                        if (summary != null) {
                            ((FeedPerformanceTracer) ServiceLocator.get(26, 33836, this.controller.componentContext)).reportSummary("feed", summary);
                        }
                    }
                }
                // Prefetch is scheduled when the always gate passes, or when the gate for this
                // data change does. For example, WARM_START with only the warm-start gate on
                // schedules it, while INITIALIZATION with only that gate does not.
                boolean prefetchAlways = ((GatekeeperStore) ServiceLocator.get(41, 41425, this.controller.componentContext)).check(285069864342249L);
                boolean prefetchOnInitialization = ((GatekeeperStore) ServiceLocator.get(41, 41425, this.controller.componentContext)).check(285069864407786L);
                boolean prefetchOnWarmStart = ((GatekeeperStore) ServiceLocator.get(41, 41425, this.controller.componentContext)).check(285069864473323L);
                boolean prefetchOnOther = ((GatekeeperStore) ServiceLocator.get(41, 41425, this.controller.componentContext)).check(285069864538860L);
                boolean schedulePrefetch = prefetchAlways;
                if (!schedulePrefetch) {
                    FeedDataChange feedDataChange = this.request.dataChange;
                    FeedDataChange initialization = FeedDataChange.INITIALIZATION;
                    FeedDataChange warmStart = FeedDataChange.WARM_START;
                    schedulePrefetch = (feedDataChange == initialization && prefetchOnInitialization) || (feedDataChange == warmStart && prefetchOnWarmStart) || (feedDataChange != initialization && feedDataChange != warmStart && prefetchOnOther);
                }
                // The task gets the transformed edges, empty ones included, and a gatekeeper
                // chooses which of two executors runs it.
                if (schedulePrefetch) {
                    FeedPrefetchScheduler feedPrefetchScheduler = (FeedPrefetchScheduler) ServiceLocator.get(31, 27472, this.controller.componentContext);
                    FeedPrefetchTask feedPrefetchTask = new FeedPrefetchTask(feedPrefetchScheduler, transformedEdges);
                    if (((GatekeeperStore) ServiceLocator.get(0, 41425, feedPrefetchScheduler.scope)).check(285069864669934L)) {
                        ((ExecutorService) ServiceLocator.get(4, 33586, feedPrefetchScheduler.scope)).execute(feedPrefetchTask);
                    } else {
                        ((ExecutorService) ServiceLocator.get(3, 33940, feedPrefetchScheduler.scope)).execute(feedPrefetchTask);
                    }
                }
                // Still before this batch is counted, so this block runs only for a batch that
                // arrives while nothing has been received.
                if (this.fetchedCount == 0) {
                    FeedDataLoaderCoordinator feedDataLoaderCoordinator = this.controller.coordinator;
                    int size = transformedEdges == null ? 0 : transformedEdges.size();
                    FeedStateHolder feedStateHolder = (FeedStateHolder) ServiceLocator.get(6, 24688, feedDataLoaderCoordinator.injector);
                    boolean isForegroundResult = FetchResultType.isNewStoriesResult(resultType);
                    FeedFetchState feedFetchState = (FeedFetchState) ServiceLocator.get(0, 27462, feedStateHolder.scope);
                    if (isForegroundResult) {
                        synchronized (feedFetchState) {}
                    }
                    // An empty new-stories result sets emptyResultSeen once. Non-empty or
                    // background batches leave it unchanged.
                    if (size == 0 && isForegroundResult && !feedFetchState.emptyResultSeen) {
                        feedFetchState.emptyResultSeen = true;
                    }
                }
                // Only a first foreground batch reaches here, and only page-token fetches whose
                // cache policy is not STALE_DATA_OKAY complete the ResultCompleter. The pending
                // flag ensures its future is set at most once.
                if (resultType == 0) {
                    ResultCompleter resultCompleter = (ResultCompleter) ServiceLocator.get(9, 25018, this.controller.componentContext);
                    FetchFeedParams resultParams = finalResult.params;
                    boolean isPageTokenFetch = resultParams.pageToken != null && resultParams.beforeCursor == null;
                    boolean notStaleDataOkay = resultParams.cachePolicy != CachePolicy3.STALE_DATA_OKAY;
                    if (isPageTokenFetch && notStaleDataOkay) {
                        if (resultStatus != null) {
                            FeedResultHolder feedResultHolder;
                            // The branch is chosen by the ordinal of the result status type.
                            // Ordinals other than 1, 2 and 3 fail the pending future.
                            switch (resultStatus.getResultType().ordinal()) {
                                // Both token branches build a holder whose flag is true, with the
                                // token when there is one. That holder completes the future,
                                // becomes lastResult and goes to onResult.
                                case 1: {
                                    String token = resultStatus.getStringValue(843);
                                    if (token == null) {
                                        feedResultHolder = new FeedResultHolder(true, null);
                                    } else {
                                        feedResultHolder = new FeedResultHolder(token != null, token);
                                    }
                                    if (resultCompleter.pending) {
                                        ((SettableResult) resultCompleter.future).set(feedResultHolder);
                                        resultCompleter.pending = false;
                                    }
                                    resultCompleter.lastResult = feedResultHolder;
                                    ResultCompleter.onResult(resultCompleter, feedResultHolder, finalResult);
                                    break;
                                }
                                // The future and onResult get a false holder with no token, while
                                // lastResult keeps the token holder. So a later reader of
                                // lastResult sees the token even though this completion did not.
                                case 2: {
                                    String token = resultStatus.getStringValue(843);
                                    FeedResultHolder lastHolder = token == null ? new FeedResultHolder(true, null) : new FeedResultHolder(token != null, token);
                                    FeedResultHolder futureHolder = new FeedResultHolder(false, null);
                                    if (resultCompleter.pending) {
                                        ((SettableResult) resultCompleter.future).set(futureHolder);
                                        resultCompleter.pending = false;
                                    }
                                    resultCompleter.lastResult = lastHolder;
                                    feedResultHolder = new FeedResultHolder(false, null);
                                    ResultCompleter.onResult(resultCompleter, feedResultHolder, finalResult);
                                    break;
                                }
                                // A false holder with no token is used for the future, lastResult
                                // and onResult alike.
                                case 3:
                                    feedResultHolder = new FeedResultHolder(false, null);
                                    if (resultCompleter.pending) {
                                        ((SettableResult) resultCompleter.future).set(feedResultHolder);
                                        resultCompleter.pending = false;
                                    }
                                    resultCompleter.lastResult = feedResultHolder;
                                    ResultCompleter.onResult(resultCompleter, feedResultHolder, finalResult);
                                    break;
                                // An unknown status only fails a pending future. lastResult is
                                // left unchanged and onResult is not called.
                                default:
                                    if (resultCompleter.pending) {
                                        SettableResult future = resultCompleter.future;
                                        future.setException(new RuntimeException("Feed response returns unknown result!"));
                                        resultCompleter.pending = false;
                                    }
                                    break;
                            }
                        } else if (resultCompleter.pending) {
                            // A missing status also fails the pending future, with a different
                            // message.
                            SettableResult future = resultCompleter.future;
                            future.setException(new RuntimeException("Feed response returns empty result!"));
                            resultCompleter.pending = false;
                        }
                    }
                }
                // Per-edge accounting runs after every fetchedCount == 0 test above, so those
                // tests saw the count from before this batch. Moving this loop earlier would
                // change their results.
                Iterator it3 = ((ImmutableList) transformedEdges).iterator();
                while (it3.hasNext()) {
                    ClientFeedUnitEdge clientFeedUnitEdge = (ClientFeedUnitEdge) it3.next();
                    // The increment comes before position is read, so positions start at 1. For
                    // example, the first edge of a request records position 1 and the third edge
                    // of a second batch after 5 edges records 8.
                    this.fetchedCount++;
                    if (this.firstCursor == null) {
                        // Set only by the first edge of the whole request. lastCursor follows
                        // every edge.
                        this.firstCursor = ((GraphQLFeedUnitEdge) clientFeedUnitEdge).getCursor();
                    }
                    this.lastCursor = ((GraphQLFeedUnitEdge) clientFeedUnitEdge).getCursor();
                    StoryTimingTracker storyTimingTracker = (StoryTimingTracker) ServiceLocator.get(19, 61057, this.controller.componentContext);
                    int position = this.fetchedCount;
                    long requestTime = this.request.requestTime;
                    if (storyTimingTracker.isEnabled()) {
                        StoryTiming storyTiming = StoryTimingTracker.getTiming(storyTimingTracker, clientFeedUnitEdge);
                        if (storyTiming != null) {
                            long receivedTime = storyTimingTracker.clock.now();
                            synchronized (storyTiming) {
                                storyTiming.receivedTime = receivedTime;
                            }
                            synchronized (storyTiming) {
                                storyTiming.position = position;
                            }
                            synchronized (storyTiming) {
                                storyTiming.requestTime = requestTime;
                            }
                        }
                    }
                    // Duplicates still count in fetchedCount, but not in uniqueCount.
                    if (!EdgeFilter.isDuplicate(clientFeedUnitEdge)) {
                        this.uniqueCount++;
                    }
                }
                GraphQLPageInfo pageInfo = homeStories.getPageInfo();
                // A batch's page info replaces the kept one unless an experiment flag is on and
                // the batch is empty. In that case an empty trailing batch cannot overwrite the
                // earlier page info.
                if (pageInfo != null && (!((ExperimentConfig) ServiceLocator.get(20, 26094, this.controller.componentContext)).getBoolean(282209417626792L, 38) || !transformedEdges.isEmpty())) {
                    this.pageInfo = pageInfo;
                }
                // Stories are sent for any non-empty batch. An empty batch is also sent when it is
                // a first foreground result, so the receiver gets an empty answer instead of
                // nothing.
                if (!transformedEdges.isEmpty() || (this.fetchedCount == 0 && resultType == 0)) {
                    if (!storiesSent) {
                        sendStories(transformedEdges, resultType);
                    }
                    // After a send, the whole range seen so far is published as a
                    // CursorUpdatedEvent, then a PageEndEvent when the kept page info reports a
                    // next page.
                    String currentFirstCursor = this.firstCursor;
                    if (currentFirstCursor != null && this.lastCursor != null) {
                        FeedDataLoaderCoordinator feedDataLoaderCoordinator2 = this.controller.coordinator;
                        FeedDataLoaderCoordinator.post(feedDataLoaderCoordinator2, new CursorUpdatedEvent(feedDataLoaderCoordinator2, currentFirstCursor, this.lastCursor));
                        String currentLastCursor = this.lastCursor;
                        GraphQLPageInfo graphQLPageInfo = this.pageInfo;
                        if (currentLastCursor != null && graphQLPageInfo != null && graphQLPageInfo.hasNextPage()) {
                            FeedDataLoaderCoordinator feedDataLoaderCoordinator3 = this.controller.coordinator;
                            FeedDataLoaderCoordinator.post(feedDataLoaderCoordinator3, new PageEndEvent(feedDataLoaderCoordinator3, this.lastCursor));
                        }
                    }
                }
                // The upsell logger's counters and position carry over across batches, so counting
                // continues from where the previous batch stopped.
                if (((FeedFlags) ServiceLocator.get(38, 24634, this.controller.componentContext)).isUpsellLoggingEnabled()) {
                    UpsellResponseLogger upsellResponseLogger = (UpsellResponseLogger) ServiceLocator.get(39, 27460, this.controller.componentContext);
                    Iterator it4 = ((ImmutableList) edges).iterator();
                    while (it4.hasNext()) {
                        GraphQLFeedUnitEdge responseEdge = (GraphQLFeedUnitEdge) it4.next();
                        // While no upsell position is recorded (-1), edges count as before the
                        // upsell; after that they count as after it. Each edge is classified
                        // before the upsell check below, so the upsell edge itself is counted in
                        // the before group.
                        if (upsellResponseLogger.mUpsellPositionInNetworkResponse == -1) {
                            if (FeedEdgeClassifier.isRecommendation(responseEdge, (FeedFlags) ServiceLocator.get(1, 24634, upsellResponseLogger.scope))) {
                                upsellResponseLogger.mRecoSizeBeforeUpsell++;
                            } else {
                                upsellResponseLogger.mNonRecoSizeBeforeUpsell++;
                            }
                        } else if (FeedEdgeClassifier.isRecommendation(responseEdge, (FeedFlags) ServiceLocator.get(1, 24634, upsellResponseLogger.scope))) {
                            upsellResponseLogger.mRecoSizeAfterUpsell++;
                        } else {
                            upsellResponseLogger.mNonRecoSizeAfterUpsell++;
                            upsellResponseLogger.mHasNonRecoAfterUpsell = true;
                        }
                        // A later upsell edge overwrites the recorded position. For example,
                        // [reco, upsell, non-reco] from position 0 gives recoBefore 1, upsell
                        // position 1, nonRecoAfter 1 and hasNonRecoAfterUpsell true.
                        if (FeedEdgeClassifier.isUpsell(responseEdge)) {
                            upsellResponseLogger.mUpsellPositionInNetworkResponse = upsellResponseLogger.position;
                        }
                        upsellResponseLogger.position++;
                    }
                }
                // The last-fetch time is refreshed once the edges received reach the threshold
                // read from a gatekeeper, and only for a foreground fetch cause. This test uses
                // params.fetchCause, not the request's dataChange.
                if (this.params.fetchCause.isForeground() && this.fetchedCount >= ((GatekeeperStore) ServiceLocator.get(41, 41425, this.controller.componentContext)).getLong(566458942424663L)) {
                    ScopeSnapshot scopeSnapshot2 = this.controller.componentContext;
                    ((FeedLastFetchStore) ServiceLocator.get(27, 27473, scopeSnapshot2)).setLastFetchTime(((Clock) ServiceLocator.get(17, 17468, scopeSnapshot2)).now());
                }
                ((FeedCacheUpdater) ServiceLocator.get(4, 27478, this.controller.componentContext)).updateCache(this.params.feedType, false);
                // A new timeout is scheduled after every batch that got this far. onComplete and
                // onFailure cancel it.
                FreshFeedNetworkHandler.scheduleTimeout(this.controller, this.request, this.params, this);
                // Under a gatekeeper, the string at key 676 of the viewer's priming info is read
                // from the result data when that data is a GraphQLViewer.
                if (((GatekeeperStore) ServiceLocator.get(41, 41425, this.controller.componentContext)).check(289214507787290L)) {
                    String primingToken = null;
                    if (graphQLResult != null) {
                        Object data = ((GraphQLResultWrapper) (Object) graphQLResult).data;
                        if (data instanceof GraphQLViewer) {
                            GraphQLViewer viewer = (GraphQLViewer) data;
                            if (viewer != null) {
                                GQLTypeModelWTreeShape primingInfo = viewer.getPrimingInfo();
                                if (primingInfo != null) {
                                    primingToken = primingInfo.getStringValue(676);
                                }
                            }
                        }
                    }
                    // A found priming token is written to the trace log and the NETWORK_NEXT trace
                    // is ended.
                    if (primingToken != null) {
                        ((FeedTraceLogger) ServiceLocator.get(5, 27500, this.controller.componentContext)).logValue("FreshFeedNetworkHandler", FeedNetworkEvent.NETWORK_NEXT.toString(), "primingToken", primingToken);
                        ((FeedTraceLogger) ServiceLocator.get(5, 27500, this.controller.componentContext)).logEnd("FreshFeedNetworkHandler", FeedNetworkEvent.NETWORK_NEXT.getName());
                        FetchFeedParams fetchFeedParams = this.params;
                        if (fetchFeedParams.beforeCursor == null) {
                            FeedSourceRules.isNewsFeed(fetchFeedParams.feedType);
                        }
                    }
                }
            } finally {
                TraceSection.end();
            }
        }
    }
}
