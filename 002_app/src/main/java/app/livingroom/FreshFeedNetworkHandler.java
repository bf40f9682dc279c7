/*
 * Turns feed fetch requests that arrive as Handler messages into GraphQL network queries, and
 * turns pushed stories into delivered results without any network call. handleMessage dispatches
 * on message.what. Code 1 builds head-direction params with a cursor from cold-start preferences
 * or the feed database. Code 2 builds tail params from the request's own cursors. Code 3 wraps
 * pushed edges in a locally built FetchFeedResult, caches it and delivers converted edges. Code 4
 * sends a sponsored-only query. Codes 1 and 2 both go through startFetch, which logs the request,
 * adjusts request params under gates, arms timeouts and submits the query; pendingRequests ties
 * those timeouts to later cancellation.
 */
package app.livingroom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.facebook.api.feed.FeedFetchContext;
import com.facebook.api.feed.FetchFeedParams;
import com.facebook.api.feed.FetchFeedResult;
import com.facebook.api.feedtype.FeedType;
import com.facebook.feed.model.ClientFeedUnitEdge;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphservice.interfaces.GraphQLQuery;
import com.facebook.graphservice.interfaces.GraphQLService;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

/**
 * Handler that sends feed requests to the network: new stories (message 1), more stories (2),
 * pushed stories (3) and additional sponsored stories (4).
 */
public final class FreshFeedNetworkHandler extends DbHandlerBase {
    /**
     * Passed to the base class constructor. It lists only codes 1 and 2, while handleMessage also
     * accepts 3 and 4.
     */
    private static final int[] MESSAGE_TYPES = {
            1,
            2
    };
    /**
     * Scope for every ServiceLocator.get lookup made through this handler. It is built once in the
     * constructor from the injector.
     */
    public ScopeSnapshot componentContext;
    /**
     * Maps a clientQueryId string to the NetworkRequestSubscriber of its request. The keys and
     * values double as Handler tokens for posted timeout runnables. scheduleTimeout fills it only
     * when one of its gates is on, and a repeated clientQueryId overwrites the earlier subscriber.
     * cancelTimeout removes single entries and cancelAll clears it.
     */
    public final Map pendingRequests = new ConcurrentHashMap();
    /**
     * Target for pushed-story results in message 3, and installed as the sponsored fetcher's
     * result callback in message 4.
     */
    public FeedDataLoaderCoordinator coordinator;

    /**
     * The looper decides which thread runs handleMessage and the posted timeout runnables.
     */
    public FreshFeedNetworkHandler(InjectorLike injector, Looper base, FeedDataLoaderCoordinator receiver) {
        super(base, MESSAGE_TYPES);
        componentContext = new ScopeSnapshot(48, injector);
        coordinator = receiver;
    }

