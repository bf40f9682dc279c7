/*
 * Runs a feed loader as a state machine over storage and network stories. The public entry points
 * (doPreload, doPrefetch, doHeadLoad, doTailLoad, tearDown) only post event messages to a handler
 * built around this loader. The state machine's callbacks, onTransitionOverride and
 * onTransitionComplete, do the loading work through one shared DataCoordinator. init must run
 * first, because it builds the state machine and the handler that every entry point uses. Network
 * callbacks record the last request and response, convert raw trees into stories, and hand them to
 * the coordinator's story thread. Storable stories are also queued for storage, with a sampled
 * purge, and a scoped PerfTracker collects markers and annotations along each path.
 */
package app.livingroom;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;


import com.facebook.api.feedtype.FeedType;
import com.facebook.graphql.enums.GraphQLFeedStoryCategory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Abstract base for loaders that implements the transition, lifecycle, network-story and dialog
 * listener interfaces. Subclasses inherit the whole event flow unchanged, because the methods that
 * drive it are final.
 */
public abstract class FeedDataLoader implements TransitionListener, FeedLoaderLifecycle, NetworkStoriesListener,
        DialogAware {
    /**
     * Wraps this loader. init passes it to the handler registry as the message listener, so posted
     * events are delivered back to this instance.
     */
    private final CrfLoaderHolder stateListener;
    /**
     * Null until init runs. Every do* method and tearDown sends through it, so calling any of them
     * before init throws a NullPointerException.
     */
    public Handler handler;
    /**
     * Handed to the DataCoordinator when the initialization event is handled.
     */
    public FeedUnitKeys qeConfig;
    /**
     * The initialization branch sets its listener and debugLog. The teardown branch runs a
     * StateHolderTask on its executor.
     */
    public StateHolder2 stateHolder;
    public final Context appContext;
    /**
     * Receives each batch of stories in onStoryReturnedToUi, and receives onPoolReady when
     * teardown runs.
     */
    public final CrfDataListener uiCallback;
    public final Lifecycle lifecycle;
    public final CrfDebugLog logger;
    public HandlerRegistry threadRegistry;
    /**
     * Scope from which every PerfTracker lookup in this class is resolved, so all branches report
     * to the same tracker.
     */
    public ScopeSnapshot fbInjector;

    /**
     * Marker sink that init registers as a PerfTracker listener, next to networkPerfLogger.
     */
    private MarkerSink storyPool;
    /**
     * Source of productId and of the mobileConfig flags read during init, story conversion and
     * storage filtering.
     */
    public CrfLoaderConfig loaderConfig;
    /**
     * Null until init. Its currentState is read on the calling thread by doTailLoad and inside the
     * transition callbacks.
     */
    public ObservableStateMachine stateMachine;

    /**
     * Stays null until the initialization event, which sets it to a CrfDataSink over
     * dataCoordinator.
     */
    public CrfDataSink storageHandler;
    /**
     * After initialization this field, activeCoordinator and networkCoordinator all hold the same
     * DataCoordinator instance.
     */
    public DataCoordinator dataCoordinator;
    /**
     * Used by the head, tail, preload, prefetch and teardown branches, and read by getCachedStory.
     */
    public DataCoordinator activeCoordinator;
    /**
     * Used for incoming network stories and for network-error handling.
     */
    public DataCoordinator networkCoordinator;
    /** The last network request started and the last response taken, with its raw stories; null before. */
    public NetworkStartInfo lastRequest;
    public NetworkResponse lastResponse;
    public ImmutableList lastStories;
    /**
     * Holds the instance id of the network-fetch marker. onNetworkRequestStarted sets it, and the
     * complete and error callbacks end the marker with it.
     */
    public DirectMarkerLogger networkPerfLogger;
    /**
     * Provider that CrfDataSink is built from during initialization.
     */
    public APAProviderShape0S0000000 storageProvider;
    /**
     * Provider that the DataCoordinator is built from during initialization.
     */
    public APAProviderShape0S0000000 coordinatorProvider;

    /**
     * Stores the collaborators and builds injector-backed helpers from the context's
     * ServiceLocator. It creates no state machine, handler or coordinator, so init and then the
     * initialization event must follow before loading can work.
     */
    public FeedDataLoader(Context context, CrfDataListener crfDataListener,
                          Lifecycle lifecycle, FeedUnitKeys feedUnitKeys, CrfLoaderConfig crfLoaderConfig,
                          CrfDebugLog crfDebugLog, StateHolder2 stateHolder, MarkerSink fbQuickPerformanceLogger) {
        // Starts out null on purpose; only the initialization branch of onTransitionOverride
        // assigns the sink.
        storageHandler = null;
        stateListener = new CrfLoaderHolder(this);
        appContext = context;
        uiCallback = crfDataListener;
        this.lifecycle = lifecycle;
        qeConfig = feedUnitKeys;
        loaderConfig = crfLoaderConfig;
        logger = crfDebugLog;
        this.stateHolder = stateHolder;
        this.storyPool = fbQuickPerformanceLogger;
        // A single locator lookup shared by the scope, the handler registry, both providers and
        // the network marker logger built below.
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        fbInjector = new ScopeSnapshot(2, serviceLocator);
        threadRegistry = new HandlerRegistry(serviceLocator);
        coordinatorProvider = new APAProviderShape0S0000000(serviceLocator, 66);
        networkPerfLogger = new DirectMarkerLogger(serviceLocator);
        storageProvider = new APAProviderShape0S0000000(serviceLocator, 78);
    }

    /**
     * Builds the transition table starting in INITIAL and registers this loader as the machine's
     * listener. It then gets the handler, registers both marker sinks with the PerfTracker, and
     * posts a reset. Each TraceSection begin has its end in a finally block, so the trace stays
     * balanced even if a step throws.
     */
    public final void init() {
        TraceSection.beginSection("CRFDataLoaderImpl.init");
        try {
            ObservableStateMachine observableStateMachine = new
                    ObservableStateMachine(LoaderState.INITIAL);
            observableStateMachine.addTransition(LoaderState.INITIAL, LoaderEvent.INITIALIZE,
                    LoaderState.INITIALIZED);
            observableStateMachine.addTransition(LoaderState.INITIALIZED, LoaderEvent.PREFETCH,
                    LoaderState.PREFETCHING);
            observableStateMachine.addTransition(LoaderState.INITIALIZED, LoaderEvent.PRELOAD,
                    LoaderState.PRELOADING);
            observableStateMachine.addTransition(LoaderState.PRELOADING_COMPLETED, LoaderEvent.TAIL_LOAD,
                    LoaderState.TAIL_LOADING);
            observableStateMachine.addTransition(LoaderState.PRELOADING_COMPLETED, LoaderEvent.HEAD_LOAD,
                    LoaderState.HEAD_LOADING);
            observableStateMachine.addTransition(LoaderState.INITIALIZED, LoaderEvent.HEAD_LOAD,
                    LoaderState.HEAD_LOADING);
            // This flag decides where a head load goes while a prefetch is still running. When
            // set, PREFETCHING plus HEAD_LOAD leads to HEAD_LOADING; otherwise it leads to
            // PRELOADING. Only one of the two entries is added for that pair.
            if (((ExperimentConfig3) loaderConfig.mobileConfig).getBoolean(284829346828789L)) {
                observableStateMachine.addTransition(LoaderState.PREFETCHING, LoaderEvent.HEAD_LOAD,
                        LoaderState.HEAD_LOADING);
            } else {
                observableStateMachine.addTransition(LoaderState.PREFETCHING, LoaderEvent.HEAD_LOAD,
                        LoaderState.PRELOADING);
            }
            // A prefetch ends in PREFETCHING_COMPLETED either when its stories reach the UI or on
            // FETCH_MORE. onTransitionComplete then starts a preload from that state.
            observableStateMachine.addTransition(LoaderState.PREFETCHING, LoaderEvent.CRF_STORY_RETURN_TO_UI,
                    LoaderState.PREFETCHING_COMPLETED);
            observableStateMachine.addTransition(LoaderState.PREFETCHING_COMPLETED, LoaderEvent.PRELOAD,
                    LoaderState.PRELOADING);
            observableStateMachine.addTransition(LoaderState.PREFETCHING, LoaderEvent.FETCH_MORE,
                    LoaderState.PREFETCHING_COMPLETED);
            // A preload completes either when stories are returned to the UI or when storage
            // reports the preload done.
            observableStateMachine.addTransition(LoaderState.PRELOADING, LoaderEvent.CRF_STORY_RETURN_TO_UI,
                    LoaderState.PRELOADING_COMPLETED);
            observableStateMachine.addTransition(LoaderState.PRELOADING, LoaderEvent.STORAGE_PRELOAD_COMPLETED,
                    LoaderState.PRELOADING_COMPLETED);
            // IDLE is reached when a head or tail load returns stories (see below). From IDLE the
            // next head or tail load can start.
            observableStateMachine.addTransition(LoaderState.IDLE, LoaderEvent.HEAD_LOAD,
                    LoaderState.HEAD_LOADING);
            observableStateMachine.addTransition(LoaderState.TAIL_LOADING, LoaderEvent.HEAD_LOAD,
                    LoaderState.HEAD_LOADING);
            observableStateMachine.addTransition(LoaderState.IDLE, LoaderEvent.TAIL_LOAD,
                    LoaderState.TAIL_LOADING);
            observableStateMachine.addTransition(LoaderState.HEAD_LOADING,
                    LoaderEvent.CRF_STORY_RETURN_TO_UI, LoaderState.IDLE);
            observableStateMachine.addTransition(LoaderState.TAIL_LOADING,
                    LoaderEvent.CRF_STORY_RETURN_TO_UI, LoaderState.IDLE);
            // TEAR_DOWN leads back to INITIAL from every state named in this table other than
            // INITIAL itself.
            observableStateMachine.addTransition(LoaderState.INITIALIZED, LoaderEvent.TEAR_DOWN,
                    LoaderState.INITIAL);
            observableStateMachine.addTransition(LoaderState.HEAD_LOADING, LoaderEvent.TEAR_DOWN,
                    LoaderState.INITIAL);
            observableStateMachine.addTransition(LoaderState.IDLE, LoaderEvent.TEAR_DOWN,
                    LoaderState.INITIAL);
            observableStateMachine.addTransition(LoaderState.PREFETCHING, LoaderEvent.TEAR_DOWN,
                    LoaderState.INITIAL);
            observableStateMachine.addTransition(LoaderState.PREFETCHING_COMPLETED, LoaderEvent.TEAR_DOWN,
                    LoaderState.INITIAL);
            observableStateMachine.addTransition(LoaderState.PRELOADING, LoaderEvent.TEAR_DOWN,
                    LoaderState.INITIAL);
            observableStateMachine.addTransition(LoaderState.PRELOADING_COMPLETED, LoaderEvent.TEAR_DOWN,
                    LoaderState.INITIAL);
            observableStateMachine.addTransition(LoaderState.TAIL_LOADING, LoaderEvent.TEAR_DOWN,
                    LoaderState.INITIAL);
            // FETCH_MORE during a head or tail load keeps the same state, so extra pages do not
            // end the load. Only a story return moves it to IDLE.
            observableStateMachine.addTransition(LoaderState.TAIL_LOADING, LoaderEvent.FETCH_MORE,
                    LoaderState.TAIL_LOADING);
            observableStateMachine.addTransition(LoaderState.HEAD_LOADING, LoaderEvent.FETCH_MORE,
                    LoaderState.HEAD_LOADING);
            // Adds one more transition, letting a prefetch follow a finished preload.
            addTransitions(observableStateMachine);
            // Registers this loader, a TransitionListener, as the machine's listener.
            observableStateMachine.listener = this;
            stateMachine = observableStateMachine;
            // The handler covers the message codes in CrfMessageCodes.handledMessageWhats and
            // reports to stateListener. It must exist before the reset below is sent.
            handler = threadRegistry.getHandler(CrfMessageCodes.handledMessageWhats, stateListener);
            ((PerfTracker) ServiceLocator.getScoped(1, 49381, fbInjector)).addListener(storyPool);
            ((PerfTracker) ServiceLocator.getScoped(1, 49381, fbInjector)).addListener(networkPerfLogger);
            // Like every do* entry point, init sends a reset as its first message.
            handler.sendMessage(createMessage(new ResetEvent2(-1)));
        } finally {
            TraceSection.endSection();
        }
    }

    /**
     * Only posts a TearDownEvent. The cleanup itself runs in the teardown branch of
     * onTransitionOverride.
     */
    public final void tearDown() {
        TraceSection.beginSection("CRFDataLoaderImpl.tearDown");
        try {
            logger.logEvent("CRFDataLoaderImpl", "tearDown");
            handler.sendMessage(createMessage(new TearDownEvent()));
        } finally {
            TraceSection.endSection();
        }
    }

    /**
     * Sends a reset and then a preload action. Messages sent this way to one Android Handler are
     * handled in send order, so the reset is processed before the action.
     */
    public final void doPreload() {
        TraceSection.beginSection("CRFDataLoaderImpl.doPreload");
        try {
            logger.logEvent("CRFDataLoaderImpl", "doPreload called (storage stories)");
            handler.sendMessage(createMessage(new ResetEvent2(-1)));
            handler.sendMessage(createMessage(new PreloadAction()));
        } finally {
            TraceSection.endSection();
        }
    }

    /**
     * Same two-message pattern as doPreload, but the second message is a prefetch action, which
     * fetches from the network.
     */
    public final void doPrefetch() {
        TraceSection.beginSection("CRFDataLoaderImpl.doPrefetch");
        try {
            logger.logEvent("CRFDataLoaderImpl", "doPrefetch called (network stories)");
            handler.sendMessage(createMessage(new ResetEvent2(-1)));
            handler.sendMessage(createMessage(new PrefetchAction()));
        } finally {
            TraceSection.endSection();
        }
    }

    /**
     * Marks the head-load start point on the calling thread before posting, so the time spent
     * waiting in the queue is included in the measurement.
     */
    public final void doHeadLoad(FetchCause reason) {
        TraceSection.beginSection("CRFDataLoaderImpl.doHeadLoad");
        try {
            logger.logEventWithValue("CRFDataLoaderImpl", "doHeadLoad called", "fetch cause", reason);
            ((PerfTracker) ServiceLocator.getScoped(1, 49381, fbInjector)).markPoint("crf_do_head_load_start");
            handler.sendMessage(createMessage(new ResetEvent2(-1)));
            handler.sendMessage(createMessage(new HeadLoadAction(reason)));
        } finally {
            TraceSection.endSection();
        }
    }

    /**
     * Reads currentState on the calling thread. In INITIAL it turns into a head load with
     * NORMAL_FETCH, ignoring the given cause. For example, doTailLoad(TAIL_FETCH) called before
     * any load runs doHeadLoad(NORMAL_FETCH).
     */
    public final void doTailLoad(FetchCause reason) {
        TraceSection.beginSection("CRFDataLoaderImpl.doTailLoad");
        try {
            ((PerfTracker) ServiceLocator.getScoped(1, 49381, fbInjector)).markPoint("crf_do_tail_load_start");
            logger.logEventWithValues("CRFDataLoaderImpl", "doTailLoad called", "fetch cause", reason, "current state",
                    stateMachine.currentState);
            if (stateMachine.currentState == LoaderState.INITIAL) {
                logger.logEventWithValue("CRFDataLoaderImpl",
                        "Tail Load Request received in INITIAL state, call doHeadLoad instead", "fetch cause", reason);
                doHeadLoad(FetchCause.NORMAL_FETCH);
            } else {
                // Unlike the other entry points, a tail load sends no reset before its event.
                handler.sendMessage(createMessage(new TailLoadEvent(true)));
            }
        } finally {
            TraceSection.endSection();
        }
    }

    /**
     * Called with the current state, the next state and the event object. It logs the transition,
     * then dispatches on the ordinal of the event's value; ordinals without a case do nothing.
     * Several branches cast the event object to a concrete action type, so each event value must
     * arrive as that type.
     */
    public final void onTransitionOverride(Object obj, Object obj2, ValueProvider valueProvider) {
        LoaderState loaderState = (LoaderState) obj;
        LoaderState loaderState2 = (LoaderState) obj2;
        CrfDebugLog.log(logger, "CRFDataLoaderImpl", "StateMachine#onBeforeStateTransition ",
                "EventType", valueProvider.provideValue(), "CurrentState", loaderState, "NextState", loaderState2,
                (String) null, (String) null);
        switch (((LoaderEvent) valueProvider.provideValue()).ordinal()) {
            // Initialization branch. It wires the state holder, creates one DataCoordinator for
            // all three coordinator fields, builds the storage sink over it, and then initializes
            // the coordinator inline.
            case 0: {
                TraceSection.beginSection("CRFDataLoaderImpl.doInitialize");
                try {
                    logger.logEvent("CRFDataLoaderImpl", "doInitialize() called");
                    ((PerfTracker) ServiceLocator.getScoped(1, 49381, fbInjector)).markPoint("crf_initialize_start");
                    // The state holder gets its listener and debug log before it is passed into
                    // the coordinator below.
                    StateHolder2 stateHolderImpl = stateHolder;
                    stateHolderImpl.listener = this;
                    CrfDebugLog debugLog = logger;
                    stateHolderImpl.debugLog = debugLog;
                    DataCoordinator coordinator = new DataCoordinator(coordinatorProvider, stateHolderImpl, this,
                            loaderConfig, threadRegistry, (PerfTracker) ServiceLocator.getScoped(1, 49381, fbInjector),
                            qeConfig, debugLog);
                    dataCoordinator = coordinator;
                    activeCoordinator = coordinator;
                    networkCoordinator = coordinator;
                    storageHandler = new CrfDataSink(storageProvider,
                            dataCoordinator, loaderConfig);
                    TraceSection.beginSection("CRFDataCoordinatorImpl.initialize");
                    try {
                        coordinator.logger.logEvent("CRFDataCoordinatorImpl", "Initializing CRFDataCoordinatorImpl");
                        // Inline coordinator setup: a story collector, a worker over it, the
                        // shared collection thread, a storage controller and, when enabled, a
                        // recent-stories cache.
                        coordinator.storageHelper = new StoryCollector(coordinator.collectorProvider, coordinator.config);
                        APAProviderShape0S0000000 um = new APAProviderShape0S0000000(coordinator.loaderProvider, 72);
                        APAProviderShape0S0000000 dq = new APAProviderShape0S0000000(coordinator.loaderProvider, 76);
                        coordinator.worker = new StoryCollectionWorker2(coordinator, coordinator.config, coordinator.storageHelper, coordinator.logger,
                                um, dq);
                        HandlerRegistry handlerRegistry = coordinator.handlers;
                        // Lazily create the shared story collection thread
                        if (handlerRegistry.storageHandler == null) {
                            // Double-checked locking. The outer test skips the lock once the
                            // thread exists, and the inner test under the lock makes sure two
                            // coordinators starting at the same time create only one thread.
                            synchronized (handlerRegistry) {
                                if (handlerRegistry.storageHandler == null) {
                                    HandlerThread handlerThread = handlerRegistry.handlerThreadFactory.createHandlerThread("crf_story_collection", ThreadPriority.BACKGROUND);
                                    // The thread is started before getLooper is read, so the
                                    // handler is bound to a running looper.
                                    handlerThread.start();
                                    CrfMessageHandler crfMessageHandler = new CrfMessageHandler(handlerThread.getLooper(), null, null);
                                    handlerRegistry.storageHandler = crfMessageHandler;
                                    // Recording the handler in the registry's list lets teardown
                                    // quit it along with the others.
                                    handlerRegistry.handlers.add(crfMessageHandler);
                                }
                            }
                        }
                        // From here on, every coordinator runnable, such as fetches, network
                        // stories, resets and errors, is posted to this shared thread.
                        coordinator.handler = handlerRegistry.storageHandler;
                        coordinator.storageController = new StorageController(coordinator.config, coordinator.handlers,
                                coordinator.eventLogger, coordinator.logger, new APAProviderShape0S0000000(coordinator.tailProvider, 86));
                        // The recent-stories cache is created only when storage preload is
                        // enabled; otherwise fetchListener keeps whatever value it had.
                        if (coordinator.config.enableStoragePreload) {
                            coordinator.fetchListener = new RecentCrfVpvCache(CacheFactory.create((APAProviderShape0S0000000) ServiceLocator.getScoped(0, 27138,
                                    coordinator.scheduler)), coordinator.config.productId);
                        }
                    } finally {
                        TraceSection.endSection();
                    }
                    ((PerfTracker) ServiceLocator.getScoped(1, 49381, fbInjector)).markPoint("crf_initialize_end");
                    return;
                } finally {
                    TraceSection.endSection();
                }
            }
            case 1: {
                // Head-load branch. The cause comes from the HeadLoadAction cast, so a head-load
                // event has to carry that class.
                FetchCause reason = ((HeadLoadAction) valueProvider).loadType;
                TraceSection.beginSection("CRFDataLoaderImpl.handlerHeadLoadEvent");
                try {
                    logger.logEventWithValue("CRFDataLoaderImpl", "going to perform head Load", "fetchCause", reason);
                    PerfTracker perfTracker = (PerfTracker) ServiceLocator.getScoped(1, 49381, fbInjector);
                    // currentState is compared with the source states of the event's transitions,
                    // such as PREFETCHING, so it is read as the state being left. The loaded flag
                    // and the state name are taken before any coordinator call changes anything.
                    boolean loadState = hasLoadedState();
                    String value = ((LoaderState) this.stateMachine.currentState).toString();
                    String value2 = this.loaderConfig.productId;
                    perfTracker.markPoint("crf_head_loading_start");
                    perfTracker.annotateString("crf_loader_state_pre_head_load", value);
                    PerfTracker.logLoadStart(perfTracker, reason, loadState, value2);
                    // During a running prefetch, only storage stories are loaded. The
                    // coordinator's state machine is not restarted and no second network head
                    // fetch starts.
                    if (this.stateMachine.currentState == LoaderState.PREFETCHING) {
                        logger.logEvent("CRFDataLoaderImpl",
                                "Head Load was called before prefetch was completed.");
                        activeCoordinator.loadStorageStories(reason);
                    } else {
                        activeCoordinator.restartStateMachine(reason);
                        // If a preload already completed, the stored stories are sent as they are
                        // rather than loaded again, and the crf_storage_head_load_skip point
                        // records the skip.
                        if (stateMachine.currentState == LoaderState.PRELOADING_COMPLETED) {
                            ((PerfTracker) ServiceLocator.getScoped(1, 49381, fbInjector))
                                    .markPoint("crf_storage_head_load_skip");
                            activeCoordinator.sendStorageStoriesEvent(reason);
                        } else {
                            activeCoordinator.loadStorageStories(reason);
                        }
                        // The network head fetch is requested after the storage step, in the same
                        // branch.
                        activeCoordinator.performNetworkHeadFetch(reason);
                        return;
                    }
                    return;
                } finally {
                    TraceSection.endSection();
                }
            }
            case 2: {
                // The cause is always TAIL_FETCH here, whatever cause doTailLoad received. The
                // fetch itself is posted to run on the coordinator's thread.
                FetchCause fetchCause = FetchCause.TAIL_FETCH;
                TraceSection.beginSection("CRFDataLoaderImpl.handlerTailLoadEvent");
                try {
                    logger.logEventWithValue("CRFDataLoaderImpl", "going to perform Tail Load", "fetchCause", fetchCause);
                    PerfTracker perfTracker = (PerfTracker) ServiceLocator.getScoped(1, 49381, fbInjector);
                    boolean loadState = hasLoadedState();
                    String value2 = loaderConfig.productId;
                    perfTracker.markPoint("crf_tail_loading_start");
                    PerfTracker.logLoadStart(perfTracker, fetchCause, loadState, value2);
                    DataCoordinator coordinator = activeCoordinator;
                    TraceSection.beginSection("CRFDataCoordinatorImpl.performTailFetch");
                    try {
                        coordinator.logger.logEventWithValue("CRFDataCoordinatorImpl", "performTailFetch", "fetchCause", fetchCause);
                        coordinator.handler.post(new FetchMoreStoryRunnable(coordinator, fetchCause));
                    } finally {
                        TraceSection.endSection();
                    }
                    return;
                } finally {
                    TraceSection.endSection();
                }
            }
            // Teardown branch. It posts a coordinator reset first and then quits every handler in
            // the registry. It also clears the tracker's markers and counters, drops the tracker
            // callback, notifies the UI and runs the state holder task.
            case 5: {
                logger.logEvent("CRFDataLoaderImpl", "onDestroy");
                ((PerfTracker) ServiceLocator.getScoped(1, 49381, fbInjector)).markPoint("crf_tear_down_start");
                DataCoordinator coordinator = activeCoordinator;
                coordinator.handler.post(new ResetStateRunnable(coordinator));
                HandlerRegistry handlerRegistry = threadRegistry;
                // With an empty list the loop would not run anyway; the check only skips creating
                // an iterator.
                if (!handlerRegistry.handlers.isEmpty()) {
                    for (DbHandlerBase handlerBase : (List<DbHandlerBase>) handlerRegistry.handlers) {
                        handlerBase.quit();
                    }
                }
                PerfTracker perfTracker = (PerfTracker) ServiceLocator.getScoped(1, 49381, fbInjector);
                // Clearing the markers and zeroing markerConfig puts fetchCause back to null, so
                // the next delivery to the UI is recorded as the first one again.
                perfTracker.markers.clear();

                MarkerConfig markerConfig = perfTracker.markerConfig;
                markerConfig.pendingLoad = null;
                markerConfig.fetchCause = null;
                markerConfig.storiesSentCount = 0;
                markerConfig.networkStoriesSent = 0;
                markerConfig.endTime = 0L;
                markerConfig.startTime = 0L;

                perfTracker.setCallback(null);
                // The UI is told the pool is ready only after the tracker state has been reset.
                uiCallback.onPoolReady();
                StateHolder2 stateHolderImpl2 = stateHolder;
                stateHolderImpl2.executor.execute(new StateHolderTask(stateHolderImpl2));
                return;
            }
            case 9:
                // Preload branch. The coordinator's state machine is restarted unless the loader
                // is leaving PREFETCHING_COMPLETED, so a preload that directly follows a prefetch
                // loads storage stories without a restart.
                TraceSection.beginSection("CRFDataLoaderImpl.handlerPreloadEvent");
                try {
                    logger.logEvent("CRFDataLoaderImpl", "going to perform preload");
                    ((PerfTracker) ServiceLocator.getScoped(1, 49381, fbInjector)).markPoint("crf_preload_start");
                    if (stateMachine.currentState != LoaderState.PREFETCHING_COMPLETED) {
                        activeCoordinator.restartStateMachine(FetchCause.PRELOAD);
                    }
                    activeCoordinator.loadStorageStories(FetchCause.PRELOAD);
                    return;
                } finally {
                    TraceSection.endSection();
                }
            case 10:
                // Prefetch branch. It restarts the coordinator and starts a network head fetch
                // with the PREFETCH cause, and loads nothing from storage.
                TraceSection.beginSection("CRFDataLoaderImpl.handlerPrefetchEvent");
                try {
                    logger.logEvent("CRFDataLoaderImpl", "going to perform prefect");
                    ((PerfTracker) ServiceLocator.getScoped(1, 49381, fbInjector)).markPoint("crf_prefetch_start");
                    DataCoordinator coordinator = activeCoordinator;
                    FetchCause prefetchCause = FetchCause.PREFETCH;
                    coordinator.restartStateMachine(prefetchCause);
                    activeCoordinator.performNetworkHeadFetch(prefetchCause);
                    return;
                } finally {
                    TraceSection.endSection();
                }
            case 14: {
                // Story-delivery branch. The UI callback receives the batch first. A UI marker is
                // then started, annotated with counts and cause, and ended, and the first delivery
                // since the last reset is recorded in markerConfig.
                StoryReturnToUiAction action = (StoryReturnToUiAction) valueProvider;
                TraceSection.beginSection("CRFDataLoaderImpl.sendNewStoriesToUI");
                try {
                    CrfDebugLog.log(logger, "CRFDataLoaderImpl", "sendNewStoriesToUI", "NumOfStoriesToSend",
                            action.story.stories.size(), "PoolRemainingStories", action.story.remainingCount, "StoriesToSend",
                            action.story.stories, (String) null, (String) null);
                    ((PerfTracker) ServiceLocator.getScoped(1, 49381, fbInjector)).markPoint("crf_send_to_ui_start");
                    this.uiCallback.onStoryReturnedToUi(action.story);
                    PerfTracker perfTracker = (PerfTracker) ServiceLocator.getScoped(1, 49381, fbInjector);
                    NewStoriesRequest request = action.story;
                    String productId = loaderConfig.productId;
                    UiMarkerLogger startMarker = (UiMarkerLogger) ServiceLocator.getScoped(2, 49364, perfTracker.injector);
                    // The key is the low 32 bits of System.nanoTime(). It is stored on the marker
                    // logger so the markerEnd call below can use the same key.
                    int instanceKey = startMarker.instanceKey = (int) System.nanoTime();
                    ((QuickPerformanceLogger) ServiceLocator.getScoped(0, 41587, startMarker.injector))
                            .markerStart(36896776, instanceKey, "crf_product_id", productId);
                    perfTracker.annotateInt("crf_total_stories_sent_num", request.stories.size());
                    perfTracker.annotateInt("crf_network_stories_sent_num", request.networkStoriesCount);
                    perfTracker.annotateInt("crf_seen_stories_sent_num", request.seenStoriesCount);
                    perfTracker.annotateString("crf_sent_to_ui_fetch_cause", request.fetchCause.toString());
                    UiMarkerLogger endMarker = (UiMarkerLogger) ServiceLocator.getScoped(2, 49364, perfTracker.injector);
                    // markerEnd is called only when the logger reports a started marker.
                    if (endMarker.isStarted()) {
                        ((QuickPerformanceLogger) ServiceLocator.getScoped(0, 41587, endMarker.injector))
                                .markerEnd(36896776, endMarker.instanceKey, (short) 2);
                    }
                    PerfTracker loadTracker = (PerfTracker) ServiceLocator.getScoped(1, 49381, fbInjector);
                    NewStoriesRequest firstStories = action.story;
                    MarkerConfig markerConfig = loadTracker.markerConfig;
                    // Only the first delivery after a reset is recorded
                    if (markerConfig.fetchCause == null) {
                        // Example: after teardown fetchCause is null. A first delivery of 10
                        // stories, 4 of them from the network, sets storiesSentCount to 10 and
                        // networkStoriesSent to 4 and stamps startTime. Later deliveries skip this
                        // block until the next reset.
                        markerConfig.fetchCause = firstStories.fetchCause.toString();
                        markerConfig.storiesSentCount = firstStories.stories.size();
                        MarkerConfig updatedConfig = loadTracker.markerConfig;
                        updatedConfig.networkStoriesSent = firstStories.networkStoriesCount;
                        updatedConfig.startTime = ((Clock) ServiceLocator.getScoped(0, 17468, loadTracker.injector)).now();
                        // The load is reported only when a pending load has already been stored in
                        // markerConfig.
                        if (loadTracker.markerConfig.pendingLoad != null) {
                            PerfTracker.reportLoad(loadTracker);
                        }
                    }
                    return;
                } finally {
                    TraceSection.endSection();
                }
            }
            default:
                return;
        }
    }

    /**
     * True only for PRELOADING_COMPLETED, PREFETCHING and INITIALIZED. The head and tail branches
     * pass the result to logLoadStart.
     */
    private boolean hasLoadedState() {
        LoaderState loaderState = (LoaderState) this.stateMachine.currentState;
        return (loaderState == LoaderState.PRELOADING_COMPLETED) || (loaderState == LoaderState.PREFETCHING) || (loaderState == LoaderState.INITIALIZED);
    }

    /** What the active coordinator's collected story of the id carries; null for a story it does not hold. */
    public final FeedUnitMeta getMeta(String id) {
        // Returns null rather than an empty meta when the active coordinator's collector holds no
        // story for the id.
        FeedItemModel story = getCachedStory(id);
        if (story == null) {
            return null;
        }
        // Copies status, source and index, so callers never get the stored FeedItemModel itself.
        FeedUnitMeta meta = new FeedUnitMeta();
        meta.status = story.status;
        meta.source = story.source;
        meta.index = story.index;
        return meta;
    }

    /**
     * Reads directly from the active coordinator's storiesById map. Before initialization
     * activeCoordinator is null and this call throws.
     */
    public final FeedItemModel getCachedStory(String str) {
        return (FeedItemModel) this.activeCoordinator.storageHelper.storiesById.get(str);
    }

    /**
     * Records the response and the raw list, even when the list is null. It converts each tree to
     * a story and posts all of them to the coordinator thread. It then filters the storable ones,
     * converts them to rows, submits an insert and sometimes a purge. A null list only sets
     * networkSize to -1.
     */
    @Override
    public void handleNetworkStories(ImmutableList stories, NetworkResponse responseInfo, FetchCause fetchCause) {
        TraceSection.beginSection("CRFDataLoaderImpl.handleNetworkStories");
        this.lastResponse = responseInfo;
        this.lastStories = stories;
        try {
            if (stories != null) {
                ((PerfTracker) ServiceLocator.getScoped(1, 49381, fbInjector)).annotateInt("networkSize", stories.size());
                logger.logEventWithValues("CRFDataLoaderImpl", "Network Response received from Network Controller",
                        "StoriesNum", stories.size(), "StoriesReceived", stories);
                ImmutableList.Builder builder = new ImmutableList.Builder();
                int size = stories.size();
                // Each Tree is converted with the product id and a mobileConfig flag that is read
                // again for every story.
                for (int i = 0; i < size; i++) {
                    Tree tree = (Tree) stories.get(i);
                    CrfLoaderConfig config = loaderConfig;
                    builder.add(StoryUnitFactory.create(tree, config.productId,
                            ((ExperimentConfig3) config.mobileConfig).getBoolean(2306127838560326131L)));
                }
                DataCoordinator coordinator = networkCoordinator;
                ImmutableList crfStories = ImmutableList.copyOf(builder.build());
                TraceSection.beginSection("CRFDataCoordinatorImpl.handleNetworkStories");
                try {
                    coordinator.logger.logEventWithValue("CRFDataCoordinatorImpl", "handleNetworkStories", "stories num",
                            crfStories != null ? crfStories.toArray().length : 0);
                    // Adding stories to the pool runs later on the coordinator thread. The storage
                    // steps below run on this thread and do not wait for it.
                    coordinator.handler.post(new NetworkStoriesAddRunnable(coordinator, crfStories, responseInfo, fetchCause));
                    StorageController storageController = coordinator.storageController;
                    // Keep only the stories whose category may be stored
                    ImmutableList.Builder storableBuilder = ImmutableList.builder();
                    int storyCount = crfStories.size();
                    for (int i = 0; i < storyCount; i++) {
                        CrfStory story = (CrfStory) crfStories.get(i);
                        FeedUnitKeys poolConfig = coordinator.tracker;
                        GSTModelShape1S0000000 model = (GSTModelShape1S0000000) story.getModel();
                        boolean storable = false;
                        // Example: a story of category A08 is never stored, whatever the flag. A
                        // story of category A05 is stored only when the flag is true. A story of
                        // any other category is always stored.
                        if ((((ExperimentConfig3) poolConfig.configProvider.mobileConfig).getBoolean(2306132726233310703L)
                                || model.A4z() != GraphQLFeedStoryCategory.A05)
                                && model.A4z() != GraphQLFeedStoryCategory.A08) {
                            storable = true;
                        }
                        if (storable) {
                            storableBuilder.add(story);
                        }
                    }
                    ImmutableList storableStories = storableBuilder.build();
                    storageController.logger.logEventWithValue(ConstantStrings.getString(242), "insertStories", "StoriesNum",
                            storableStories.size());
                    StoryStorageHandler storyStorage = storageController.storageHandler;
                    ImmutableList.Builder rowBuilder = ImmutableList.builder();
                    int storableCount = storableStories.size();
                    for (int i = 0; i < storableCount; i++) {
                        CrfStory story = (CrfStory) storableStories.get(i);
                        // Each kept story becomes a row through the storage handler's converter,
                        // in the same order as the stories.
                        rowBuilder.add(storyStorage.storyConverter.convert(story));
                    }
                    ImmutableList rows = rowBuilder.build();
                    // The insert is handed to the storage executor even when no story was
                    // storable, in which case the request has an empty row list.
                    storyStorage.storageExecutor.submit(new InsertStoriesOperation(storyStorage.storage,
                            new InsertStoriesRequest(rows, storyStorage.storyContext, storyStorage.config.productId)));
                    // Purge old stories for a sampled share of inserts
                    int sampleRate = storyStorage.config.purgeSampleRate;
                    boolean shouldPurge;
                    if (sampleRate > 0) {
                        // Example: a rate of 10 makes nextInt return 0 to 9, so about one insert
                        // in ten purges. A rate of 0 or below never purges, which also keeps
                        // nextInt from getting a bound it rejects.
                        shouldPurge = storyStorage.random.nextInt(sampleRate) == 0;
                    } else {
                        shouldPurge = false;
                    }
                    CrfLoaderConfig storageConfig = storyStorage.config;
                    CrfDebugLog.log(storyStorage.logger, "CRFStorageHandlerImpl", "maybePurgeStories", "shouldPurge",
                            shouldPurge, "sampleRate", storageConfig.purgeSampleRate, "MaxAllowedStoriesInStorage",
                            storageConfig.storageLimit, (String) null, (String) null);
                    if (shouldPurge) {
                        // One purge request per configured feed type, each carrying the same
                        // storageLimit.
                        for (FeedType type : (List<FeedType>) (List) storyStorage.config.feedTypes) {
                            storyStorage.storageExecutor.submit(new PurgeStoriesOperation(storyStorage.storage,
                                    new PurgeStoriesRequest(type, storyStorage.config.storageLimit)));
                        }
                    }
                } finally {
                    TraceSection.endSection();
                }
            } else {
                ((PerfTracker) ServiceLocator.getScoped(1, 49381, fbInjector)).annotateLong("networkSize", -1L);
            }
        } finally {
            TraceSection.endSection();
        }
    }

    @Override
    public void onNetworkRequestComplete(NetworkCompleteInfo result) {
        TraceSection.beginSection("CRFDataLoaderImpl.onNetworkRequestComplete");
        try {
            PerfTracker perfTracker = (PerfTracker) ServiceLocator.getScoped(1, 49381, fbInjector);
            perfTracker.markPoint("crf_network_fetch_end");
            perfTracker.annotateString("crf_network_fetch_result", "success");
            if (result != null) {
                perfTracker.annotateInt("crf_network_fetch_stories_num", result.storiesCount);
                perfTracker.annotateString("crf_network_fetch_has_next_page", String.valueOf(result.hasNextPage));
            }
            DirectMarkerLogger markerLogger = networkPerfLogger;
            // Ends the marker with the key saved by onNetworkRequestStarted. It uses a different end
            // action than the error path.
            markerLogger.logger.markerEnd(36896769, markerLogger.instanceId, (short) 2);
        } finally {
            TraceSection.endSection();
        }
    }

    @Override
    public void onNetworkRequestError(NetworkErrorInfo error) {
        TraceSection.beginSection("CRFDataLoaderImpl.onNetworkRequestError");
        try {
            logger.logEvent("CRFDataLoaderImpl", "onNetworkRequestError (network error)");
            PerfTracker perfTracker = (PerfTracker) ServiceLocator.getScoped(1, 49381, fbInjector);
            perfTracker.markPoint("crf_network_fetch_end");
            perfTracker.annotateString("crf_network_fetch_result", "fail");
            if (error != null) {
                perfTracker.annotateString("crf_network_fetch_error_msg", error.message);
            }
            DirectMarkerLogger markerLogger = networkPerfLogger;
            markerLogger.logger.markerEnd(36896769, markerLogger.instanceId, (short) 3);
            handler.sendMessage(createMessage(new NetworkErrorAction()));
        } finally {
            TraceSection.endSection();
        }
    }

    @Override
    public void onNetworkRequestStarted(NetworkStartInfo requestInfo) {
        this.lastRequest = requestInfo;
        DirectMarkerLogger markerLogger = networkPerfLogger;
        String productId = loaderConfig.productId;
        int instanceKey = markerLogger.instanceId = (int) System.nanoTime();
        markerLogger.logger.markerStart(36896769, instanceKey, "crf_product_id", productId);
        PerfTracker perfTracker = (PerfTracker) ServiceLocator.getScoped(1, 49381, fbInjector);
        if (requestInfo != null) {
            perfTracker.annotateString("crf_network_fetch_load_type", requestInfo.loadType.toString());
            perfTracker.annotateString("crf_network_fetch_cause", requestInfo.fetchCause.toString());
        }
        perfTracker.markPoint("crf_network_fetch_start");
    }

    /**
     * Takes a Message from Android's shared pool and tags it with what 1001. The event travels in
     * obj, which is where the handler's listener finds it.
     */
    public static final Message createMessage(ValueProvider event) {
        Message obtain = Message.obtain();
        obtain.what = 1001;
        obtain.obj = event;
        return obtain;
    }

    /**
     * Runs after a transition and acts on two event ordinals only. The network-error case posts
     * error handling to the coordinator thread and then falls through into the story-return check.
     */
    public final void onTransitionComplete(Object obj, Object obj2, ValueProvider event) {
        switch (((LoaderEvent) event.provideValue()).ordinal()) {
            case 11:
                DataCoordinator coordinator = networkCoordinator;
                TraceSection.beginSection("CRFDataCoordinatorImpl.handleNetworkError");
                try {
                    coordinator.logger.logEvent("CRFDataCoordinatorImpl", "handleNetworkError");
                    coordinator.handler.post(new HandleNetworkErrorRunnable(coordinator));
                } finally {
                    TraceSection.endSection();
                }
                // falls through
            case 14:
                // Example: a prefetch that returns stories moves from PREFETCHING to
                // PREFETCHING_COMPLETED. This check then calls doPreload, which posts a reset and
                // a preload, and the PRELOADING_COMPLETED to PREFETCH table entries allow the
                // chain to continue.
                if (stateMachine.currentState == LoaderState.PREFETCHING_COMPLETED) {
                    doPreload();
                    return;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Called from init before the listener is set and the machine is stored. It adds the single
     * transition that lets PREFETCH start again after a completed preload.
     */
    private final void addTransitions(ObservableStateMachine transition) {
        boolean isStorageLoader = this instanceof StorageDataLoader;
        transition.addTransition(LoaderState.PRELOADING_COMPLETED, LoaderEvent.PREFETCH,
                LoaderState.PREFETCHING);
    }
}
