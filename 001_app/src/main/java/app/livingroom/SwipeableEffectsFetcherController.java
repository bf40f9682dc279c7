/*
 * Keeps the swipeable effects list filled while the inspiration composer is active. Composer
 * events and model changes call fetchSwipeFilters. That method either queries the whole filter
 * list off the main thread, or requests each missing asset and then walks the effects one at a
 * time through fetchNextEffectAsset. fetchInProgress is the shared guard: it is set when work
 * starts and cleared when the walk ends or fails, and while set, new triggers are ignored. The
 * composer state is held weakly and null-checked on each use.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inspiration.model.InspirationModel;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;

public final class SwipeableEffectsFetcherController implements ComposerLifecycleListener, CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.preview.InspirationSwipeableEffectsFetcherController";
    public ScopeSnapshot container;

    /**
     * fetchNextEffectAsset clears this guard on each path that ends the walk. While it stays true,
     * fetchSwipeFilters does nothing.
     */
    public boolean fetchInProgress;
    public EffectProviderFactory formatController;
    /**
     * Held weakly so this controller does not keep the composer alive. Each use dereferences it,
     * and checkNotNull throws once it has been collected.
     */
    public final WeakReference composerModelRef;
    public final InspirationCaptureHelper fetchCallbacks;
    public final ViewHolderSlot stateProvider;
    public final InspirationLogger2 swipeLogger;
    public final FocusListener4 sessionState;

    /**
     * Only the composer state holder is null-checked; the other collaborators are stored as given.
     */
    public SwipeableEffectsFetcherController(InjectorContext injectorContext, ComposerStateHolder composerStateHolder, ViewHolderSlot overlayHelper, InspirationCaptureHelper inspirationCaptureHelper, FocusListener4 focusListener, InspirationLogger2 inspirationLogger) {
        this.container = new ScopeSnapshot(7, injectorContext);
        Preconditions.checkNotNull(composerStateHolder);
        this.composerModelRef = new WeakReference<>(composerStateHolder);
        this.stateProvider = overlayHelper;
        this.fetchCallbacks = inspirationCaptureHelper;
        this.sessionState = focusListener;
        this.swipeLogger = inspirationLogger;
    }

    /**
     * Returns at once while a fetch is in progress.
     */
    private void fetchSwipeFilters() {
        if (!this.fetchInProgress) {
            // When the gate is off, the full filter list is queried. That query must not run on
            // the main thread, so a call from the main thread hands it to a background executor,
            // and any other thread runs it inline.
            if (!((SwipeableFiltersGate) ServiceLocator.get(2, 49210, this.container)).isEnabled()) {
                InspirationLogger2.sendEvent(this.swipeLogger, InspirationLogger2.createSimpleEvent(this.swipeLogger, "swipe_filter_fetch_start"));
                // Set before dispatch, so a trigger that arrives while the task waits in the queue
                // is ignored.
                this.fetchInProgress = true;

                if (((MainThreadExecutor) ServiceLocator.get(5, 17994, this.container)).isOnMainThread()) {
                    ((ExecutorService) ServiceLocator.get(0, 33947, this.container)).execute(new SwipeFiltersFetchTask(this));
                } else {
                    startSwipeableFiltersQuery(this);
                }
            } else {
                // When the gate is on, each asset id from index 1 up to getCount() is requested
                // unless the view already contains it, and index 0 is skipped. The effect walk
                // then starts.
                ScrollableEffects swipeFiltersView = this.stateProvider.getSwipeFiltersView();
                Preconditions.checkNotNull(swipeFiltersView);
                for (int i = 1; i < ((FilterIndexer) ServiceLocator.get(1, 24637, this.container)).getCount(); i++) {
                    String it = ((FilterIndexer) ServiceLocator.get(1, 24637, this.container)).getAssetId(i);
                    if (!swipeFiltersView.containsFilter(it)) {
                        this.stateProvider.getFetcher().fetchAsset(((FilterIndexer) ServiceLocator.get(1, 24637, this.container)).getAssetUrl(it), ((FilterIndexer) ServiceLocator.get(1, 24637, this.container)).getAssetName(it), VisibilityState.EFFECT_FETCH_MODE);
                    }
                }
                fetchNextEffectAsset(this);
            }
        }
    }

    /**
     * Advances the walk by one effect. It looks up the model at position getCount(), builds a
     * provider for it and attaches the provider to the fetcher, leaving fetchInProgress set. When
     * no model is left, it checks that every effect was fetched, logs success and restores the
     * view's selection.
     */
    public static void fetchNextEffectAsset(SwipeableEffectsFetcherController controller) {
        // With no view there is nothing to fill, so the walk stops and the guard is cleared.
        if (controller.stateProvider.getSwipeFiltersView() == null) {
            controller.fetchInProgress = false;
            return;
        }
        
        if (((FilterIndexer) ServiceLocator.get(1, 24637, controller.container)).getModel(((FilterIndexer) ServiceLocator.get(1, 24637, controller.container)).getCount()) != null) {
            InspirationModel inspirationModel = ((FilterIndexer) ServiceLocator.get(1, 24637, controller.container)).getModel(((FilterIndexer) ServiceLocator.get(1, 24637, controller.container)).getCount());
            if (inspirationModel == null) {
                ((ErrorReporter) ServiceLocator.get(6, 16967, controller.container)).reportError("inspiration_swipeable_filters_error", "Tried to fetch next effect asset, but it was null");
                return;
            }

            // The format controller is created from its provider on the first effect and then
            // reused. It receives the composer holder, a listener over this controller and the
            // capture callbacks.
            if (controller.formatController == null) {
                APAProviderShape0S0000000 createFormatController = (APAProviderShape0S0000000) ServiceLocator.getProvider(26808, controller.container);
                Object o = controller.composerModelRef.get();
                Preconditions.checkNotNull(o);
                controller.formatController = createFormatController.createEffectProviderFactory((ComposerModelHolder) o, new FormatControllerListener(controller), controller.fetchCallbacks);
            }

            InspirationEffectProvider inspirationEffectProvider = controller.formatController.createProvider(inspirationModel, VisibilityState.EFFECT_FETCH_MODE, true);
            // A provider means one more asset is loading, so the guard stays set. A null provider
            // is reported and clears the guard.
            if (inspirationEffectProvider != null) {
                controller.fetchInProgress = true;
                inspirationEffectProvider.setInspirationModel(inspirationModel);
                inspirationEffectProvider.attachTo(controller.stateProvider.getFetcher(), controller.stateProvider.getFetcher(), TargetingSource.DEFAULT);
                return;
            }
            
            ((ErrorReporter) ServiceLocator.get(6, 16967, controller.container)).reportError("inspiration_swipeable_filters_error", "InspirationFormatController is null");
            controller.fetchInProgress = false;
        } else {
            // The fetch counts as complete only when the gate is on and the fetched count has
            // reached the total, for example 12 of 12. With the gate off this is always false, so
            // the error path below runs.
            boolean z = ((SwipeableFiltersGate) ServiceLocator.get(2, 49210, controller.container)).isEnabled() ? ((FilterIndexer) ServiceLocator.get(0, 24637, ((SwipeableFiltersGate) ServiceLocator.get(2, 49210, controller.container)).container)).getFetchedEffects().size() >= ((FilterIndexer) ServiceLocator.get(0, 24637, ((SwipeableFiltersGate) ServiceLocator.get(2, 49210, controller.container)).container)).getAllEffects().size() : false;

            if (!z) {
                ((ErrorReporter) ServiceLocator.get(6, 16967, controller.container)).reportError("inspiration_swipeable_filters_error", StringUtil.format("InspirationModel for the next asset to fetch is null, but all the assets are not fetched.Total effects to fetch = ", ((FilterIndexer) ServiceLocator.get(1, 24637, controller.container)).getAllEffects().size(), ", effect assets fetched = ", ((FilterIndexer) ServiceLocator.get(1, 24637, controller.container)).getFetchedEffects().size()));
                controller.fetchInProgress = false;
                return;
            }

            // Success is logged only when a fetch was running, so a walk that ends with nothing to
            // do stays silent.
            if (controller.fetchInProgress) {
                InspirationLogger2.sendEvent(controller.swipeLogger, InspirationLogger2.createSimpleEvent(controller.swipeLogger, "swipe_filter_fetch_success"));
            }
            
            controller.fetchInProgress = false;
            // With the list complete, the view reselects the composer's current filter by its
            // session id, or resets its offset when the id is null.
            ScrollableEffects swipeFiltersView = controller.stateProvider.getSwipeFiltersView();
            if (swipeFiltersView != null) {
                Object o2 = controller.composerModelRef.get();
                Preconditions.checkNotNull(o2);
                String modelId = SwipeableFiltersGate.getSessionId((ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) o2)).getComposerModel());
                if (modelId != null) {
                    swipeFiltersView.selectFilter(modelId);
                } else {
                    swipeFiltersView.resetOffset();
                }
            }
        }
    }

    /**
     * Must run off the main thread, which checkNotMainThread enforces. It wraps a listener over
     * this controller and the locale provider in the created listener, then fetches
     * "swipeable_filters" with the tone count and "NORMAL".
     */
    public static void startSwipeableFiltersQuery(SwipeableEffectsFetcherController controller) {
        ((MainThreadExecutor) ServiceLocator.get(5, 17994, controller.container)).checkNotMainThread();
        APAProviderShape0S0000000 createQuery = (APAProviderShape0S0000000) ServiceLocator.getProvider(26934, controller.container);
        APAProviderShape0S0000000 createListener = (APAProviderShape0S0000000) ServiceLocator.getProvider(26569, controller.container);
        LocaleProvider localeProvider = (LocaleProvider) ServiceLocator.getProvider(17613, controller.container);
        SwipeableFiltersListener listener = new SwipeableFiltersListener(controller, localeProvider);
        createQuery.createSwipeableFiltersQuery(VisibilityState.QUERY_MODE, createListener.createSwipeableFiltersListener(listener), false).fetch("swipeable_filters", ((ToneFilterConfig) ServiceLocator.get(4, 18177, controller.container)).getToneCount(), "NORMAL");
    }

    public final void onComposerEvent(ComposerEvent event) {
        // Only the event with ordinal 3 is handled, so reordering that enum changes which event
        // triggers a fetch. A fetch then also needs inspiration active, capture enabled and a
        // swipe view present.
        if (event.ordinal() == 3) {
            Object o = this.composerModelRef.get();
            Preconditions.checkNotNull(o);
            ComposerModelImpl model = (ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) o)).getComposerModel();
            if (ComposerEventDispatcher.isInspirationActive(model) && !ComposerEventDispatcher.isCaptureDisabled(model) && this.stateProvider.getSwipeFiltersView() != null) {
                fetchSwipeFilters();
            }
        }
    }

    /**
     * Compares the previous model with the holder's current one. It refetches when the
     * inspiration, the configuration or the media changed, but only while a swipe view exists.
     */
    public final void onModelChanged(Object oldValue, Object newValue) {
        SessionIdProvider2 model = (SessionIdProvider2) oldValue;
        Object o = this.composerModelRef.get();
        Preconditions.checkNotNull(o);
        SessionIdProvider2 model2 = (SessionIdProvider2) ((ComposerModelHolder) ((ComposerStateHolder) o)).getComposerModel();
        if (InspirationModelUtil.didInspirationChange((ComposerModelImpl) model, (ComposerModelImpl) model2) || ComposerMediaUtil.isConfigurationChanged((ConfigurationSupplier) model, (ConfigurationSupplier) model2) || ComposerMediaUtil.isMediaChanged((ComposerModelImpl) model, (ComposerModelImpl) model2)) {
            if (this.stateProvider.getSwipeFiltersView() != null) {
                fetchSwipeFilters();
            }
        }
    }
}
