/*
 * Connects the shared feed unit collection to a paging emitter. onStart subscribes to the
 * collection when loader 10 has a UI callback, and onStop unsubscribes under the same condition.
 * onFetch starts a head load, refresh, prefetch or preload according to the mode. Each collection
 * change arrives through onNewCollection and is handed to emitResult on the main looper thread,
 * where it becomes a new PagedState that is emitted and logged. The emitter keeps the last state
 * and the last fetch mode between calls.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.ComponentContext;

public final class CrfEmitter extends BaseEmitter implements CollectionListener {
    /**
     * Mode last passed to onFetch; emitResult reuses it when advancing the state for a mode 1
     * notification.
     */
    private int pageMode;
    public ScopeSnapshot contextProvider;
    /**
     * Last state built; starts empty, and emitResult replaces it before each emit.
     */
    private PagedState currentResult;

    public CrfEmitter(FetchContext2 context) {
        ComponentContext comp = (ComponentContext) context;
        ServiceLocator locator = ServiceLocator.get(comp.androidContext);
        this.contextProvider = new ScopeSnapshot(7, locator);
        this.currentResult = PagedState.empty();
    }

    /**
     * Mode 1, sent at the end of onFetch, only advances the saved state with the saved page mode
     * and ignores the list. Any other mode, such as the 0 sent by publish, flushes the store and
     * wraps the new list in a PagedState that keeps the previous state's position and links the
     * previous state.
     */
    public static void emitResult(CrfEmitter emitter, ImmutableList collection, int mode) {
        if (mode == 1) {
            PagedState result2 = emitter.currentResult;
            int pageMode = emitter.pageMode;
            emitter.currentResult = PagedState.nextState(pageMode, result2);
        } else {
            CrfLoaderHolder2 holder = (CrfLoaderHolder2) ServiceLocator.getService(3, 9172, emitter.contextProvider);
            holder.store.flush();
            PagedState result2 = emitter.currentResult;
            emitter.currentResult = new PagedState(collection, null, 2, ((BasePagedState) result2).position, result2);
        }

        BaseEmitter baseEmitter = emitter;
        PagedState state = emitter.currentResult;
        baseEmitter.emit(state);
        ((CrfLogger) ServiceLocator.getService(1, 8813, emitter.contextProvider)).logEvent("CRF_EMITTER_EMIT_RESULT");
        ((CrfTrace) ServiceLocator.getService(6, 8822, emitter.contextProvider)).mark(-6);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Subscribes only when loader 10 exists and has a UI callback; otherwise an error is
        // reported and the emitter is not added to the listeners.
        FeedCache cache = (FeedCache) ServiceLocator.getService(0, 8979, this.contextProvider);
        FeedDataLoader loader = cache.getLoader(10);
        if (loader != null && loader.uiCallback != null) {
            CrfFeedUnitCollection collection = (CrfFeedUnitCollection) ServiceLocator.getService(4, 9170, this.contextProvider);
            collection.logger.logEvent("CRF_EMITTER_SUBSCRIBE");
            collection.listeners.add(this);
            return;
        }
        ((ErrorReporter7) ServiceLocator.getService(5, 16967, this.contextProvider)).report("GroupsTabCrfEmitter", "CRFEmitterConnection is not ready for subscriber in onStart");
    }

    /**
     * Logs whether the collection is empty, then returns 1 only when loader 10 exists with a UI
     * callback and the current list is non-empty; every other case returns 3.
     */
    public final int getInvalidApiState() {
        ScopeSnapshot snapshot = this.contextProvider;
        ((CrfLogger) ServiceLocator.getService(1, 8813, snapshot)).logEvent(((CrfFeedUnitCollection) ServiceLocator.getService(4, 9170, snapshot)).getCurrentList().isEmpty() ? "CRF_EMITTER_INVALID_API_INVALID" : "CRF_EMITTER_INVALID_API_VALID");
        FeedCache cache = (FeedCache) ServiceLocator.getService(0, 8979, this.contextProvider);
        FeedDataLoader loader = cache.getLoader(10);
        if (loader != null && loader.uiCallback != null) {
            CrfUtils.getLoggerFor(loader).logMessage("GroupsTabCrfEmitter", "Invalid called");
            boolean empty = ((CrfFeedUnitCollection) ServiceLocator.getService(4, 9170, this.contextProvider)).getCurrentList().isEmpty();
            if (!empty) {
                return 1;
            }
        }
        return 3;
    }

    /**
     * Removes the emitter from the collection's listeners under the same loader condition as
     * onStart; with no loader or no UI callback nothing is removed.
     */
    public final void onStop() {
        FeedCache cache = (FeedCache) ServiceLocator.getService(0, 8979, this.contextProvider);
        FeedDataLoader loader = cache.getLoader(10);
        if (loader != null && loader.uiCallback != null) {
            CrfUtils.getLoggerFor(loader).logMessage("GroupsTabCrfEmitter", "onStop");
            CrfFeedUnitCollection collection = (CrfFeedUnitCollection) ServiceLocator.getService(4, 9170, this.contextProvider);
            collection.logger.logEvent("CRF_EMITTER_UNSUBSCRIBE");
            collection.listeners.remove(this);
        }
    }

    /**
     * With loader 10 absent nothing happens. Otherwise it advances the saved state for the
     * requested mode and starts the matching load. It then notifies listeners with mode 1, which
     * calls emitResult on a subscribed emitter.
     */
    public final void onFetch(int mode) {
        FeedCache cache = (FeedCache) ServiceLocator.getService(0, 8979, this.contextProvider);
        FeedDataLoader loader = cache.getLoader(10);
        if (loader != null) {
            CrfUtils.getLoggerFor(loader).logMessage("GroupsTabCrfEmitter", "onFetch");
            PagedState result = this.currentResult;
            result = PagedState.nextState(mode, result);
            this.currentResult = result;
            // Stored before notifyListeners(1) at the end, because emitResult reads it for mode 1.
            this.pageMode = mode;
            switch (mode) {
                case 0:
                    ((CrfLogger) ServiceLocator.getService(1, 8813, this.contextProvider)).logEvent("CRF_NORMAL_HEAD_FETCH");
                    loader.doHeadLoad(FetchCause.NORMAL);
                    break;
                // Refresh also invalidates the store after starting the head load.
                case 1:
                    ((CrfLogger) ServiceLocator.getService(1, 8813, this.contextProvider)).logEvent("CRF_REFRESH_HEAD_FETCH");
                    loader.doHeadLoad(FetchCause.REFRESH);
                    CrfLoaderHolder2 holder = (CrfLoaderHolder2) ServiceLocator.getService(3, 9172, this.contextProvider);
                    holder.store.invalidate();
                    break;
                // Mode 2 and unrecognized modes start no load but still advance the state and
                // notify listeners.
                case 2:
                default:
                    break;
                // Chooses prefetch over preload when the stored refresh timestamp, read with
                // default 0, is older than the configured max age. Example: stored 1,000,000 ms
                // and now 1,600,000 ms give 600 seconds. A max age of 300 then prefetches, while
                // 900 preloads.
                case 3: {
                    PrefetchPolicy2 policy = (PrefetchPolicy2) ServiceLocator.getService(2, 9173, this.contextProvider);
                    // Seconds elapsed since the stored fetch timestamp
                    long elapsedSeconds = (((Clock) ServiceLocator.getService(4, 17468, policy.contextProvider)).now() - ((FbSharedPreferences) ServiceLocator.getService(0, 25872,
                            ((LastUpdateTracker) ServiceLocator.getService(3, 8820, policy.contextProvider)).injector)).B6s(LastUpdateTracker.lastCrossGroupFeedRefreshTimeKey, 0L)) / 1000L;
                    long intervalSeconds = ((HeadFetchConfig) ServiceLocator.getService(2, 8815, policy.contextProvider)).getMaxAge();
                    // Strictly greater, so an elapsed time equal to the max age preloads.
                    boolean prefetch = elapsedSeconds > intervalSeconds;
                    CrfLogger crfLogger = (CrfLogger) ServiceLocator.getService(1, 8813, this.contextProvider);
                    if (prefetch) {
                        crfLogger.logEvent("CRF_PREFETCH_HEAD_FETCH");
                        loader.doPrefetch();
                    } else {
                        crfLogger.logEvent("CRF_PRELOAD_HEAD_FETCH");
                        loader.doPreload();
                    }
                    break;
                }
            }

            CrfFeedUnitCollection collection = (CrfFeedUnitCollection) ServiceLocator.getService(4, 9170, this.contextProvider);
            collection.notifyListeners(1);
        }
    }

    @Override
    public final void onNewCollection(ImmutableList collection, int mode) {
        if (collection != null) {
            collection.size();
        }

        // Calls emitResult directly when already on the main looper thread; otherwise it posts an
        // EmitRunnable carrying the same list and mode.
        LooperScheduler executor = MainThreadExecutor.getInstance();
        if (executor.isOnLooperThread()) {
            CrfEmitter.emitResult(this, collection, mode);
        } else {
            executor.postRunnable(new EmitRunnable(this, collection, mode), "GroupsTabCrfEmitter_onNewUICollectionReady");
        }
    }
}
