/*
 * Picks the fetch method for a boost objective and starts the data fetch for it. The three fetch
 * methods are built up front from the same injector services, and getFetchMethod chooses one by
 * action type. dispatch then asks the experiment gate whether the session may read from cache, and
 * passes CACHE_FIRST or NETWORK_ONLY to match. Results and errors reach the caller's
 * BoostResultCallback through a DelegatingErrorListener. An action type with no fetch method only
 * produces an "Invalid Objective" log entry.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

public final class BoostActionDispatcher {
    private final FetchLocalAwarenessDataMethod localAwarenessMethod;
    private final FetchPromoteWebsiteMethod promoteWebsiteMethod;
    private final FetchPageLikePromotionMethod pageLikePromotionMethod;
    /**
     * Decides, per session and action type, whether a fetch may be served from cache first.
     */
    private final ExperimentGate experimentGate;
    public final AdInterfacesLogger logger;

    public BoostActionDispatcher(InjectorContext injectorLike) {
        this.logger = AdInterfacesLogger.getInstance(injectorLike);
        this.localAwarenessMethod = new FetchLocalAwarenessDataMethod(injectorLike, GraphServiceClient.getInstance(injectorLike), BackgroundTaskManager.getInstance(injectorLike), ErrorReporter.getInstance(injectorLike), BoostModelUtil.getInstance(injectorLike), PerfLoggerProvider.getInstance(injectorLike));
        this.promoteWebsiteMethod = new FetchPromoteWebsiteMethod(injectorLike, GraphServiceClient.getInstance(injectorLike), ErrorReporter.getInstance(injectorLike), BackgroundTaskManager.getInstance(injectorLike), BoostModelUtil.getInstance(injectorLike), PerfLoggerProvider.getInstance(injectorLike));
        this.pageLikePromotionMethod = new FetchPageLikePromotionMethod(injectorLike, GraphServiceClient.getInstance(injectorLike), BackgroundTaskManager.getInstance(injectorLike), ErrorReporter.getInstance(injectorLike), BoostModelUtil.getInstance(injectorLike), PerfLoggerProvider.getInstance(injectorLike));
        new BoostComponentOptions(injectorLike);
        this.experimentGate = ExperimentGate.getInstance(injectorLike);
    }

    /**
     * Routes local awareness, page-like and website promotions to their fetch methods. Every
     * other action type returns null.
     */
    private final FetchBoostedComponentDataMethod getFetchMethod(BoostActionType boostActionType) {
        switch (boostActionType) {
            case LOCAL_AWARENESS:
                return this.localAwarenessMethod;
            case PROMOTE_PAGE_LIKE:
                return this.pageLikePromotionMethod;
            case PROMOTE_WEBSITE:
                return this.promoteWebsiteMethod;
            default:
                return null;
        }
    }

    /**
     * Returns as soon as fetching starts; the outcome arrives later through boostResultCallback.
     * objectId is checked for being non-empty only on the cache-first path, where checkArgument
     * throws IllegalArgumentException; the network-only path passes it on unchecked.
     */
    public final void dispatch(String objectId, String pageId, String accountId, BoostActionType boostActionType, String sessionId, BoostResultCallback boostResultCallback, boolean forceRefresh, String entryPoint, boolean editMode, BoostedComponentStateHolder stateHolder) {
        FetchBoostedComponentDataMethod fetchMethod = getFetchMethod(boostActionType);
        if (fetchMethod != null) {
            // Wraps the caller's callback so the fetch method reports through one listener type.
            DelegatingErrorListener delegatingErrorListener = new DelegatingErrorListener(boostResultCallback);
            BoostRefreshCallback refreshCallback = new BoostRefreshCallback();
            // Gate closed: always go to the network, and skip the argument checks below.
            if (!this.experimentGate.check(sessionId, boostActionType)) {
                fetchMethod.fetchData(objectId, pageId, accountId, boostActionType, sessionId, delegatingErrorListener, forceRefresh, entryPoint, editMode, CachePolicy4.NETWORK_ONLY, stateHolder);
                return;
            }
            Preconditions.checkArgument(!StringUtil.isNullOrEmpty(objectId));
            Preconditions.checkNotNull(delegatingErrorListener, "no callback");
            Preconditions.checkNotNull(refreshCallback, "no refresh callback");
            FetchBoostedComponentDataMethod cachedFetchMethod = getFetchMethod(boostActionType);
            if (cachedFetchMethod != null) {
                // Same fetch, but it may answer from cache before going to the network.
                cachedFetchMethod.fetchData(objectId, pageId, accountId, boostActionType, sessionId, delegatingErrorListener, forceRefresh, entryPoint, editMode, CachePolicy4.CACHE_FIRST, stateHolder);
                return;
            }
        }
        // Reached whenever getFetchMethod finds no method, e.g. for BOOST_POST, which falls to the
        // default case.
        this.logger.logClassMessage(BoostActionDispatcher.class, "Invalid Objective");
    }
}
