/*
 * Drives the composer camera's zoom capture mode: it watches composer model changes and capture
 * events, asks an EffectLoader for the zoom effect or starts capture with a model already at hand,
 * and keeps the zoom session's logging, hint view and AR touch input in step with the mode. The
 * composer holder sits behind a WeakReference that each use dereferences through checkNotNull, so
 * calls after the holder is collected throw. Loader callbacks arrive through the overridden
 * listener methods; a finished load leads to startZoomCapture, which posts ZoomStartTask to the
 * main-thread executor. sessionTag is both the key passed to loadEffect and the tag of the
 * background tasks cancelled when capture ends.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inspiration.model.InspirationModelWithSource;
import com.facebook.inspiration.model.InspirationSessionData;
import com.facebook.inspiration.model.InspirationState;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class ZoomCaptureController implements AttachmentHost, EffectStateListener {
    public static final Logger3 logger = Logger3.forClass(ZoomCaptureController.class);
    public final ArViewController arView;
    public final WeakReference composerRef;
    public final HintViewAnimator delayedAction;
    public ScopeSnapshot injector;
    private final ComposerLogger sessionHelper;
    public EffectLoader promptController;
    /**
     * Model to start capture with directly; while it is null, startCaptureIfReady and the event
     * handlers request an effect load instead.
     */
    public InspirationModelWithSource pendingSource;
    /**
     * Read once in the constructor and final, so it is fixed for the controller's lifetime.
     */
    public final String sessionTag;
    public final ViewStubHolder2 touchHelper;
    /**
     * Field initializers run before the constructor body, so this is non-null when the constructor
     * registers it on touchHelper.
     */
    private final ViewBinder listener = new ZoomListenerImpl(this);

    /**
     * The injector snapshot is created first because the service lookups for sessionTag go through
     * it; promptController is built with this controller as its host.
     */
    public ZoomCaptureController(InjectorContext injectorContext, ComposerModelHolder composerModelHolder, ViewStubHolder viewStubHolder, ArViewController arView, ViewStubHolder2 hintViewStub, WeakReference viewRef, ComposerLogger sessionHelper, InspirationLogger2 inspirationLogger, APAProviderShape0S0000000 provider) {
        this.injector = new ScopeSnapshot(3, injectorContext);
        Preconditions.checkNotNull(composerModelHolder);
        this.composerRef = new WeakReference(composerModelHolder);
        this.touchHelper = new ViewStubHolder2(viewStubHolder, 2131300152);
        this.touchHelper.addListener(this.listener);
        this.arView = arView;
        this.sessionHelper = sessionHelper;
        this.promptController = provider.createEffectLoader(this, inspirationLogger);
        // The store is fetched through the experiments service's own injector, not this
        // controller's snapshot.
        this.sessionTag = ((GatekeeperStore) ServiceLocator.getService(1, 41425, ((InspirationQuickExperiments) ServiceLocator.getService(1, 18120, this.injector)).injector)).getString(852465108976623L);
        this.delayedAction = new HintViewAnimator(hintViewStub, viewRef, ZoomCaptureController.class.getName(), new HintTiming(1000L, 1000L, true));
    }

    /**
     * With no pending model it asks the loader for the zoom effect with both flags false, unlike
     * the true first flag used from onComposerEvent and onModelChanged; with one it starts capture
     * immediately.
     */
    private void startCaptureIfReady() {
        InspirationModelWithSource inspirationModelWithSource = this.pendingSource;
        if (inspirationModelWithSource == null) {
            this.promptController.loadEffect(this.sessionTag, false, false, "ZOOM");
        } else {
            startZoomCapture(this.sessionTag, inspirationModelWithSource);
        }
    }

    /**
     * The hint is set only when the inspiration state is neither transitioning nor paused;
     * otherwise nothing is shown.
     */
    private void showZoomToast() {
        Object obj = this.composerRef.get();
        Preconditions.checkNotNull(obj);
        InspirationState inspirationState = ((ComposerModelImpl) ((ComposerModelHolder) obj).getComposerModel()).getInspirationState();
        if (!(inspirationState.isTransitioning() || inspirationState.isPaused())) {
            this.delayedAction.setHintRes(2131827022);
        }
    }

    // The loader reports the zoom effect's load through EffectStateListener.
    @Override
    public final ViewStubHolder2 getButtonStub() {
        return getTouchHelper();
    }

    /**
     * effectId is not used; the answer comes only from whether the composer is in zoom mode with a
     * zoom session.
     */
    @Override
    public final boolean isSelectedEffect(String effectId) {
        return isZoomModeActive(effectId);
    }

    @Override
    public final void onEffectFailed(String effectId) {
        // A failed load is forwarded to onSessionIdChanged, whose body is empty, so it changes no
        // state here.
        onSessionIdChanged(effectId);
    }

    @Override
    public final void onEffectLoaded(String effectId, InspirationModelWithSource model) {
        // A finished load starts capture with the loaded model, the same path startCaptureIfReady
        // takes when a model is pending.
        startZoomCapture(effectId, model);
    }

    @Override
    public final void onEffectRemoved(String effectId) {
        onStateTagUpdated(effectId);
    }

    @Override
    public final void onEffectUpdated(String effectId, String value) {
        onSessionMessage(effectId, value);
    }

    @Override
    public final void onModelSelected(InspirationModelWithSource model) {
        onModelSourceChanged(model);
    }

    @Override
    public final void showFetchError() {
        onSessionCleared();
    }

    public final ViewStubHolder2 getTouchHelper() {
        return this.touchHelper;
    }

    @Override
    public final void onComposerEvent(ComposerEvent inspirationEvent) {
        Object obj = this.composerRef.get();
        Preconditions.checkNotNull(obj);
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) ((ComposerModelHolder) obj).getComposerModel();
        // On CAPTURE_READY outside inspiration in zoom mode: with a zoom session it starts capture
        // and shows the hint, otherwise it requests a load unless a model is pending; every branch
        // returns, so the CAPTURE_ENDED code below is not reached.
        if (inspirationEvent == ComposerEvent.CAPTURE_READY && !ComposerEventDispatcher.isInspirationActive(composerModelImpl) && CaptureModeRegistry.isZoomMode(composerModelImpl)) {
            if (ComposerEventDispatcher.hasZoomSession(composerModelImpl)) {
                startCaptureIfReady();
                showZoomToast();
                return;
            } else if (this.pendingSource == null) {
                this.promptController.loadEffect(this.sessionTag, true, false, "ZOOM");
                return;
            } else {
                return;
            }
        }
        // Ending capture resets touch and hides the hint only in zoom mode, but the cancel of
        // tasks tagged with sessionTag runs whatever the mode.
        if (inspirationEvent == ComposerEvent.CAPTURE_ENDED) {
            if (CaptureModeRegistry.isZoomMode(composerModelImpl)) {
                this.touchHelper.reset();
                this.delayedAction.hide();
            }
            ((BackgroundTaskManager) ServiceLocator.getService(7, 41280, this.promptController.injector)).cancel(this.sessionTag);
        }
    }

    /**
     * The parameter is not consulted; true requires both zoom mode and an existing zoom session.
     */
    public final boolean isZoomModeActive(String str) {
        Object obj = this.composerRef.get();
        Preconditions.checkNotNull(obj);
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) ((ComposerModelHolder) obj).getComposerModel();
        if (!CaptureModeRegistry.isZoomMode(composerModelImpl) || !ComposerEventDispatcher.hasZoomSession(composerModelImpl)) {
            return false;
        }
        return true;
    }

    public final void onSessionMessage(String tag, String value) {
    }

    public final void onModelSourceChanged(InspirationModelWithSource inspirationModelWithSource) {
    }

    public final void onSessionIdChanged(String str) {
    }

    @Override
    public final void onModelChanged(Object oldValue, Object newValue) {
        // Compares the previous model with the holder's current one and does nothing while
        // inspiration is active in the current model. Otherwise the steps below run in order and
        // several can fire for one change: resuming after inspiration ends, zoom entry, zoom exit,
        // then upkeep while in zoom mode.
        ComposerModelImpl previousModel = (ComposerModelImpl) oldValue;
        Object holder = this.composerRef.get();
        Preconditions.checkNotNull(holder);
        ComposerModelImpl currentModel = (ComposerModelImpl) ((ComposerModelHolder) holder).getComposerModel();
        if (!ComposerEventDispatcher.isInspirationActive(currentModel)) {
            boolean enteredZoomMode;
            boolean leftZoomMode;
            // Inspiration just ended: start capture if in zoom mode with a session, else request a
            // load whenever no model is pending, even outside zoom mode.
            if (ComposerEventDispatcher.isInspirationActive(previousModel)) {
                if (CaptureModeRegistry.isZoomMode(currentModel) && ComposerEventDispatcher.hasZoomSession(currentModel)) {
                    startCaptureIfReady();
                } else if (this.pendingSource == null) {
                    this.promptController.loadEffect(this.sessionTag, true, false, "ZOOM");
                }
            }
            // True only for a change from a non-zoom mode to zoom mode.
            if (CaptureModeRegistry.isZoomMode(previousModel)) {
                enteredZoomMode = false;
            } else {
                enteredZoomMode = CaptureModeRegistry.isZoomMode(currentModel);
            }
            if (enteredZoomMode) {
                // Start a new zoom capture session with a fresh id and start time.
                ComposerLogger composerLogger = this.sessionHelper;
                // Works on a copy of the current session data so only the zoom id and start time
                // change, then stores the rebuilt data and sends the start event.
                SessionDataBuilder builder = InspirationSessionData.newBuilder(composerLogger.getSessionData());
                builder.zoomCaptureModeSessionId = UuidGenerator.generate().toString();
                builder.zoomCaptureModeSessionStartTime = ((TimeSource) ServiceLocator.getService(0, 17468, composerLogger.injector)).now();
                ComposerLogger.setSessionData(composerLogger, builder.build());
                BackgroundStyleListener eventLogger = composerLogger.logger;
                BackgroundStyleListener.sendEvent(eventLogger, BackgroundStyleListener.createSimpleEvent(eventLogger, "start_zoom_capture_mode_session"));
                // Works with the check near the end of the in-mode block: with an existing session
                // and a changed model that block starts capture instead, so the two sites do not
                // both fire for one entry into zoom mode.
                if (!ComposerEventDispatcher.hasZoomSession(currentModel) || ComposerEventDispatcher.isModelUnchanged(previousModel, currentModel)) {
                    startCaptureIfReady();
                }
            }
            if (CaptureModeRegistry.isZoomMode(previousModel)) {
                leftZoomMode = !CaptureModeRegistry.isZoomMode(currentModel);
            } else {
                leftZoomMode = false;
            }
            // Leaving zoom mode ends the session with the swipe action, posts ZoomPostTask to the
            // main thread, and clears touch state and the hint.
            if (leftZoomMode) {
                this.sessionHelper.endZoomCaptureModeSession(CaptureAction.ZOOM_MODE_SWIPE);
                ((MainThreadExecutor2) ServiceLocator.getService(0, 17994, this.injector)).execute(new ZoomPostTask(this));
                this.touchHelper.reset();
                this.delayedAction.hide();
            }
            if (CaptureModeRegistry.isZoomMode(currentModel)) {
                if (CaptureModeRegistry.isZoomMode(previousModel)) {
                    enteredZoomMode = false;
                } else {
                    enteredZoomMode = CaptureModeRegistry.isZoomMode(currentModel);
                }
                // The hint is shown again on entry to zoom mode, on a permission change, or on an
                // inspiration transition.
                if (enteredZoomMode || ComposerDiffChecks.isPermissionChanged(previousModel, currentModel) || ComposerEventDispatcher.isInspirationTransition(previousModel, currentModel)) {
                    showZoomToast();
                }
                if (ComposerEventDispatcher.isFinishedPosting(previousModel, currentModel)) {
                    this.sessionHelper.endZoomCaptureModeSession(CaptureAction.ZOOM_MODE_FINISHED_POSTING);
                }
                // AR touch input is off while the camera starts transitioning or pausing, and back on once it stops.
                InspirationState inspirationState = currentModel.getInspirationState();
                boolean isTransitioning = inspirationState.isTransitioning();
                // E.g. previous paused and current neither paused nor transitioning: both outer
                // checks pass and the inner one sees the pause ending, so touch is enabled.
                // Previous not transitioning and current transitioning: disabled. Neither state
                // changing: no call is made.
                if (!isTransitioning || previousModel.getInspirationState().isTransitioning()) {
                    boolean isPaused = inspirationState.isPaused();
                    if (!isPaused || previousModel.getInspirationState().isPaused()) {
                        InspirationState previousState = previousModel.getInspirationState();
                        if ((previousState.isTransitioning() && !isTransitioning) || (previousState.isPaused() && !isPaused)) {
                            this.arView.setARTouchInputEnabled(true);
                        }
                    } else {
                        this.arView.setARTouchInputEnabled(false);
                    }
                } else {
                    this.arView.setARTouchInputEnabled(false);
                }
                // An unchanged model resets touch and the hint; otherwise a fresh zoom entry with
                // a session starts capture and shows the hint, newly granted camera permission
                // only resets, and any other change needs nothing more.
                if (ComposerEventDispatcher.isModelUnchanged(previousModel, currentModel)) {
                    this.touchHelper.reset();
                    this.delayedAction.hide();
                } else {
                    if (!CaptureModeRegistry.isZoomMode(previousModel) && CaptureModeRegistry.isZoomMode(currentModel) && ComposerEventDispatcher.hasZoomSession(currentModel)) {
                        startCaptureIfReady();
                        showZoomToast();
                    } else if (currentModel.cameraPermissionGranted && !previousModel.cameraPermissionGranted) {
                        this.touchHelper.reset();
                        this.delayedAction.hide();
                    } else {
                        return;
                    }
                }

            }
        }
    }

    /**
     * The effect id is not used; the model goes to ZoomStartTask on the main-thread executor, so
     * capture starts on the main thread.
     */
    public final void startZoomCapture(String str, InspirationModelWithSource inspirationModelWithSource) {
        ((MainThreadExecutor2) ServiceLocator.getService(0, 17994, this.injector)).execute(new ZoomStartTask(this, inspirationModelWithSource));
    }

    public final void onStateTagUpdated(String str) {
    }

    public final void onSessionCleared() {
    }
}
