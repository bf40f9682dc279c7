/*
 * Drives feed loading from the transitions of a loader state machine: before each transition it
 * does the work for the event's ordinal (set up, head load, tail load, flush, stories returned,
 * tear down), and after a transition it may start a tail load or schedule a live-feed restart. It
 * keeps no state of its own; everything it reads or changes sits on the shared FeedProvider, and
 * most helpers come from ServiceLocator using that provider's injector. The set-up case must run
 * before the others, because it builds the session state, collection manager, coordinator handlers
 * and fetcher that later cases use. Tear down sets those references back to null. A head load
 * starts a worker session and then, depending on preferences and config, a network fetch, a
 * database fetch, or both. A stories-returned event passes its edges to the collection manager.
 */
package app.livingroom;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.facebook.api.feedtype.FeedType;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.perftest.PerfTestConfig;
import com.facebook.feed.model.ClientFeedUnitEdge;
import com.facebook.feed.performance.InterruptionStateManager;
import com.facebook.graphql.enums.GraphQLMegaphoneLocation;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.user.model.User;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Locale;

/**
 * Transition listener for the loader's state machine. Its only field is the provider, so the
 * coordinator, collection manager, restart flag and session counters it touches belong to
 * FeedProvider and are shared with any other code holding that provider.
 */
public final class StateMachineFeedDataLoader implements TransitionListener {

    /**
     * Set once in the constructor and never reassigned here. Every transition case reads and
     * writes fields through it.
     */
    public final FeedProvider feedProvider;

    // nothing to do
    @Override
    public final void onTransitionMissing(final Object obj, final ValueProvider event) {
    }