    /**
     * Sends one feed query for messages 1 and 2. It creates the subscriber and query first and
     * logs the load request. Inside a trace section it registers the query, builds request params,
     * arms timeouts and hands the query to the GraphQL service with a callback that wraps the
     * subscriber. After submission it restarts the loading watchdog checks and resets upsell
     * counters. primed and primedClientQueryId reach the request only when primed is true and a
     * gate is on; both callers here pass false and null.
     */
    private void startFetch(FeedFetchRequest feedFetchRequest, FetchFeedParams fetchFeedParams, boolean primed, String primedClientQueryId) {
        FetchFeedMethod fetchFeedMethod = (FetchFeedMethod) feedFetchRequest.methodProvider.get();
        NetworkRequestSubscriber networkRequestSubscriber = new NetworkRequestSubscriber(this, feedFetchRequest, fetchFeedParams);
        GraphQLQuery2 graphQLQuery = fetchFeedMethod.getGraphQlQuery(fetchFeedParams);
        // This logger's scope serves the nested lookups for the "load_request" trace and analytics
        // event below.
        FeedLoadingLogger feedLoadingLogger = (FeedLoadingLogger) ServiceLocator.get(12, 27458, componentContext);
        ((FeedTraceLogger) ServiceLocator.get(4, 27500, feedLoadingLogger.scope))
                .logEvent("FeedNotLoadingLogger", "load_request", String.valueOf(fetchFeedParams.fetchCause.name()), fetchFeedParams.clientQueryId,
                "fetch_type", String.valueOf(fetchFeedParams.direction), "before", fetchFeedParams.beforeCursor, "after", fetchFeedParams.afterCursor, "batch_config",
                "1x10");
        // With this gate on, the sampled event gets common fields and is logged at once. With it
        // off, the event skips the common fields and is posted to the logger's own handler as
        // message 5 instead.
        if (((GatekeeperStore) ServiceLocator.get(5, 41425, feedLoadingLogger.scope)).checkGate(284988260553372L)) {
            AnalyticsEvent loadEvent = ((AnalyticsLoggerRegistry) ServiceLocator.get(3, 49384, feedLoadingLogger.scope)).createEvent(AnalyticsEventFactory2.create(null, "fb4a_feed_not_loading", true));
            if (loadEvent.isSampled()) {
                loadEvent.addString("state", "load_request");
                FeedLoadingLogger.addRequestParams(fetchFeedParams, "1x10", loadEvent);
                FeedLoadingLogger.addCommonFields(feedLoadingLogger, loadEvent);
                loadEvent.log();
            }
        } else {
            AnalyticsEvent loadEvent = FeedLoadingLogger.createEvent(feedLoadingLogger);
            if (loadEvent.isSampled()) {
                loadEvent.addString("state", "load_request");
                FeedLoadingLogger.addRequestParams(fetchFeedParams, "1x10", loadEvent);
                Handler loggerHandler = feedLoadingLogger.handler;
                loggerHandler.sendMessage(loggerHandler.obtainMessage(5, loadEvent));
            }
        }
        // The finally block ends the trace section even when building or sending the request
        // throws.
        TraceSection.begin("FreshFeedNetworkHandler.startRequestGraphServices");
        try {
            ((QueryRegistry) ServiceLocator.get(42, 27320, componentContext)).register(graphQLQuery);
            ((FeedPerformanceTracer) ServiceLocator.get(26, 33836, componentContext)).markEvent("FeedNetwork:RequestSent");
            FeedMarkerTracker feedMarkerTracker = (FeedMarkerTracker) ServiceLocator.get(23, 27459, componentContext);
            // Marker stage logging and the marker event only run for feed types that isSpecialFeed
            // accepts.
            if (FeedSourceRules.isSpecialFeed(feedFetchRequest.feedType)) {
                FeedMarkerTracker.logStage(feedMarkerTracker, feedFetchRequest, fetchFeedParams, "REQUEST_START", -1L);
                ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, feedMarkerTracker.scope))
                        .markerAnnotate(655544, feedFetchRequest.markerInstanceKey, "client_query_id", fetchFeedParams.clientQueryId);
                LoggerEventBuilder requestEvent = ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, ((FeedMarkerProvider) ServiceLocator.get(2, 27461, feedMarkerTracker.scope)).scope))
                        .markEvent(31653889, "");
                requestEvent.setLogLevel(7);
                FeedMarkerProvider.annotate(requestEvent, fetchFeedParams);
            }
            // Request params come from the feed method, with the fetch cause passed by enum name,
            // for example "INITIALIZATION".
            FetchRequestParams fetchRequestParams = fetchFeedMethod.createRequestParams(feedFetchRequest.feedId, fetchFeedParams.clientQueryId, fetchFeedParams.fetchCause.name(), graphQLQuery);
            if (((GatekeeperStore) ServiceLocator.get(41, 41425, componentContext)).checkGate(284979670422135L)) {
                // additionalHttpHeaders may come back null, so the map is created before the
                // client query id header is added.
                if (fetchRequestParams.additionalHttpHeaders == null) {
                    fetchRequestParams.additionalHttpHeaders = new HashMap();
                }
                fetchRequestParams.additionalHttpHeaders.put("X-FB-client-query-id", fetchFeedParams.clientQueryId);
            }
            if (((GatekeeperStore) ServiceLocator.get(41, 41425, componentContext)).checkGate(284979670553209L)) {
                String clientQueryId = fetchFeedParams.clientQueryId;
                // With this gate on, a null clientQueryId throws NullPointerException before any
                // timeout is armed or any query is sent.
                Preconditions.checkNotNull(clientQueryId);
                fetchRequestParams.clientTraceId = clientQueryId;
            }
            // Timeouts are armed before the query is handed to the service, so they are in place
            // by the time any callback for it runs.
            scheduleTimeout(this, feedFetchRequest, fetchFeedParams, networkRequestSubscriber);
            // Set on every request, whatever the gates say.
            fetchRequestParams.markHttpRequestReplaySafe = true;
            if (primed && ((GatekeeperStore) ServiceLocator.get(41, 41425, componentContext)).checkGate(289214507787290L)) {
                fetchRequestParams.primed = primed;
                fetchRequestParams.primedClientQueryId = primedClientQueryId;
            }
            ((GraphQLService) ServiceLocator.get(2, 34011, componentContext)).handleQuery(((GraphQLQueryFactory) ServiceLocator.get(1, 27455, componentContext)).create(graphQLQuery, fetchRequestParams), new GraphQLResultCallback(graphQLQuery, fetchFeedMethod, networkRequestSubscriber, (AppClock) ServiceLocator.get(17, 17468, componentContext)), (ExecutorService) ServiceLocator.get(40, 25822, componentContext));
        } finally {
            // Ends the section begun above, on both the normal and the exception path.
            TraceSection.end();
        }
        // Records the request start time under the data change name and reschedules two watchdog
        // messages for it at 5 s and 10 s. The earlier messages with the same name are removed
        // first, so a repeat request restarts both checks instead of stacking them. For example,
        // if INITIALIZATION is requested at t=0 and again at t=3 s, the checks fire only at 8 s
        // and 13 s.
        FeedLoadingLogger requestLogger = (FeedLoadingLogger) ServiceLocator.get(12, 27458, componentContext);
        FeedDataChange dataChange = feedFetchRequest.dataChange;
        Map requestStartTimes = requestLogger.requestStartTimes;
        String dataChangeName = dataChange.name();
        requestStartTimes.put(dataChangeName, ((Clock) ServiceLocator.get(0, 10, requestLogger.scope)).now());
        requestLogger.handler.removeMessages(1, dataChangeName);
        requestLogger.handler.removeMessages(2, dataChangeName);
        Message firstCheck = requestLogger.handler.obtainMessage(1, dataChangeName);
        requestLogger.handler.sendMessageDelayed(firstCheck, 5000L);
        Message secondCheck = requestLogger.handler.obtainMessage(2, dataChangeName);
        requestLogger.handler.sendMessageDelayed(secondCheck, 10000L);
        // Clears the per-response upsell fields before the new response arrives. Position uses -1
        // as its empty value while the sizes use 0.
        if (((FeedFlags) ServiceLocator.get(38, 24634, componentContext)).isEnabled()) {
            UpsellResponseLogger upsellResponseLogger = (UpsellResponseLogger) ServiceLocator.get(39, 27460, componentContext);
            upsellResponseLogger.mUpsellPositionInNetworkResponse = -1;
            upsellResponseLogger.upsellFlag = 0;
            upsellResponseLogger.mRecoSizeBeforeUpsell = 0;
            upsellResponseLogger.mRecoSizeAfterUpsell = 0;
            upsellResponseLogger.mNonRecoSizeBeforeUpsell = 0;
            upsellResponseLogger.mNonRecoSizeAfterUpsell = 0;
            upsellResponseLogger.mHasNonRecoAfterUpsell = false;
        }
        // The extra marker event is tagged with query id, fetch cause and feed type, and committed
        // only when this gate is on.
        if (((GatekeeperStore) ServiceLocator.get(41, 41425, componentContext)).checkGate(284979670225524L)) {
            LoggerEventBuilder annotate = ((QuickPerformanceLogger) ServiceLocator.get(30, 41587, componentContext)).markEvent(31653909, "");
            annotate.withTags("client_query_id", fetchFeedParams.clientQueryId);
            annotate.withTags("fetch_cause", fetchFeedParams.fetchCause.name());
            annotate.withTags("feed_type", fetchFeedParams.feedType.toString());
            annotate.commit();
        }
    }

    /**
     * Arms up to two independent timers, each behind its own gate, and stores the subscriber in
     * pendingRequests whenever either timer is armed. The first posts a DelayedFetchRunnable with
     * the clientQueryId as token. The second posts a FeedRequestTimeoutRunnable with the
     * subscriber as token. Each delay is a gate-supplied long added to SystemClock.uptimeMillis(),
     * the time base postAtTime expects. For example, a delay of 3000 at uptime 100000 runs at
     * 103000. With both gates off nothing is stored or posted.
     */
    public static void scheduleTimeout(FreshFeedNetworkHandler handler, FeedFetchRequest feedFetchRequest, FetchFeedParams fetchFeedParams, NetworkRequestSubscriber networkRequestSubscriber) {
        long timestamp = feedFetchRequest.timestamp;
        String clientQueryId = fetchFeedParams.clientQueryId;
        if (((GatekeeperStore) ServiceLocator.get(41, 41425, handler.componentContext)).checkGate(284979670356598L)) {
            handler.pendingRequests.put(clientQueryId, networkRequestSubscriber);
            // Removing by the same token first leaves at most one pending delayed-fetch runnable
            // per clientQueryId.
            handler.removeCallbacksAndMessages(clientQueryId);
            handler.postAtTime(new DelayedFetchRunnable(handler, clientQueryId, timestamp, fetchFeedParams), clientQueryId, SystemClock.uptimeMillis() + ((GatekeeperStore) ServiceLocator.get(41, 41425, handler.componentContext)).getLong(566454647326292L));
        }
        if (((GatekeeperStore) ServiceLocator.get(41, 41425, handler.componentContext)).checkGate(284983965389439L)) {
            handler.pendingRequests.put(clientQueryId, networkRequestSubscriber);
            // Likewise, at most one timeout runnable stays pending per subscriber.
            handler.removeCallbacksAndMessages(networkRequestSubscriber);
            handler.postAtTime(new FeedRequestTimeoutRunnable(handler, clientQueryId, timestamp), networkRequestSubscriber, SystemClock.uptimeMillis() + ((GatekeeperStore) ServiceLocator.get(41, 41425, handler.componentContext)).getLong(566458942162518L));
        }
    }

    /**
     * Checks the same two gates as scheduleTimeout and removes the map entry and the runnables
     * under the matching token.
     */
    public static void cancelTimeout(FreshFeedNetworkHandler handler, String clientQueryId, NetworkRequestSubscriber networkRequestSubscriber) {
        if (((GatekeeperStore) ServiceLocator.get(41, 41425, handler.componentContext)).checkGate(284979670356598L)) {
            handler.pendingRequests.remove(clientQueryId);
            handler.removeCallbacksAndMessages(clientQueryId);
        }
        if (((GatekeeperStore) ServiceLocator.get(41, 41425, handler.componentContext)).checkGate(284983965389439L)) {
            handler.pendingRequests.remove(clientQueryId);
            handler.removeCallbacksAndMessages(networkRequestSubscriber);
        }
    }

    /**
     * Runs the base cancellation first, then removes timeout runnables by every token still in
     * pendingRequests. The map must be walked before clear(), because clearing drops the keys and
     * values that serve as removal tokens.
     */
    @Override
    public final void cancelAll() {
        super.cancelAll();
        if (((GatekeeperStore) ServiceLocator.get(41, 41425, componentContext)).checkGate(284979670356598L)) {
            for (String clientQueryId : (Set<String>) this.pendingRequests.keySet()) {
                removeCallbacksAndMessages(clientQueryId);
            }
        }
        if (((GatekeeperStore) ServiceLocator.get(41, 41425, componentContext)).checkGate(284983965389439L)) {
            for (NetworkRequestSubscriber subscriber : (Collection<NetworkRequestSubscriber>) this.pendingRequests.values()) {
                removeCallbacksAndMessages(subscriber);
            }
        }
        // Cleared whatever the gates say, so no subscriber outlives cancelAll.
        this.pendingRequests.clear();
    }

    /**
     * Head-direction fetch for message 1. It marks the fetch begin, flags the app as waiting for
     * stories and picks a before-cursor. It then decides whether the response should render,
     * stamps the last fetch time and builds params that go to startFetch. The trace section is
     * closed even if any step throws.
     */
    public final void fetchNewStories(FeedFetchRequest feedFetchRequest) {
        boolean render;
        TraceSection.begin("FreshFeedNetworkHandler.doFetchNewStoriesFromNetwork");
        try {
            ((FeedPerformanceTracer) ServiceLocator.get(26, 33836, componentContext)).markEvent("FeedNetwork:Begin");
            ((FeedPerformanceTracer) ServiceLocator.get(26, 33836, componentContext)).markEventWithInt("feed_network_priority", android.os.Process.getThreadPriority(android.os.Process.myTid()));
            ((FeedMarkerTracker) ServiceLocator.get(23, 27459, componentContext)).beginFetch(feedFetchRequest, FeedFetchDirection.HEAD);
            ((WaitingForStoriesProvider) ServiceLocator.get(11, 33793, componentContext)).setWaiting(true);
            FeedType feedType = feedFetchRequest.feedType;
            FeedDataChange feedDataChange = feedFetchRequest.dataChange;
            String beforeCursor = null;
            // The cursor lookup is skipped, leaving beforeCursor null, only for a MAIN_FEED
            // INITIALIZATION while this gate is off.
            if (feedType != FeedType.MAIN_FEED || feedDataChange != FeedDataChange.INITIALIZATION || ((GatekeeperStore) ServiceLocator.get(41, 41425, componentContext)).checkGate(2306128487099929917L)) {
                // It is also skipped for a special feed whose data change is cacheable while the
                // second gate is on.
                if (!FeedSourceRules.isSpecialFeed(feedType) || !feedDataChange.isCacheable() || !((GatekeeperStore) ServiceLocator.get(41, 41425, componentContext)).checkGate(284983966634639L)) {
                    final Context context = (Context) ServiceLocator.get(21, 41360, componentContext);
                    FeedType feedType2 = feedType;
                    if (feedType2 != null) {
                        // The preferences file is opened on first use and kept in a static field
                        // for all later fetches.
                        if (ColdStartCursorStore.prefs == null) {
                            ColdStartCursorStore.prefs = context.getSharedPreferences("FreshFeedColdStartCursorInfo", 0);
                        }
                        // The stored cursor is read only for feeds that are neither special nor
                        // cold-start feeds, under a key such as
                        // "fresh_feed_cold_start_before_cursor/" plus the feed key. A missing
                        // entry gives null.
                        if (!FeedSourceRules.isSpecialFeed(feedType2) && !FeedSourceRules.usesColdStart(feedType2)) {
                            beforeCursor = ColdStartCursorStore.prefs.getString("fresh_feed_cold_start_before_cursor/" + feedType2.getKey(), null);
                        } else if (FeedSourceRules.isSpecialFeed(feedType2)) {
                            // No stored cold start cursor is read for this feed.
                        }
                    }
                    // For non-special feeds the database cursor always wins, null included; the
                    // equality check changes nothing about the result. For example, prefs "A" and
                    // database "B" give "B", and prefs "A" and database null give null.
                    if (!FeedSourceRules.isSpecialFeed(feedType)) {
                        String cachedCursor = ((FeedDbReader) ServiceLocator.get(22, 33739, componentContext)).getCursor(feedType);
                        if (!Objects.equal(cachedCursor, beforeCursor)) {
                            beforeCursor = cachedCursor;
                        }
                    }
                }
            }
            // An INITIALIZATION fetch that finds the flag available consumes it atomically with
            // getAndSet and does not render. Every other fetch asks the completion checker. The
            // exception is reached only if the flag was set at get() but cleared by another thread
            // before getAndSet.
            if (feedFetchRequest.dataChange != FeedDataChange.INITIALIZATION || !((ConsumableResultFlag) ServiceLocator.get(16, 8543, componentContext)).available.get()) {
                render = ((CompletionChecker) ServiceLocator.get(8, 25017, componentContext)).isComplete((ResultCompleter) ServiceLocator.get(9, 25018, componentContext), CompletionMode.DEFAULT);
            } else if (((ConsumableResultFlag) ServiceLocator.get(16, 8543, componentContext)).available.getAndSet(false)) {
                render = false;
            } else {
                throw new IllegalStateException("The result is already consumed");
            }
            if (feedFetchRequest.dataChange == FeedDataChange.INITIALIZATION) {
                ((GatekeeperStore) ServiceLocator.get(41, 41425, componentContext)).checkGate(289214507787290L);
            }
            // The head fetch stamps the current time here, while the tail fetch in message 2
            // resets the same field to 0.
            FetchTimestamp fetchTimestamp = (FetchTimestamp) ServiceLocator.get(47, 24756, componentContext);
            fetchTimestamp.mLastFetchTime = fetchTimestamp.clock.now();
            RecentVpvsPopulator recentVpvsPopulator = (RecentVpvsPopulator) ServiceLocator.get(0, 27244, componentContext);
            FeedType fetchFeedType = feedFetchRequest.feedType;
            // Params that were not set on the builder keep the builder's defaults; the recent-VPV
            // populator adds its data before build().
            CachePolicy3 cachePolicy = CachePolicy3.CHECK_SERVER_FOR_NEW_DATA;
            FeedDataChange fetchDataChange = feedFetchRequest.dataChange;
            ImmutableList edges = feedFetchRequest.edges;
            String pageToken = feedFetchRequest.pageToken;
            FetchFeedParamsBuilder paramsBuilder = new FetchFeedParamsBuilder();
            paramsBuilder.cachePolicy = cachePolicy;
            paramsBuilder.feedType = fetchFeedType;
            paramsBuilder.beforeCursor = beforeCursor;
            // A null data change throws NullPointerException before any request is made.
            Preconditions.checkNotNull(fetchDataChange);
            paramsBuilder.fetchCause = fetchDataChange;
            paramsBuilder.render = render;
            paramsBuilder.direction = FeedFetchDirection.HEAD;
            paramsBuilder.edges = edges;
            paramsBuilder.pageToken = pageToken;
            RecentVpvsPopulator.populate(recentVpvsPopulator, paramsBuilder);
            FetchFeedParams fetchFeedParams = paramsBuilder.build();
            ((StoryReceiveLogger) ServiceLocator.get(6, 24598, componentContext)).logReceive(fetchFeedParams.clientQueryId, "client_query_new_stories", fetchFeedParams.fetchCause.toString());
            ((FeedTraceLogger) ServiceLocator.get(5, 27500, componentContext)).logInfo("FreshFeedNetworkHandler", "Starting New Stories Fetch. Cursor: " + beforeCursor + " ClientQueryId: " + fetchFeedParams.clientQueryId);
            ((FeedTraceLogger) ServiceLocator.get(5, 27500, componentContext)).logDebug("FreshFeedNetworkHandler", "Starting New Stories Fetch.");
            // Head fetches never take the primed path in startFetch.
            startFetch(feedFetchRequest, fetchFeedParams, false, null);
        } finally {
            TraceSection.end();
        }
    }

    /**
     * Runs on the handler's looper thread. message.obj holds a FeedFetchRequest for codes 1, 2 and
     * 4 and a PushedStoriesMessage for code 3, and a wrong type throws ClassCastException.
     */
    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        switch (what) {
            case 1:
                fetchNewStories((FeedFetchRequest) message.obj);
                return;
            // Tail fetch. Cursors come straight from the request, with no preference or database
            // lookup.
            case 2: {
                FeedFetchRequest feedFetchRequest = (FeedFetchRequest) message.obj;
                TraceSection.begin("FreshFeedNetworkHandler.doFetchMoreStoriesFromNetwork");
                try {
                    ((FeedMarkerTracker) ServiceLocator.get(23, 27459, componentContext)).beginFetch(feedFetchRequest, FeedFetchDirection.TAIL);
                    RecentVpvsPopulator recentVpvsPopulator = (RecentVpvsPopulator) ServiceLocator.get(0, 27244, componentContext);
                    FeedType feedType = feedFetchRequest.feedType;
                    String afterCursor = feedFetchRequest.afterCursor;
                    String beforeCursor = feedFetchRequest.beforeCursor;
                    CachePolicy3 cachePolicy = CachePolicy3.CHECK_SERVER_FOR_NEW_DATA;
                    FeedDataChange dataChange = feedFetchRequest.dataChange;
                    ImmutableList edges = feedFetchRequest.edges;
                    FetchFeedParamsBuilder paramsBuilder = new FetchFeedParamsBuilder();
                    paramsBuilder.cachePolicy = cachePolicy;
                    paramsBuilder.feedType = feedType;
                    paramsBuilder.afterCursor = afterCursor;
                    Preconditions.checkNotNull(dataChange);
                    paramsBuilder.fetchCause = dataChange;
                    paramsBuilder.direction = FeedFetchDirection.TAIL;
                    paramsBuilder.edges = edges;
                    // beforeCursor is copied only when non-null, so a null leaves the builder's
                    // default in place.
                    if (beforeCursor != null) {
                        paramsBuilder.beforeCursor = beforeCursor;
                    }
                    RecentVpvsPopulator.populate(recentVpvsPopulator, paramsBuilder);
                    // After the build, the last fetch time is cleared to 0 and the query is
                    // logged, then sent through startFetch.
                    FetchFeedParams newMoreStoriesParams = paramsBuilder.build();
                    ((FetchTimestamp) ServiceLocator.get(47, 24756, componentContext)).mLastFetchTime = 0L;
                    ((StoryReceiveLogger) ServiceLocator.get(6, 24598, componentContext)).logReceive(newMoreStoriesParams.clientQueryId, "client_query_more_stories", newMoreStoriesParams.fetchCause.toString());
                    ((FeedTraceLogger) ServiceLocator.get(5, 27500, componentContext)).logInfo("FreshFeedNetworkHandler", "Starting More Stories Fetch. After Cursor: " + feedFetchRequest.afterCursor + " Before Cursor: " + feedFetchRequest.beforeCursor + " ClientQueryId: " + newMoreStoriesParams.clientQueryId);
                    ((FeedTraceLogger) ServiceLocator.get(5, 27500, componentContext)).logDebug("FreshFeedNetworkHandler", "Starting More Stories Fetch.");
                    startFetch(feedFetchRequest, newMoreStoriesParams, false, null);
                    return;
                } finally {
                    TraceSection.end();
                }
            }
            // Pushed stories are never fetched. A FetchFeedResult is built locally from the pushed
            // edges, run through the result processor and written to the cache, while converted
            // client edges go to the coordinator. The edge list must be non-empty, since get(0)
            // throws IndexOutOfBoundsException on an empty list.
            case 3: {
                PushedStoriesMessage pushedStoriesMessage = (PushedStoriesMessage) message.obj;
                TraceSection.begin("FreshFeedNetworkHandler.doHandlePushedStories");
                try {
                    ImmutableList immutableList = pushedStoriesMessage.edges;
                    FeedType feedType = pushedStoriesMessage.feedType;
                    boolean primed = pushedStoriesMessage.primed;
                    FetchFeedParamsBuilder paramsBuilder = new FetchFeedParamsBuilder();
                    paramsBuilder.feedType = feedType;
                    // Both cursors come from the ends of the list. For example, 3 edges give
                    // beforeCursor from edge 0, afterCursor from edge 2 and count 3.
                    paramsBuilder.beforeCursor = ((GraphQLFeedUnitEdge) immutableList.get(0)).getCursor();
                    paramsBuilder.afterCursor = ((GraphQLFeedUnitEdge) immutableList.get(immutableList.size() - 1)).getCursor();
                    paramsBuilder.cachePolicy = CachePolicy3.CHECK_SERVER_FOR_NEW_DATA;
                    paramsBuilder.fetchContext = FeedFetchContext.PUSHED_STORIES;
                    paramsBuilder.count = immutableList.size();
                    FetchFeedParams build = paramsBuilder.build();
                    ModelBuilder pageInfoBuilder = GraphQLPageInfo.newBuilder();
                    pageInfoBuilder.setString(-439748141 /* start_cursor */, ((GraphQLFeedUnitEdge) immutableList.get(0)).getCursor());
                    pageInfoBuilder.setString(-77796550 /* end_cursor */, ((GraphQLFeedUnitEdge) immutableList.get(immutableList.size() - 1)).getCursor());
                    ((ModelBuilderBase) pageInfoBuilder).finishBuild();
                    // The page info repeats the same first and last cursors, so the built result
                    // matches the params.
                    GraphQLPageInfo pageInfo = new GraphQLPageInfo(-1245223050, pageInfoBuilder);
                    FetchRequestKind requestKind = FetchRequestKind.NETWORK;
                    long now = ((AppClock) ServiceLocator.get(17, 17468, componentContext)).now();
                    // The result is labelled a NETWORK result and stamped with the current app
                    // clock time before processing.
                    FetchFeedResult fetchFeedResult = new FetchFeedResult(-1, build, immutableList, pageInfo, null, requestKind, now);
                    FetchFeedResult process = ((FetchResultProcessor) ServiceLocator.get(3, 17284, componentContext)).process(fetchFeedResult, false);
                    ImmutableList.Builder builder = new ImmutableList.Builder();
                    // The pushed edges must actually be a ImmutableList, or this cast throws.
                    Iterator it = ((ImmutableList) immutableList).iterator();
                    // Each edge becomes a client edge in list order. ClientFeedUnitEdge instances
                    // are ranked first, but only while the gate is on.
                    while (it.hasNext()) {
                        GraphQLFeedUnitEdge graphQLFeedUnitEdge = (GraphQLFeedUnitEdge) it.next();
                        if ((graphQLFeedUnitEdge instanceof ClientFeedUnitEdge) && ((GatekeeperStore) ServiceLocator.get(41, 41425, componentContext)).checkGate(288797895959285L)) {
                            EdgeRanker edgeRanker = (EdgeRanker) ServiceLocator.get(29, 33732, componentContext);
                            ClientFeedUnitEdge clientFeedUnitEdge = (ClientFeedUnitEdge) graphQLFeedUnitEdge;
                            EdgeRank rankEdge = edgeRanker.rankEdge(clientFeedUnitEdge);
                            clientFeedUnitEdge.A0D.setFeedUnit(clientFeedUnitEdge, rankEdge);
                        }
                        FeedSessionState feedSessionState = (FeedSessionState) ServiceLocator.get(44, 33785, componentContext);
                        // Ranking counts as active when either session field is set.
                        boolean sessionFlag = feedSessionState.rankingEnabled || feedSessionState.forceRanking;
                        ClientFeedUnitEdgeMigrationHelper migrationHelper = (ClientFeedUnitEdgeMigrationHelper) ServiceLocator.get(36, 33737, componentContext);
                        FeedEdgeConfig feedEdgeConfig = (FeedEdgeConfig) ServiceLocator.get(28, 27456, componentContext);
                        builder.add(FeedEdgeModel.createClientEdge(graphQLFeedUnitEdge, feedEdgeConfig.clientRanking, feedEdgeConfig.isReorderEnabled(), sessionFlag, null, migrationHelper, feedEdgeConfig.isSeenTracked(), ((FeedRenderConfig) ServiceLocator.get(35, 33780, componentContext)).compactRendering, false));
                    }
                    ImmutableList build2 = builder.build();
                    // The cache receives the processed result, while the coordinator receives
                    // edges built from the original pushed list.
                    FeedCacheUpdater.updateCache((FeedCacheUpdater) ServiceLocator.get(4, 27478, componentContext), process, false);
                    // The primed field only changes the delivery code passed to the coordinator.
                    coordinator.deliverResults(build2, primed ? 16 : 11, null);
                    return;
                } finally {
                    TraceSection.end();
                }
            }
            // Sponsored-only fetch. It uses the sponsored fetcher's own service, factory, clock
            // and executor, so it skips startFetch's logging, gated headers and timeouts. The page
            // size is a gate long narrowed to int.
            case 4: {
                SponsoredFetcher sponsoredFetcher = (SponsoredFetcher) ServiceLocator.get(25, 27453, componentContext);
                FeedFetchRequest feedFetchRequest2 = (FeedFetchRequest) message.obj;
                FeedDataLoaderCoordinator synchronizedCoordinatorRef = coordinator;
                TraceSection.begin("AdsChannelNetworkHandlerHelper.doFetchAdditionalSponsoredStoriesFromNetwork");
                try {
                    RecentVpvsPopulator populator = sponsoredFetcher.populator;
                    FeedType feedType = feedFetchRequest2.feedType;
                    int pageSize = (int) sponsoredFetcher.config.gatekeepers.getLong(563095982768194L);
                    CachePolicy3 cachePolicy = CachePolicy3.CHECK_SERVER_FOR_NEW_DATA;
                    FeedDataChange dataChange = feedFetchRequest2.dataChange;
                    ImmutableList edges = feedFetchRequest2.edges;
                    ImmutableList adEdges = feedFetchRequest2.adEdges;
                    FetchFeedParamsBuilder paramsBuilder = new FetchFeedParamsBuilder();
                    paramsBuilder.cachePolicy = cachePolicy;
                    paramsBuilder.feedType = feedType;
                    paramsBuilder.count = pageSize;
                    // beforeCursor is set to null explicitly, so no head cursor is ever sent for
                    // this direction.
                    paramsBuilder.beforeCursor = null;
                    Preconditions.checkNotNull(dataChange);
                    paramsBuilder.fetchCause = dataChange;
                    paramsBuilder.render = false;
                    paramsBuilder.direction = FeedFetchDirection.ADS_CHANNEL;
                    paramsBuilder.edges = edges;
                    paramsBuilder.sponsoredOnly = true;
                    paramsBuilder.adEdges = adEdges;
                    RecentVpvsPopulator.populate(populator, paramsBuilder);
                    FetchFeedParams fetchFeedParams = paramsBuilder.build();
                    // The coordinator is installed as the callback before the query is sent, so
                    // results can reach it.
                    sponsoredFetcher.resultCallback = synchronizedCoordinatorRef;
                    FetchFeedMethod fetchFeedMethod = (FetchFeedMethod) feedFetchRequest2.methodProvider.get();
                    SponsoredFetchCallback sponsoredFetchCallback = new SponsoredFetchCallback(sponsoredFetcher, feedFetchRequest2, fetchFeedParams);
                    GraphQLQuery2 graphQLQuery = fetchFeedMethod.getGraphQlQuery(fetchFeedParams);
                    GraphQLService service = sponsoredFetcher.service;
                    GraphQLQuery query = sponsoredFetcher.factory.create(graphQLQuery,
                            fetchFeedMethod.createRequestParams(feedFetchRequest2.feedId, fetchFeedParams.clientQueryId, fetchFeedParams.fetchCause.name(), graphQLQuery));
                    AppClock clock = sponsoredFetcher.clock;
                    service.handleQuery(query, new GraphQLResultCallback(graphQLQuery, fetchFeedMethod, sponsoredFetchCallback, clock), sponsoredFetcher.executor);
                    return;
                } finally {
                    TraceSection.end();
                }
            }
            // Any other code throws IllegalArgumentException, with the code appended to a message
            // from the string table.
            default:
                throw new IllegalArgumentException(StringTable.getString(19) + what);
        }
    }
}
