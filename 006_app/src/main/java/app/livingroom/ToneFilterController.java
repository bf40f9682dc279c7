/*
 * Loads the camera's tone filter effects and keeps the composer's tone selection in step with
 * composer events and model changes. Each callback reads the current model through a weakly held
 * holder. When the camera is active and not suspended, the controller either schedules a tone
 * refresh or fetches the tone models that are missing. Edits to the model are made by runnables
 * posted to the main thread executor. Fetch progress and failures are recorded on one
 * QuickPerformanceLogger marker.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inspiration.model.InspirationModelWithSource;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class ToneFilterController implements AttachmentHost, EffectStateListener {
    /**
     * The posted runnables use this tag when they request editors, so their edits are recorded
     * under this controller.
     */
    public static final Logger3 LOG = Logger3.forClass(ToneFilterController.class);
    public ScopeSnapshot injector;
    /**
     * Held weakly, so the controller does not keep the holder alive; every callback checks it with
     * checkNotNull before use.
     */
    public final WeakReference composerRef;
    /**
     * Starts the tone fetches in fetchToneFilters and cancels them all when the composer's ending
     * event arrives.
     */
    private final EffectLoader toneLogController;

    public ToneFilterController(InjectorContext injectorContext, ComposerModelHolder composerModelHolder, InspirationLogger2 inspirationLogger2, APAProviderShape0S0000000 effectLoaderProvider) {
        this.injector = new ScopeSnapshot(5, injectorContext);
        // The check comes before wrapping, because a WeakReference to null would only fail later,
        // at the first get().
        Preconditions.checkNotNull(composerModelHolder);
        this.composerRef = new WeakReference(composerModelHolder);
        this.toneLogController = effectLoaderProvider.A1w(this, inspirationLogger2);
    }

    /**
     * Looks up the cached model for the composer's current toneId and returns a rebuilt copy with
     * bypassCache set. Returns null when the cache holds no model for that id.
     */
    public static InspirationModelWithSource getSelectedToneSource(ToneFilterController toneFilterController, ComposerModelImpl composerModelImpl) {
        InspirationModelWithSource model = ((ToneEffectsCache) ServiceLocator.get(0, 18175, toneFilterController.injector)).getModel(composerModelImpl.A0Q().toneId);
        if (model != null) {
            InspirationModelWithSourceBuilder builder = new InspirationModelWithSourceBuilder(model);
            builder.bypassCache = true;
            model = new InspirationModelWithSource(builder);
        }
        return model;
    }

    // The loader reports each tone effect's load through EffectStateListener.
    @Override
    public final ViewStubHolder2 getButtonStub() {
        // Tone filters are picked from the tone tray, so this controller has no button of its own.
        return null;
    }

    /**
     * True only for a non-null effectId equal to the composer's current toneId; a null effectId
     * never matches, even when toneId is null.
     */
    @Override
    public final boolean isSelectedEffect(String effectId) {
        Object obj = this.composerRef.get();
        Preconditions.checkNotNull(obj);
        return effectId != null && effectId.equals(((ComposerModelImpl) ((ComposerModelHolder) obj).getComposerModel()).A0Q().toneId);
    }

    @Override
    public final void onEffectFailed(String effectId) {
        // A failure reported without a reason is logged with the fixed reason effect_not_found.
        onEffectFailed(effectId, "effect_not_found");
    }

    @Override
    public final void onEffectLoaded(String effectId, InspirationModelWithSource model) {
        onMetadataFetchEnd(effectId);
    }

    @Override
    public final void onEffectRemoved(String effectId) {
        onCleared();
    }

    @Override
    public final void onEffectUpdated(String effectId, String value) {
        // The update is routed to onToneSelected with no model, and that method does nothing.
        onToneSelected(effectId, null);
    }

    @Override
    public final void onModelSelected(InspirationModelWithSource model) {
        // The selection is applied later, on the main thread, by ToneSourceUpdateRunnable.
        onSourceUpdated(model);
    }

    @Override
    public final void showFetchError() {
        // A tone that failed to load is only logged (onEffectFailed); the camera shows no error.
    }

    public final EntryPoint getEntryPoint() {
        return null;
    }

    /**
     * Adds a fetch end point to the tone marker, with the effect id formatted into the point name,
     * and then reports the effect as loaded to Analytics.
     */
    public final void onMetadataFetchEnd(String str) {
        ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, ((Analytics) ServiceLocator.get(4, 18126, this.injector)).injector)).markerPoint(11927651, String.format("tone_filter_metadata_%s_fetch_end", new Object[]{str}));
        ((Analytics) ServiceLocator.get(4, 18126, this.injector)).onEffectLoaded(str);
    }

    public final void onCleared() {
    }

    /**
     * Does nothing while the composer's tone model is enabled, or while every cached id already
     * has a model. An empty id list leaves allModelsLoaded true, so nothing is fetched. Otherwise
     * it starts the tone marker. When the gatekeeper check passes, it fetches the whole tone
     * category once, sized by ToneFilterConfig's tone count. When the check fails, it loads each
     * missing model by its id.
     */
    private void fetchToneFilters() {
        boolean allModelsLoaded = true;
        Object obj = this.composerRef.get();
        Preconditions.checkNotNull(obj);
        if (!((ComposerModelImpl) ((ComposerModelHolder) obj).getComposerModel()).A0Q().enabled) {
            Iterator it = ((ImmutableList) ((ToneEffectsCache) ServiceLocator.get(0, 18175, this.injector)).getModelIds()).iterator();
            while (it.hasNext()) {
                // This scan stops at the first id without a cached model, since one gap is enough
                // to start loading.
                if (((ToneEffectsCache) ServiceLocator.get(0, 18175, this.injector)).getModel((String) it.next()) == null) {
                    allModelsLoaded = false;
                    break;
                }
            }
            if (!allModelsLoaded) {
                Analytics.startMarker((Analytics) ServiceLocator.get(4, 18126, this.injector), 11927651);
                if (((GatekeeperStore) ServiceLocator.get(1, 41425, ((InspirationQuickExperiments) ServiceLocator.get(3, 18120, this.injector)).injector)).getBoolean(285357627282371L)) {
                    ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, ((Analytics) ServiceLocator.get(4, 18126, this.injector)).injector)).markerPoint(11927651, "tone_filter_category_fetch_start");
                    EffectLoader effectLoader = this.toneLogController;
                    long now = ((Clock5) ServiceLocator.get(8, 17468, effectLoader.injector)).now();
                    EffectLoader.logFetchStart(effectLoader, "tone_filter", "tone_filter", true);
                    APAProviderShape0S0000000 fetcherProvider = (APAProviderShape0S0000000) ServiceLocator.getInstance(26934, effectLoader.injector);
                    APAProviderShape0S0000000 callbackProvider = (APAProviderShape0S0000000) ServiceLocator.getInstance(26569, effectLoader.injector);
                    ((EffectFetcher) fetcherProvider.A1v(MediaItemType.TONE, callbackProvider.A1u(new ToneFetchCallback(effectLoader, "tone_filter", "tone_filter", true, now, true)), false)).A00("tone_filter", ((ToneFilterConfig) ServiceLocator.get(11, 18177, effectLoader.injector)).getToneCount(), "NORMAL");
                    // Returns so that the per-id loads below are not started as well.
                    return;
                }
                Iterator it2 = ((ImmutableList) ((ToneEffectsCache) ServiceLocator.get(0, 18175, this.injector)).getModelIds()).iterator();
                while (it2.hasNext()) {
                    String str = (String) it2.next();
                    // Unlike the first scan, this loop visits every id and loads each one still
                    // missing, marking a start point for each.
                    if (((ToneEffectsCache) ServiceLocator.get(0, 18175, this.injector)).getModel(str) == null) {
                        ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, ((Analytics) ServiceLocator.get(4, 18126, this.injector)).injector)).markerPoint(11927651, String.format("tone_filter_metadata_%s_fetch_start", new Object[]{str}));
                        this.toneLogController.loadEffect(str, true, true, "TONE");
                    }
                }
            }
        }
    }

    public final boolean shouldShowToneFilter(String str) {
        return false;
    }

    @Override
    public final void onComposerEvent(ComposerEvent composerEvent) {
        Object obj = this.composerRef.get();
        Preconditions.checkNotNull(obj);
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) ((ComposerModelHolder) obj).getComposerModel();
        // Only the events at ordinals 3 and 11 are handled.
        switch (composerEvent.ordinal()) {
            // Applies only while the camera is active and not suspended: an active tone mode gets
            // a refresh, and otherwise the tone models are fetched.
            case 3:
                if (ComposerEventDispatcher.isInspirationActive(composerModelImpl) && !ComposerEventDispatcher.isSuspended(composerModelImpl)) {
                    if (((InspirationToneManager) ServiceLocator.get(1, 18176, this.injector)).isToneModeActive(composerModelImpl)) {
                        scheduleToneRefresh();
                        return;
                    } else {
                        fetchToneFilters();
                        return;
                    }
                }
                return;
            case 11:
                // Cancels every load the loader started and ends the tone marker, so a fetch still
                // running is not left open.
                this.toneLogController.cancelAll();
                Analytics.endMarker((Analytics) ServiceLocator.get(4, 18126, this.injector), 11927651, null);
                return;
            default:
                return;
        }
    }

    /**
     * Compares the previous model with the holder's current one and acts only while the camera is
     * active and not suspended. The long else-if condition below decides between handling tray
     * changes and scheduling a refresh.
     */
    @Override
    public final void onModelChanged(Object obj, Object obj2) {
        ComposerModelImpl previousModel = (ComposerModelImpl) obj;
        Object obj3 = this.composerRef.get();
        Preconditions.checkNotNull(obj3);
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) ((ComposerModelHolder) obj3).getComposerModel();
        if (ComposerEventDispatcher.isInspirationActive(composerModelImpl) && !ComposerEventDispatcher.isSuspended(composerModelImpl)) {
            // On return from suspension, tones are fetched when tone mode is not active; when tone
            // mode is active, nothing is done.
            if (ComposerEventDispatcher.isSuspended(previousModel)) {
                if (!((InspirationToneManager) ServiceLocator.get(1, 18176, this.injector)).isToneModeActive(composerModelImpl)) {
                    fetchToneFilters();
                    return;
                }
            } else if ((!((InspirationToneManager) ServiceLocator.get(1, 18176, this.injector)).isToneModeActive(composerModelImpl) || ((InspirationToneManager) ServiceLocator.get(1, 18176, this.injector)).isToneEffectsTrayVisible(previousModel))
                    && (!((InspirationToneManager) ServiceLocator.get(1, 18176, this.injector)).isToneEffectsTrayVisible(composerModelImpl) || !((InspirationToneManager) ServiceLocator.get(1, 18176, this.injector)).isToneEffectsTrayVisible(previousModel)
                    || !((InspirationToneManager) ServiceLocator.get(1, 18176, this.injector)).isToneModeActive(composerModelImpl) || previousModel.A0Q().enabled)) {
                // When the tray has just closed, the tones are reapplied by
                // ToneEffectsRefreshRunnable and the method returns.
                if (!((InspirationToneManager) ServiceLocator.get(1, 18176, this.injector)).isToneEffectsTrayVisible(composerModelImpl) && ((InspirationToneManager) ServiceLocator.get(1, 18176, this.injector)).isToneEffectsTrayVisible(previousModel)) {
                    ((MainThreadExecutor2) ServiceLocator.get(2, 17994, this.injector)).post(new ToneEffectsRefreshRunnable(this));
                    return;
                }
                // When tone effects have just become available, the effects model is not active
                // and a toneId is still set, the selection is cleared on the main thread; the
                // checks below still run.
                if (((InspirationToneManager) ServiceLocator.get(1, 18176, this.injector)).isToneEffectsAvailable(composerModelImpl) && !((InspirationToneManager) ServiceLocator.get(1, 18176, this.injector)).isToneEffectsAvailable(previousModel) && !InspirationModelUtils.isModelActive(composerModelImpl.getEffectsModel().getModelWithSource().getModel()) && !StringUtil.isNullOrEmpty(composerModelImpl.A0Q().toneId)) {
                    ((MainThreadExecutor2) ServiceLocator.get(2, 17994, this.injector)).post(new ToneEffectsClearRunnable(this));
                }
                // Acts only when the tray is visible and the media type has just become photo or
                // video. For example, a switch from VIDEO to PHOTO saves nothing, because both
                // types already match. The tone id is saved only if the configuration asks for it;
                // a null or empty id is stored as no_filter_selected.
                if (((InspirationToneManager) ServiceLocator.get(1, 18176, this.injector)).isToneEffectsTrayVisible(composerModelImpl)) {
                    Integer currentType = composerModelImpl.A06().A02();
                    boolean isMatchingType = (currentType == MediaItemType.PHOTO || currentType == MediaItemType.VIDEO) ? true : false;
                    if (isMatchingType) {
                        Integer previousType = previousModel.A06().A02();
                        isMatchingType = (previousType == MediaItemType.PHOTO || previousType == MediaItemType.VIDEO) ? true : false;
                        if (!isMatchingType) {
                            String str = composerModelImpl.A0Q().toneId;
                            InspirationToneManager inspirationToneManager = (InspirationToneManager) ServiceLocator.get(1, 18176, this.injector);
                            if (((ConfigurationSupplier) composerModelImpl).getConfiguration().inspirationConfig.saveToneSelection) {
                                PrefsEditor edit = ((FbSharedPreferences) ServiceLocator.get(3, 25872, inspirationToneManager.injector)).edit();
                                edit.putString(InspirationPrefKeys.selectedToneEffectKey, StringUtil.isNullOrEmpty(str) ? "no_filter_selected" : str);
                                edit.commit();
                                return;
                            }
                        }
                        return;
                    }
                }
                return;
            }
            // Reached when the else-if fails. That happens when tone mode is active and the tray
            // was hidden before. It also happens when tone mode is active, the tray stayed
            // visible, and the previous tone model was not enabled.
            scheduleToneRefresh();
            return;
        }
    }

    public final void onSourceUpdated(InspirationModelWithSource inspirationModelWithSource) {
        ((MainThreadExecutor2) ServiceLocator.get(2, 17994, this.injector)).post(new ToneSourceUpdateRunnable(this, inspirationModelWithSource));
    }

    public final void onToneSelected(String str, InspirationModelWithSource inspirationModelWithSource) {
    }

    /**
     * Annotates the tone marker with the effect id and the failure reason, then ends the marker.
     */
    public final void onEffectFailed(String str, String str2) {
        String failureReason = StringUtil2.concat("effectId: ", str, ", failingReason: ", str2);
        Analytics analytics = (Analytics) ServiceLocator.get(4, 18126, this.injector);
        ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, analytics.injector)).markerAnnotate(11927651, "failure_reason", failureReason);
        Analytics.endMarkerWithAction(analytics, 11927651, (short) 3);
    }

    /**
     * Marks the end of the category fetch, then reports every cached id as loaded, with one
     * onEffectLoaded call per id.
     */
    public final void onCategoryFetchEnd(String str) {
        ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, ((Analytics) ServiceLocator.get(4, 18126, this.injector)).injector)).markerPoint(11927651, "tone_filter_category_fetch_end");
        Iterator it = ((ImmutableList) ((ToneEffectsCache) ServiceLocator.get(0, 18175, this.injector)).getModelIds()).iterator();
        while (it.hasNext()) {
            ((Analytics) ServiceLocator.get(4, 18126, this.injector)).onEffectLoaded((String) it.next());
        }
    }

    /**
     * The update runs later, on the main thread executor, as ToneEffectsUpdateRunnable.
     */
    private void scheduleToneRefresh() {
        ((MainThreadExecutor2) ServiceLocator.get(2, 17994, this.injector)).post(new ToneEffectsUpdateRunnable(this));
    }
}