    /**
     * Called before the machine moves from state obj to state obj2. It dispatches on the ordinal
     * of the LoaderEvent the event supplies, and each case casts the event to a concrete class. An
     * ordinal paired with a different event class throws ClassCastException before any work is
     * done.
     */
    @Override
    public final void onTransitionOverride(final Object obj, final Object obj2, final ValueProvider event) {
        // Both states arrive as boxed Integers. A state of -1 on either side is rejected with
        // NullPointerException before logging, so no case runs for that transition.
        int intValue = ((Integer) obj).intValue();
        if (intValue == -1) {
            throw new NullPointerException();
        }
        int intValue2 = ((Integer) obj2).intValue();
        if (intValue2 == -1) {
            throw new NullPointerException();
        }
        // The log line is written before the switch. It therefore appears even when the chosen
        // case later throws.
        this.feedProvider.log(String.format(Locale.US, "About to transition: %s -> %s, on event: %s", new Object[]{FeedLoadStateNames.stateName(Integer.valueOf(intValue)), FeedLoadStateNames.stateName(Integer.valueOf(intValue2)), ((LoaderEvent) event.provideValue()).toString()}));
        // Ordinals 0 to 5 each have a case. Any other ordinal falls to default and does nothing.
        switch (((LoaderEvent) event.provideValue()).ordinal()) {
            case 0: {
                // Ordinal 0 builds the loader. One new DbSessionState is shared by the collection
                // manager and the coordinator, so the database session id that head load
                // increments is the same object both hold.
                ResetEvent2 resetEvent = (ResetEvent2) event;
                TraceSection.beginSection("StateMachineFeedDataLoader.initialize");
                try {
                    ((PerformanceTracer) ServiceLocator.get(16, 61064, feedProvider.injector)).annotateLong("feedInitSource", resetEvent.initSource);
                    FeedType feedType = feedProvider.feedType;
                    DbSessionState sessionState = new DbSessionState();
                    // Stored on the provider first, because the coordinator block below reads the
                    // session back from the provider rather than from this local.
                    feedProvider.sessionState = sessionState;
                    APAProviderShape0S0000000 collectionManagerFactory = (APAProviderShape0S0000000) ServiceLocator.get(22, 27157, feedProvider.injector);
                    FeedUnitCollection feedUnitCollection = feedProvider.feedUnitCollection;
                    FeedStoriesListener feedListener = feedProvider.feedListener;
                    LazyProvider lazyProvider = LazyProvider.create(24999, collectionManagerFactory);
                    PerfTestConfig.A00(collectionManagerFactory);
                    // Replaces any earlier collection manager. The cache listener is attached
                    // immediately, so cache callbacks reach this provider from the start. Tear
                    // down detaches it again.
                    feedProvider.collectionManager = new FeedUnitCollectionManager((InjectorContext) collectionManagerFactory.injector, feedUnitCollection, feedListener, feedType, sessionState, lazyProvider);
                    feedProvider.collectionManager.cacheListener = new FeedCacheListener(this.feedProvider);
                    FeedDataLoaderCoordinator coordinator = this.feedProvider.coordinator;
                    DbSessionState coordinatorSession = this.feedProvider.sessionState;
                    // This nested trace section is closed in its own finally block, so begin and
                    // end calls stay balanced even if a step throws.
                    TraceSection.beginSection("FeedDataLoaderCoordinator.initialize");
                    try {
                        coordinator.sessionState = coordinatorSession;
                        // The main-thread handler is kept in an atomic reference. Tear down
                        // removes it with getAndSet(null) and clears its queue.
                        coordinator.mainHandlerRef.set(new Handler(Looper.getMainLooper()));
                        // The next line reads a handler back from storyCollectionHandlerRef, which
                        // this call is given. The story-collection thread must therefore be
                        // started before the story collection is created around that handler.
                        FeedDataLoaderCoordinator.startHandlerThread(coordinator, coordinator.storyCollectionHandlerRef, "fresh_feed_story_collection_handler_thread", -2);
                        // The story collection the workers posted to the collection thread run on.
                        Handler collectionHandler = (Handler) coordinator.storyCollectionHandlerRef.get();
                        APAProviderShape0S0000000 workerFactory = coordinator.storyCollectionWorkerFactory;
                        // The story collection is stored in mFeedRef. Head load reads it back from
                        // there to clear edges for the uncached feed type.
                        coordinator.mFeedRef.set(FeedStoryCollectionFactory.create((InjectorContext) workerFactory.injector, coordinator.feedType, coordinator.sessionState, collectionHandler));
                        // The fetcher is given the coordinator itself. Once tear down swaps
                        // fetcherRef to null, database loads only log a failure.
                        coordinator.fetcherRef.set(new FreshFeedFetcher((APAProviderShape0S0000000) ServiceLocator.get(4, 26346, coordinator.injector), coordinator.feedType, coordinator));
                    } finally {
                        TraceSection.endSection();
                    }
                    // Called with wasRestart true, so the skip-on-restart config setting also
                    // applies during set-up.
                    maybeInitializeLiveFeed(this, true);
                    ScopeSnapshot injector = feedProvider.injector;
                    // Publishes the coordinator to the holder and then to the repository proxies
                    // factory. Tear down clears both in the same order.
                    FeedDataLoaderCoordinator registeredCoordinator = ((CoordinatorHolder) ServiceLocator.get(26, 33558, injector)).coordinator = feedProvider.coordinator;
                    RepositoryProxiesFactory proxiesFactory = (RepositoryProxiesFactory) ServiceLocator.get(24, 33408, injector);
                    // The factory's coordinator is written under the factory's monitor. Tear
                    // down's null write uses the same monitor.
                    synchronized (proxiesFactory) {
                        proxiesFactory.coordinator = registeredCoordinator;
                    }
                    // The edge resolver and the proxies factory are both registered as provider
                    // listeners. The gaps controller is then pointed at this provider; tear down
                    // gives it null.
                    feedProvider.registerListener((ClientEdgeResolver) ServiceLocator.get(12, 27446, feedProvider.injector));
                    feedProvider.registerListener((RepositoryProxiesFactory) ServiceLocator.get(24, 33408, feedProvider.injector));
                    ((LatestUnfetchedGapsDataController) ServiceLocator.get(17, 33410, feedProvider.injector)).setFeedProvider(feedProvider);
                } finally {
                    TraceSection.endSection();
                }
                return;
            }
            // Ordinal 1, head load. In order it: bumps the session, starts markers, picks a
            // timeout, optionally clears stories, tells listeners to clear, posts a worker
            // session, then optionally starts a network fetch and a database fetch.
            case 1: {
                StaticValueSupplier headLoadEvent = (StaticValueSupplier) event;
                TraceSection.beginSection("StateMachineFeedDataLoader.headLoad");
                try {
                    // Each head load increments the counter. The new value becomes the
                    // HeadLoadSession id built below; for example, the third head load after start
                    // carries session 3.
                    feedProvider.headLoadSession++;
                    FeedMarkerProvider markerProvider = (FeedMarkerProvider) ServiceLocator.get(15, 27461, this.feedProvider.injector);
                    FeedDataChange source = headLoadEvent.source;
                    // Only when this config flag is on: the cause is stored as pending, and the
                    // marker's flush runnable is posted after a configured delay.
                    if (((MobileConfig) ServiceLocator.get(1, 41425, markerProvider.injector)).getBoolean(284979670159987L)) {
                        markerProvider.pendingCause.set(source);
                        ScopeSnapshot markerInjector = markerProvider.injector;
                        ((Handler) ServiceLocator.get(2, 33952, markerInjector)).postDelayed(markerProvider.flushRunnable, ((MobileConfig) ServiceLocator.get(1, 41425, markerInjector)).getLong(566454646736467L));
                    }
                    // The cause is remembered on the provider. The stories-returned case reads it
                    // to decide whether the refresh was user-driven.
                    FeedDataChange lastCause = feedProvider.lastFetchCause = headLoadEvent.source;
                    feedProvider.logEvent("headLoad", "session", String.valueOf(feedProvider.headLoadSession), "cause", lastCause.name());
                    FeedLoadPerfLogger perfLogger = (FeedLoadPerfLogger) ServiceLocator.get(9, 33765, this.feedProvider.injector);
                    FeedType feedType = this.feedProvider.feedType;
                    String name = headLoadEvent.source.name();
                    // Only news feeds use the load marker. A marker still running from an earlier
                    // load while tracking is on is first annotated as cancelled and ended, so two
                    // loads never share one marker.
                    if (FeedSourceRules.isNewsFeed(feedType)) {
                        if (((QuickPerformanceLogger) ServiceLocator.get(0, 41587, perfLogger.components)).isMarkerOn(655546) && perfLogger.tracking) {
                            ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, perfLogger.components)).markerAnnotate(655546, "cancel", "onLoadStart");
                            ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, perfLogger.components)).markerEnd(655546, (short) 4);
                            FeedLoadPerfLogger.onMarkerEnded(perfLogger);
                        }
                        ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, perfLogger.components)).markerStart(655546);
                        ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, perfLogger.components)).setMarkerWhiteListTags(655546, ImmutableList.of("native_newsfeed"));
                        ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, perfLogger.components)).markerAnnotate(655546, "fetch_cause", name);
                        // Resets the tracking flags and all three stage counters, so the new
                        // marker starts from zero.
                        perfLogger.tracking = true;
                        perfLogger.firstNetworkStoryLogged = false;
                        perfLogger.firstCacheStoryLogged = false;
                        for (int i2 = 0; i2 < 3; i2++) {
                            perfLogger.stageCounts.set(i2, 0);
                        }
                    }
                    ScopeSnapshot injector = this.feedProvider.injector;
                    InterruptionStateManager interruptionStateManager = (InterruptionStateManager) ServiceLocator.get(10, 33767, injector);
                    FeedDataChange sessionSource = headLoadEvent.source;
                    InterruptionStateManager.logEvent(interruptionStateManager, "new_session", sessionSource.name());
                    FbSharedPreferences fbSharedPreferences = (FbSharedPreferences) ServiceLocator.get(25, 25872, injector);
                    boolean fetchFromNetwork;
                    // A RESTORE never fetches from the network. Any other cause fetches unless the
                    // loading-mode preference equals "cacheOnly"; when the preference is unset,
                    // "default" is used.
                    if (sessionSource != FeedDataChange.RESTORE) {
                        fetchFromNetwork = !fbSharedPreferences.getString(PrefKeys3.LOADING_MODE, "default").equals("cacheOnly");
                    } else {
                        fetchFromNetwork = false;
                    }
                    FetchTimeoutPolicy timeoutPolicy = (FetchTimeoutPolicy) ServiceLocator.get(27, 33774, this.feedProvider.injector);
                    FeedDataChange timeoutCause = headLoadEvent.source;
                    FeedType timeoutFeedType = this.feedProvider.feedType;
                    // The timeout stays 0 when there is no network fetch, and the session is built
                    // with that 0.
                    long timeoutMs = 0L;
                    if (fetchFromNetwork) {
                        // A non-negative cause-specific timeout is used as is. A negative value
                        // falls back by case: user-driven causes get the manual timeout, other
                        // news-feed causes get the urgent timeout, and anything else gets the
                        // default seconds times 1000. For example, 10 seconds becomes 10000.
                        timeoutMs = timeoutPolicy.getCauseTimeoutMs(timeoutCause);
                        if (timeoutMs < 0L) {
                            if (timeoutCause == FeedDataChange.PULL_TO_REFRESH || timeoutCause == FeedDataChange.TAB_CLICK || timeoutCause == FeedDataChange.SCROLL_TO_TOP || timeoutCause == FeedDataChange.MANUAL_RETRY) {
                                timeoutMs = timeoutPolicy.getManualTimeoutMs();
                            } else if (FeedSourceRules.isNewsFeed(timeoutFeedType)) {
                                timeoutMs = timeoutPolicy.getUrgentTimeoutMs();
                            } else {
                                timeoutMs = (int) timeoutPolicy.getDefaultTimeoutSeconds() * 1000L;
                            }
                        }
                    }
                    long now = System.currentTimeMillis();
                    int session = this.feedProvider.headLoadSession;
                    ScopeSnapshot userInjector = this.feedProvider.injector;
                    User user = (User) ServiceLocator.get(30, 9092, userInjector);
                    // "0" stands in for the user id when no user is available. The id and the
                    // current milliseconds feed the client query id, which is also written to the
                    // trace.
                    String clientQueryId = QueryIdGenerator.generate(user != null ? user.id : "0", now);
                    // The timeout is narrowed to int here. The session id, start time and query id
                    // travel together into the worker session and the network fetch.
                    HeadLoadSession headLoadSession = new HeadLoadSession(session, (int) timeoutMs, now, clientQueryId);
                    ((PerformanceTracer) ServiceLocator.get(16, 61064, this.feedProvider.injector)).annotate("headLoad", headLoadEvent.source.name());
                    ((PerformanceTracer) ServiceLocator.get(16, 61064, this.feedProvider.injector)).annotate("clientQueryId", headLoadSession.clientQueryId);
                    FeedDataLoaderCoordinator coordinator = this.feedProvider.coordinator;
                    boolean clearCollection;
                    // Only UNCACHED_FEED, with its config flag on, clears the story collection.
                    // The clear runs under the collection's monitor and only if mFeedRef holds a
                    // collection.
                    if (coordinator.feedType == FeedType.UNCACHED_FEED) {
                        clearCollection = ((MobileConfig) ServiceLocator.get(18, 41425, coordinator.injector)).getBoolean(285477886301502L);
                    } else {
                        clearCollection = false;
                    }
                    if (clearCollection) {
                        FeedStoryCollection storyCollection = (FeedStoryCollection) this.feedProvider.coordinator.mFeedRef.get();
                        if (storyCollection != null) {
                            synchronized (storyCollection) {
                                TraceSection.beginSection("FreshFeedStoryCollection.clear");
                                try {
                                    FeedStoryCollection.clearEdges(storyCollection);
                                } finally {
                                    TraceSection.endSection();
                                }
                            }
                        }
                    }
                    // Every registered listener gets onClear on each head load, whether or not the
                    // collection was cleared. A null list is skipped.
                    EntryList cacheListeners = this.feedProvider.cacheListenerManager;
                    TraceSection.beginSection("FreshFeedCacheListenerManager.notifyOnEdgesCleared");
                    try {
                        List<FeedDataListener> listeners = (List<FeedDataListener>) cacheListeners.items;
                        if (listeners != null) {
                            for (FeedDataListener listener : listeners) {
                                listener.onClear();
                            }
                        }
                    } finally {
                        TraceSection.endSection();
                    }
                    FeedDataLoaderCoordinator workerCoordinator = this.feedProvider.coordinator;
                    TraceSection.beginSection("FeedDataLoaderCoordinatorImpl.startNewStoryCollectionWorkerSession");
                    try {
                        // The worker session for this HeadLoadSession is posted before either
                        // fetch below is started.
                        FeedDataLoaderCoordinator.post(workerCoordinator, new FeedDataLoaderCallback(workerCoordinator, headLoadSession));
                    } finally {
                        TraceSection.endSection();
                    }
                    if (fetchFromNetwork) {
                        FetchTimestamp fetchDetector = (FetchTimestamp) ServiceLocator.get(29, 24756, this.feedProvider.injector);
                        FeedDataChange fetchCause = headLoadEvent.source;
                        FeedType fetchFeedType = this.feedProvider.feedType;
                        boolean consecutiveFetch = false;
                        // Consecutive-fetch check, only for NEWS_FEED and cause ordinals 1, 8 and
                        // 9. If the time since the last fetch is below the configured window, a
                        // marker event with the elapsed time is reported and the network fetch is
                        // skipped. For example, with a 5000 window and the last fetch 3000 ago, no
                        // fetch starts.
                        if (fetchFeedType == FeedType.NEWS_FEED) {
                            switch (fetchCause.ordinal()) {
                                case 1:
                                case 8:
                                case 9: {
                                    long sinceLastFetch = fetchDetector.clock.now() - fetchDetector.mLastFetchTime;
                                    if (sinceLastFetch < ((MobileConfig) ServiceLocator.get(0, 41425, this.feedProvider.injector)).getLong(566510481311328L)) {
                                        consecutiveFetch = true;
                                    }
                                    if (consecutiveFetch) {
                                        EventBuilder markEvent = ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, this.feedProvider.injector)).markEvent(655631, "consecutive_head_fetch");
                                        markEvent.annotate(StringPool.$const$string(936), sinceLastFetch);
                                        markEvent.report();
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                        if (!consecutiveFetch) {
                            FeedDataChange networkCause = headLoadEvent.source;
                            int index = headLoadEvent.index;
                            // The last-fetch time and onLoadStarted are updated only when
                            // startNetworkFetch reports that a fetch began. A refused fetch leaves
                            // the window unchanged.
                            if (this.feedProvider.coordinator.startNetworkFetch(networkCause, index, headLoadSession)) {
                                fetchDetector.mLastFetchTime = fetchDetector.clock.now();
                                this.feedProvider.feedListener.onLoadStarted();
                            }
                        }
                    }
                    FeedDataLoaderCoordinator prefsCoordinator = this.feedProvider.coordinator;
                    // The database fetch runs unless the feed is UNCACHED_FEED or the loading mode
                    // is "networkOnly". "cacheOnly" mode still reads the database.
                    boolean networkOnly = ((FbSharedPreferences) ServiceLocator.get(20, 25872, prefsCoordinator.injector)).getString(PrefKeys3.LOADING_MODE, "default").equals("networkOnly");
                    boolean fetchFromDb;
                    if (prefsCoordinator.feedType != FeedType.UNCACHED_FEED) {
                        fetchFromDb = !networkOnly;
                    } else {
                        fetchFromDb = false;
                    }
                    if (fetchFromDb) {
                        FeedDataLoaderCoordinator dbCoordinator = this.feedProvider.coordinator;
                        FeedType dbFeedType = this.feedProvider.feedType;
                        FeedDataChange dbCause = headLoadEvent.source;
                        int dbIndex = headLoadEvent.index;
                        DbSessionState dbSessionState = dbCoordinator.sessionState;
                        int dbSession;
                        // Under the session lock this marks the database fetch as started and
                        // increments the session id; the request carries the new id. For example,
                        // id 4 becomes 5, and the request is built with 5.
                        synchronized (dbSessionState.lock) {
                            dbSessionState.dbFetchStarted = true;
                            dbSession = dbSessionState.sessionId + 1;
                            dbSessionState.sessionId = dbSession;
                        }
                        ((FeedTraceLogger) ServiceLocator.get(3, 27500, dbCoordinator.injector)).logPair("FeedDataLoaderCoordinatorImpl", "fetchFromDb", "DB session", String.valueOf(dbSession));
                        FetchRequestBuilder requestBuilder = new FetchRequestBuilder();
                        requestBuilder.dbSession = dbSession;
                        requestBuilder.feedType = dbFeedType;
                        requestBuilder.fetchCause = dbCause;
                        requestBuilder.index = dbIndex;
                        FeedFetchRequest request = new FeedFetchRequest(requestBuilder);
                        FreshFeedFetcher fetcher = (FreshFeedFetcher) dbCoordinator.fetcherRef.get();
                        // After tear down has cleared fetcherRef, the load is only logged. Neither
                        // the database handler nor onDbLoadStarted is reached.
                        if (fetcher == null) {
                            ((FeedTraceLogger) ServiceLocator.get(3, 27500, dbCoordinator.injector)).log("FeedDataLoaderCoordinatorImpl", "database load failed because fetcher has been torn down");
                        } else {
                            // Full-cache shortcut. Because && binds tighter than ||, COLD_START
                            // and RESTORE qualify directly, while WARM_START also needs its own
                            // flag. Every cause then also needs the last flag, since the whole
                            // group is ANDed with it.
                            if ((dbCause == FeedDataChange.COLD_START || dbCause == FeedDataChange.RESTORE || dbCause == FeedDataChange.WARM_START && ((MobileConfig) ServiceLocator.get(18, 41425, dbCoordinator.injector)).getBoolean(284983966438028L)) && ((MobileConfig) ServiceLocator.get(18, 41425, dbCoordinator.injector)).getBoolean(283948878466161L)) {
                                // Prepared task type 2 is looked up and then cancelled in the
                                // registry. The status annotation is -1 when there is no task, 1
                                // when it is computed, and 0 otherwise.
                                AsyncPreparerRegistry asyncPreparerRegistry = (AsyncPreparerRegistry) ServiceLocator.get(11, 27334, dbCoordinator.injector);
                                Integer preparerType = 2;
                                AsyncPrepareTask asyncPrepareTask = asyncPreparerRegistry.getTask(preparerType);
                                ((AsyncPreparerRegistry) ServiceLocator.get(11, 27334, dbCoordinator.injector)).cancel2(preparerType);
                                ((PerformanceTracer) ServiceLocator.get(7, 61064, dbCoordinator.injector)).annotateLong("FeedFullCachePrepareStatus", asyncPrepareTask == null ? -1L : asyncPrepareTask.computed.get() ? 1L : 0L);
                                // Only a computed task's result is used. A null result is logged
                                // with size -1 and falls through to the normal database load
                                // below.
                                if (asyncPrepareTask != null && asyncPrepareTask.computed.get()) {
                                    long startMs = ((Clock) ServiceLocator.get(1, 10, dbCoordinator.injector)).now();
                                    ImmutableList immutableList = (ImmutableList) asyncPrepareTask.awaitResult();
                                    ((FeedTraceLogger) ServiceLocator.get(3, 27500, dbCoordinator.injector)).logPairs("FeedDataLoaderCoordinatorImpl", "Full cache consume done", "# of edges", immutableList == null ? "-1" : Integer.toString(immutableList.size()), "time taken", Long.toString(((Clock) ServiceLocator.get(1, 10, dbCoordinator.injector)).now() - startMs));
                                    ((PerformanceTracer) ServiceLocator.get(7, 61064, dbCoordinator.injector)).annotateLong("FeedFullCacheSize", immutableList == null ? -1L : immutableList.size());
                                    if (immutableList != null) {
                                        // Delivering the full cache ends the head load with a
                                        // return here. No message goes to the database handler,
                                        // and onDbLoadStarted is not called.
                                        dbCoordinator.deliverFullCache(new FeedStoryBatch(immutableList, request, immutableList));
                                        if (((MobileConfig) ServiceLocator.get(18, 41425, dbCoordinator.injector)).getBoolean(284983966765713L)) {
                                            immutableList.size();
                                            dbCoordinator.onFullCacheConsumed(request);
                                        }
                                        ((PerformanceTracer) ServiceLocator.get(7, 61064, dbCoordinator.injector)).markPoint("FeedDatabase:loadFullCache:completed");
                                        ScopeSnapshot timeInjector = dbCoordinator.injector;
                                        ((PerformanceTracer) ServiceLocator.get(7, 61064, timeInjector)).annotateLong("loadFullCacheTime", (((Clock) ServiceLocator.get(1, 10, timeInjector)).now() - startMs) / 1000L);
                                        return;
                                    }
                                }
                            }
                            TraceSection.beginSection("FreshFeedFetcher.loadEdgesFromDB");
                            try {
                                TraceSection.beginSection("FreshFeedFetcher.ensureDBHandler");
                                try {
                                    // The database handler is created on the first database load
                                    // and reused until tear down sets it to null.
                                    if (fetcher.dbHandler == null) {
                                        APAProviderShape0S0000000 handlerFactory = fetcher.handlerFactory;
                                        FreshFeedThreadManager threadManager = (FreshFeedThreadManager) ServiceLocator.get(2, 33770, fetcher.injector);
                                        // When no database thread is stored, one is created and
                                        // started. compareAndSet keeps whichever thread was stored
                                        // first, and the value read back below is what gets used.
                                        if ((HandlerThread) threadManager.dbThreadRef.get() == null) {
                                            HandlerThread newThread = ((HandlerThreadFactory) ServiceLocator.get(0, 33975, threadManager.injector)).createThread("freshfeed_db_fetcher", ThreadPriority.URGENT);
                                            newThread.start();
                                            threadManager.dbThreadRef.compareAndSet(null, newThread);
                                        }
                                        HandlerThread dbThread = (HandlerThread) threadManager.dbThreadRef.get();
                                        if (dbThread == null) {
                                            ((SoftErrorReporter) ServiceLocator.get(2, 16967, threadManager.injector)).report("FreshFeedThreadManager", "getDbLooper failed to initialize");
                                        }
                                        Looper looper = dbThread.getLooper();
                                        fetcher.dbHandler = new FreshFeedDbHandler(handlerFactory, new APAProviderShape0S0000000(handlerFactory, 685), looper, fetcher.feedType, fetcher.coordinator);
                                    }
                                } finally {
                                    TraceSection.endSection();
                                }
                                FreshFeedDbHandler dbHandler = fetcher.dbHandler;
                                // The message has what 1, arg1 3, arg2 0, and the request as its
                                // object. The handler runs it on the database thread's looper, not
                                // on the caller's thread.
                                dbHandler.sendMessage(dbHandler.obtainMessage(1, 3, 0, request));
                            } finally {
                                TraceSection.endSection();
                            }
                            // The state observer hears about the database load only on this path.
                            // The full-cache return and the torn-down fetcher both skip it.
                            dbCoordinator.feedStateObserver.onDbLoadStarted();
                        }
                    }
                } finally {
                    TraceSection.endSection();
                }
                return;
            }
            // Ordinal 2, tail load. Only a runnable carrying the event's userTriggered flag is
            // posted to the coordinator; the loading itself happens later on that queue.
            case 2: {
                TailLoadEvent tailLoadEvent = (TailLoadEvent) event;
                FeedDataLoaderCoordinator tailCoordinator = this.feedProvider.coordinator;
                boolean userTriggered = tailLoadEvent.userTriggered;
                FeedDataLoaderCoordinator.post(tailCoordinator, new TailLoadRunnable(tailCoordinator, userTriggered));
                return;
            }
            // Ordinal 3, flush. This is likewise only posted to the coordinator, with no work done
            // inline.
            case 3: {
                FeedDataLoaderCoordinator flushCoordinator = this.feedProvider.coordinator;
                FeedDataLoaderCoordinator.post(flushCoordinator, new FlushRunnable(flushCoordinator));
                return;
            }
            // Ordinal 4, stories returned. It logs the remaining count, prefetches the megaphone
            // once, reports completion, sets the manual-refresh flag, records first-story data,
            // then passes the edges to the collection manager.
            case 4: {
                StoriesReturnedEvent storiesEvent = (StoriesReturnedEvent) event;
                // Starts true and is cleared unless three things hold: the current state matches
                // 2, the previous state does not match 1, and the last fetch cause is user-driven.
                boolean manualRefresh = true;
                TraceSection.beginSection("StateMachineFeedDataLoader.storyReturned");
                try {
                    FeedProvider logController = this.feedProvider;
                    String remaining = String.valueOf(storiesEvent.remainingEdges);
                    ((FeedTraceLogger) ServiceLocator.get(0, 27500, logController.injector)).logPair(logController.getLogTag(), "storyReturned", "remaining edges", remaining);
                    FeedProvider megaphoneController = this.feedProvider;
                    // This block runs once per provider. megaphonePrefetched is set even when no
                    // fetch was needed, so later batches skip it.
                    if (!megaphoneController.megaphonePrefetched) {
                        MegaphoneStore megaphoneStore = (MegaphoneStore) ServiceLocator.get(1, 17097, megaphoneController.injector);
                        GraphQLMegaphoneLocation megaphoneLocation = GraphQLMegaphoneLocation.NEWS_FEED;
                        CallerContext callerContext = megaphoneController.getCallerContext();
                        // A fetch is submitted only when the location is not already pending and
                        // there is no cached megaphone, or it has expired (now is at or past its
                        // expiry). The location is marked pending before submitting, which stops
                        // duplicate requests.
                        if (!megaphoneStore.pendingLocations.contains(megaphoneLocation)) {
                            CachedMegaphone cachedMegaphone = (CachedMegaphone) megaphoneStore.megaphonesByLocation.get(megaphoneLocation);
                            if (cachedMegaphone == null || megaphoneStore.clock.now() >= cachedMegaphone.expiryTimeMs) {
                                megaphoneStore.pendingLocations.add(megaphoneLocation);
                                MegaphoneFetcher megaphoneFetcher = megaphoneStore.fetcher;
                                // When the provider has no caller context, one built from the
                                // fetcher's class is used instead.
                                CallerContext fetchContext = callerContext == null ? CallerContext.fromClass(megaphoneFetcher.getClass()) : callerContext;
                                FutureCallbacks.addCallback(((BackgroundExecutor) ServiceLocator.get(0, 33584, megaphoneFetcher.queue)).submit(new MegaphoneFetchCallable(megaphoneFetcher, megaphoneLocation, fetchContext)), new MegaphoneFetchCallback(megaphoneStore, megaphoneLocation));
                            }
                        }
                        megaphoneController.megaphonePrefetched = true;
                    }
                    // When the current state matches 2, the listener gets onLoadFinished under the
                    // head-load trace. Any other state gets onComplete under the tail-load trace.
                    if (FlagUtils.matches((Integer) this.feedProvider.stateMachine.currentState, 2)) {
                        TraceSection.beginSection("StateMachineFeedDataLoader:onHeadLoadComplete");
                        try {
                            this.feedProvider.feedListener.onLoadFinished();
                        } finally {
                            TraceSection.endSection();
                        }
                    } else {
                        TraceSection.beginSection("StateMachineFeedDataLoader:onTailLoadComplete");
                        try {
                            this.feedProvider.feedListener.onComplete();
                        } finally {
                            TraceSection.endSection();
                        }
                    }
                    FeedProvider stateProvider = this.feedProvider;
                    FeedUnitCollectionManager collectionManager = stateProvider.collectionManager;
                    ObservableStateMachine stateMachine = stateProvider.stateMachine;
                    // Trace: previous state 3, current state 2, cause PULL_TO_REFRESH gives true.
                    // Previous state 1, or current state 5, gives false whatever the cause.
                    if (!FlagUtils.matches((Integer) stateMachine.previousState, 1) && FlagUtils.matches((Integer) stateMachine.currentState, 2)) {
                        FeedDataChange lastFetchCause = stateProvider.lastFetchCause;
                        boolean manualCause = lastFetchCause == FeedDataChange.PULL_TO_REFRESH || lastFetchCause == FeedDataChange.TAB_CLICK || lastFetchCause == FeedDataChange.SCROLL_TO_TOP || lastFetchCause == FeedDataChange.MANUAL_RETRY;
                        if (!manualCause) {
                            manualRefresh = false;
                        }
                    } else {
                        manualRefresh = false;
                    }
                    collectionManager.isManualRefresh = manualRefresh;
                    ImmutableList edges = storiesEvent.edges;
                    boolean unseen = true;
                    // First-story tracking looks only at the first edge, and only when the batch
                    // is non-empty.
                    if (!ListUtils.isNullOrEmpty(edges)) {
                        ClientFeedUnitEdge firstEdge = (ClientFeedUnitEdge) edges.get(0);
                        FeedStateHolder firstStoryTracker = (FeedStateHolder) ServiceLocator.get(6, 24688, this.feedProvider.injector);
                        boolean fromCache = firstEdge.A0D.isFromCache(firstEdge);
                        // Any non-zero seen state counts as seen.
                        if (firstEdge.getSeenState() != 0) {
                            unseen = false;
                        }
                        FeedFetchState feedStateHolder = (FeedFetchState) ServiceLocator.get(0, 27462, firstStoryTracker.scope);
                        // Until firstStoriesReported is set, each batch records the story type: 1
                        // when it came from cache, 3 for an unseen network story, 2 for a seen
                        // one. This code does not set that flag.
                        if (!feedStateHolder.firstStoriesReported) {
                            if (fromCache) {
                                feedStateHolder.onCachedFirstStory();
                                feedStateHolder.setFirstStoryType(1);
                            } else if (unseen) {
                                feedStateHolder.setFirstStoryType(3);
                            } else {
                                feedStateHolder.setFirstStoryType(2);
                            }
                            ((PerformanceTracer) ServiceLocator.get(16, 61064, this.feedProvider.injector)).markPoint("onFreshFeedStoriesReady");
                            // readyNotified moves from false to true here once and is not reset in
                            // this file.
                            if (!feedStateHolder.readyNotified) {
                                synchronized (feedStateHolder.markerLock) {
                                }
                                feedStateHolder.readyNotified = true;
                            }
                        }
                    }
                    // Runs after the listener has been notified. The edges go in with position -1
                    // and the remaining-edge count from the event.
                    this.feedProvider.collectionManager.processNewStories(-1, storiesEvent.edges, storiesEvent.remainingEdges);
                } finally {
                    TraceSection.endSection();
                }
                return;
            }
            // Ordinal 5, tear down. It detaches the cache listener, clears handlers, releases
            // fetcher threads, quits three worker threads, destroys listeners and unpublishes the
            // coordinator, then may queue full-cache preparation.
            case 5: {
                this.feedProvider.log("Tear down handlers");
                this.feedProvider.collectionManager.cacheListener = null;
                ((Handler) ServiceLocator.get(7, 33956, this.feedProvider.injector)).removeCallbacksAndMessages(null);
                FeedDataLoaderCoordinator teardownCoordinator = this.feedProvider.coordinator;
                // Each reference is taken with getAndSet(null), so a second tear down finds null
                // and skips that step.
                Handler handler = (Handler) teardownCoordinator.mainHandlerRef.getAndSet(null);
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                // The fetcher's database handler is cancelled and its network handler quit before
                // the thread manager is released. Both fields are set to null so a reused fetcher
                // would build new ones.
                FreshFeedFetcher teardownFetcher = (FreshFeedFetcher) teardownCoordinator.fetcherRef.getAndSet(null);
                if (teardownFetcher != null) {
                    FreshFeedDbHandler dbHandler = teardownFetcher.dbHandler;
                    if (dbHandler != null) {
                        dbHandler.cancelAll();
                        teardownFetcher.dbHandler = null;
                    }
                    FreshFeedNetworkHandler networkHandler = teardownFetcher.networkHandler;
                    if (networkHandler != null) {
                        networkHandler.quit();
                        teardownFetcher.networkHandler = null;
                    }
                    ((FreshFeedThreadManager) ServiceLocator.get(2, 33770, teardownFetcher.injector)).release();
                }
                // The handler variable is reused for three thread handlers. Each queue is emptied
                // before its thread is quit.
                handler = (Handler) teardownCoordinator.storyCollectionHandlerRef.getAndSet(null);
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    FeedDataLoaderCoordinator.quitHandlerThread(handler);
                    // The worker reference is cleared only when the story-collection handler was
                    // still set.
                    teardownCoordinator.storyCollectionWorkerRef.set(null);
                }
                handler = (Handler) teardownCoordinator.firstStoryHandlerRef.getAndSet(null);
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    FeedDataLoaderCoordinator.quitHandlerThread(handler);
                }
                handler = (Handler) teardownCoordinator.firstStoryCacheHandlerRef.getAndSet(null);
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    FeedDataLoaderCoordinator.quitHandlerThread(handler);
                }
                FeedProvider listenerProvider = this.feedProvider;
                // For news feeds with this flag on, the counting listener drops its adapter.
                if (FeedSourceRules.isNewsFeed(listenerProvider.feedType) && ((MobileConfig) ServiceLocator.get(0, 41425, listenerProvider.injector)).getBoolean(289566695105854L)) {
                    CountingListener countingListener = (CountingListener) ServiceLocator.get(21, 33794, listenerProvider.injector);
                    countingListener.adapter = null;
                }
                // The provider's tearDown runs before the listeners' onDestroy. The list is then
                // emptied, so a later tear down notifies no one.
                this.feedProvider.tearDown();
                EntryList cacheListeners = this.feedProvider.cacheListenerManager;
                TraceSection.beginSection("FreshFeedCacheListenerManager.onDestroy");
                try {
                    List<FeedDataListener> listeners = (List<FeedDataListener>) cacheListeners.items;
                    if (listeners != null) {
                        for (FeedDataListener listener : listeners) {
                            listener.onDestroy();
                        }
                        cacheListeners.items.clear();
                    }
                } finally {
                    TraceSection.endSection();
                }
                // Resetting the flag lets onTransitionComplete schedule a restart again after the
                // next set-up.
                this.feedProvider.restartScheduled = false;
                ScopeSnapshot injector = this.feedProvider.injector;
                ((CoordinatorHolder) ServiceLocator.get(26, 33558, injector)).coordinator = null;
                RepositoryProxiesFactory proxiesFactory = (RepositoryProxiesFactory) ServiceLocator.get(24, 33408, injector);
                synchronized (proxiesFactory) {
                    proxiesFactory.coordinator = null;
                }
                ((LatestUnfetchedGapsDataController) ServiceLocator.get(17, 33410, this.feedProvider.injector)).setFeedProvider(null);
                ScopeSnapshot loaderInjector = this.feedProvider.injector;
                // Two independent flags each queue a full-cache preparer. Type 2 is the one the
                // head-load shortcut later consumes; type 0 is built for NEWS_FEED cold start.
                if (((MobileConfig) ServiceLocator.get(0, 41425, loaderInjector)).getBoolean(284983966372491L)) {
                    ((AsyncPreparerRegistry) ServiceLocator.get(2, 27334, loaderInjector)).submit2((FullCacheLoader) ServiceLocator.get(3, 27503, loaderInjector), 2);
                }
                if (((MobileConfig) ServiceLocator.get(0, 41425, loaderInjector)).getBoolean(284983966569102L)) {
                    ((AsyncPreparerRegistry) ServiceLocator.get(2, 27334, loaderInjector)).submit2((ResultSupplier) ((APAProviderShape0S0000000) ServiceLocator.get(1, 26918, loaderInjector)).createFullCacheLoader(FeedType.NEWS_FEED, FeedDataChange.COLD_START), 0);
                    return;
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Called after the transition; obj2 is the state just entered. A tail-load check for
     * stories-returned runs first, then the restart check for any event.
     */
    @Override
    public final void onTransitionComplete(final Object obj, final Object obj2, final ValueProvider event) {
        Integer num = (Integer) obj2;
        switch (((LoaderEvent) event.provideValue()).ordinal()) {
            case 4:
                StoriesReturnedEvent storiesEvent = (StoriesReturnedEvent) event;
                TraceSection.beginSection("StateMachineFeedDataLoader.maybeTriggerTailLoad");
                try {
                    // A tail load is considered only when the current state matches 5 and the
                    // batch is non-empty. It is applied when the collection is empty, or when the
                    // listener has items and is at the bottom. Otherwise nothing is applied.
                    if (FlagUtils.matches((Integer) this.feedProvider.stateMachine.currentState, 5) && !storiesEvent.edges.isEmpty()) {
                        ObservableStateMachine stateMachine;
                        TailLoadEvent tailLoadEvent;
                        if (this.feedProvider.feedUnitCollection.size() == 0) {
                            this.feedProvider.log("Trigger tail load because FUC is empty");
                            stateMachine = this.feedProvider.stateMachine;
                            tailLoadEvent = new TailLoadEvent(false);
                            stateMachine.applyTransition(tailLoadEvent);
                        } else if (this.feedProvider.feedListener.hasItems() && this.feedProvider.feedListener.isAtBottom()) {
                            this.feedProvider.log("Trigger tail load because at bottom");
                            stateMachine = this.feedProvider.stateMachine;
                            tailLoadEvent = new TailLoadEvent(false);
                            stateMachine.applyTransition(tailLoadEvent);
                        }
                    } else {
                        this.feedProvider.log("Cannot trigger tail load");
                    }
                } finally {
                    TraceSection.endSection();
                }
                break;
            default:
                break;
        }
        // Entering a state that matches 5 schedules a live-feed restart at most once, until tear
        // down clears restartScheduled.
        if (FlagUtils.matches(num, 5)) {
            FeedProvider provider = this.feedProvider;
            if (!provider.restartScheduled) {
                ScopeSnapshot injector = provider.injector;
                Handler handler = (Handler) ServiceLocator.get(7, 33956, injector);
                LiveFeedRestartRunnable restartRunnable = new LiveFeedRestartRunnable(this);
                LiveFeedConfig liveFeedConfig = (LiveFeedConfig) ServiceLocator.get(5, 33772, injector);
                // The delay is read from config on first use, defaulting to 0, narrowed to int and
                // cached on the config object.
                if (liveFeedConfig.restartDelayMs == null) {
                    liveFeedConfig.restartDelayMs = (int) liveFeedConfig.mobileConfig.getLong(564251328643738L, 0L);
                }
                provider.restartScheduled = true;
                handler.postDelayed(restartRunnable, liveFeedConfig.restartDelayMs.intValue());
            }
        }
    }

    /**
     * Starts the live feed only when it is enabled, the feed type is NEWS_FEED, and
     * shouldSkipLiveFeed is false. When wasRestart is true, it also requires the skip-on-restart
     * setting to be false. The first parameter is the loader, not a provider.
     */
    public static void maybeInitializeLiveFeed(final StateMachineFeedDataLoader feedProvider2, final boolean wasRestart) {
        TraceSection.beginSection("StateMachineFeedDataLoader.initializeLiveFeed");
        try {
            if (((LiveFeedConfig) ServiceLocator.get(5, 33772, feedProvider2.feedProvider.injector)).isLiveFeedEnabled()) {
                FeedProvider feedProvider = feedProvider2.feedProvider;
                ScopeSnapshot injector = feedProvider.injector;
                if (Objects.equal(feedProvider.feedType, FeedType.NEWS_FEED)) {
                    if (wasRestart) {
                        LiveFeedConfig liveFeedConfig = (LiveFeedConfig) ServiceLocator.get(5, 33772, injector);
                        // Read from config once and cached on the config object. Later restarts
                        // reuse that cached answer.
                        if (liveFeedConfig.skipOnRestart == null) {
                            liveFeedConfig.skipOnRestart = liveFeedConfig.mobileConfig.getBoolean(282776352655149L);
                        }
                        if (liveFeedConfig.skipOnRestart) {
                            return;
                        }
                    }
                    if (!((LiveFeedConfig) ServiceLocator.get(5, 33772, feedProvider2.feedProvider.injector)).shouldSkipLiveFeed()) {
                        FeedProvider.startLiveFeed(feedProvider2.feedProvider);
                    }
                }
            }
        } finally {
            TraceSection.endSection();
        }
    }

    /**
     * Only stores the provider. No transition work happens until the state machine calls the
     * listener.
     */
    public StateMachineFeedDataLoader(final FeedProvider feedProvider) {
        super();
        this.feedProvider = feedProvider;
    }
}
