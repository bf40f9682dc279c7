/*
 * Starts the feed's data-loading steps and sends each to the thread that runs it. Storage loads go
 * to the storage controller's handler, network head fetches go to the fetcher's executor, and
 * restarts and storage-story handoffs go to this coordinator's own handler. Each entry point opens
 * a trace section and closes it in a finally block, so a failed post still ends the section. The
 * handler and storageController fields are not set by the constructor and must be assigned before
 * these methods run, or the post calls throw a NullPointerException.
 */
package app.livingroom;

import android.os.Handler;

import com.facebook.inject.APAProviderShape0S0000000;

import java.util.Map;

public final class DataCoordinator {
    public StateHolder2 fetcher;
    public ScopeSnapshot scheduler;
    public HandlerRegistry handlers;
    public StorageController storageController;
    public RecentCrfVpvCache fetchListener;
    public final FeedUnitKeys tracker;
    public final HandleStorageStoryRunnable tailRunnable;
    public final APAProviderShape0S0000000 loaderProvider;
    public final APAProviderShape0S0000000 collectorProvider;
    public final APAProviderShape0S0000000 tailProvider;
    public final PerfTracker eventLogger;
    public final CrfDebugLog logger;
    public StoryCollector storageHelper;
    public StoryCollectionWorker2 worker = null;
    public FeedDataLoader messageSender;
    public Handler handler = null;
    public CrfLoaderConfig config;

    /**
     * Only queues the load and returns before it runs; passing this coordinator lets the loaded
     * stories come back through its handler.
     */
    public final void loadStorageStories(FetchCause fetchCause) {
        TraceSection.begin("CRFDataCoordinatorImpl.loadStorageStories");
        try {
            this.logger.logStart("CRFDataCoordinatorImpl", "LoadStorageStories");
            StorageController storageController2 = this.storageController;
            storageController2.handler.post(new StorageLoadRunnable(storageController2, fetchCause, this));
        } finally {
            TraceSection.end();
        }
    }

    /**
     * The fetch runs later on the fetcher's executor and gets whatever fetchListener holds at the
     * moment of this call.
     */
    public final void performNetworkHeadFetch(FetchCause fetchCause) {
        TraceSection.begin("CRFDataCoordinatorImpl.performNetworkHeadFetch");
        try {
            this.logger.logWithFetchCause("CRFDataCoordinatorImpl", "performNetworkHeadFetch", "fetchCause", fetchCause);
            StateHolder2 dataLoaderObserver = this.fetcher;
            RecentCrfVpvCache recentCrfVpvCache = this.fetchListener;
            dataLoaderObserver.executor.execute(new HeadFetchRunnable(dataLoaderObserver, fetchCause, recentCrfVpvCache));
        } finally {
            TraceSection.end();
        }
    }

    /**
     * Posting puts the restart behind any work already queued on this coordinator's handler
     * thread.
     */
    public final void restartStateMachine(FetchCause fetchCause) {
        TraceSection.begin("CRFDataCoordinatorImpl.restartStoryCollectionWorkerStateMachine");
        try {
            RestartStateMachineRunnable restartStateMachineRunnable = new RestartStateMachineRunnable(this, fetchCause);
            this.handler.post(restartStateMachineRunnable);
        } finally {
            TraceSection.end();
        }
    }

    /**
     * One HandleStorageStoryRunnable serves every call, so its loadType is overwritten each time;
     * two calls made before the first post runs leave both runs seeing the newer cause.
     */
    public final void sendStorageStoriesEvent(FetchCause fetchCause) {
        TraceSection.begin("CRFDataCoordinatorImpl.sendStorageStoriesEvent");
        try {
            HandleStorageStoryRunnable storageStoryRunnable = this.tailRunnable;
            storageStoryRunnable.loadType = fetchCause;
            Handler handler2 = this.handler;
            Map map = this.config.fetchTypeCounts;
            long delay;
            Long l;
            // The delay is looked up in config.fetchTypeCounts by cause; a null map, null cause or
            // missing key gives no delay. Example: an entry of 500 for the cause posts the
            // runnable 500 ms later.
            if (map != null && fetchCause != null && (l = (Long) map.get(fetchCause)) != null) {
                delay = l;
            } else {
                delay = 0L;
            }
            handler2.postDelayed(storageStoryRunnable, delay);
        } finally {
            TraceSection.end();
        }
    }

    /**
     * Keeps the injected collaborators and builds the three providers and the single shared tail
     * runnable; storageController, handler, worker and fetchListener stay unset here.
     */
    public DataCoordinator(InjectorContext injector, StateHolder2 dataLoaderObserver, FeedDataLoader feedDataLoader, CrfLoaderConfig crfLoaderConfig, HandlerRegistry handlerRegistry, PerfTracker perfTracker, FeedUnitKeys feedUnitKeys, CrfDebugLog crfDebugLog) {
        this.scheduler = new ScopeSnapshot(1, injector);
        this.loaderProvider = new APAProviderShape0S0000000(injector, 67);
        this.collectorProvider = new APAProviderShape0S0000000(injector, 83);
        this.tailProvider = new APAProviderShape0S0000000(injector, 85);
        this.fetcher = dataLoaderObserver;
        this.messageSender = feedDataLoader;
        this.config = crfLoaderConfig;
        this.handlers = handlerRegistry;
        this.eventLogger = perfTracker;
        this.tracker = feedUnitKeys;
        this.logger = crfDebugLog;
        this.tailRunnable = new HandleStorageStoryRunnable(this);
    }
}
