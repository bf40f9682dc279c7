/*
 * Drives one mask effect through its lifecycle: binding a model, attaching a capture controller,
 * loading the mask, applying it to the camera pipeline, and tearing it down. bindModel stores the
 * config and builds the trigger lookup. attachCaptureController marks the session active and
 * starts the asynchronous load. applyMaskEffect then assembles the engine, tracker and model-path
 * configuration and hands it to the capture controller. Tracking state, the session flag and
 * pending-trigger fields are shared between the trigger methods and setTrackingState, so an
 * instruction requested while tracking is lost can be replayed once tracking returns.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.view.ViewGroup;

import com.facebook.cameracore.ardelivery.model.modelpaths.Caffe2ModelPaths;
import com.facebook.cameracore.ardelivery.model.modelpaths.FacetrackerModelPaths;
import com.facebook.cameracore.ardelivery.model.modelpaths.TargetRecognitionModelPaths;
import com.facebook.cameracore.ardelivery.model.modelpaths.XRayModelPaths;
import com.facebook.cameracore.audiograph.AudioGraphClientProvider;
import com.facebook.cameracore.mediapipeline.dataproviders.instantgames.interfaces.InstantGameDataProviderConfiguration;
import com.facebook.cameracore.mediapipeline.dataproviders.worldtracker.interfaces.DeviceConfig;
import com.facebook.cameracore.mediapipeline.services.captureevent.implementation.CaptureEventInputWrapper;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inspiration.model.InspirationModel;
import com.facebook.ipc.inspiration.config.platform.PlatformCameraShareConfiguration;
import com.facebook.photos.creativeediting.model.SwipeableParams;
import com.facebook.videocodec.effects.model.MsqrdGLConfig;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class InspirationMaskController implements InspirationFormatController, MaskPluginCallbacks, PlaybackListener {
    static final String TAG = "InspirationMaskFormatController";
    public final Integer captureType;
    public final InspirationFormatHost inspirationHost;
    public final MaskEffectHost effectListener;
    public EffectsManager captureController;
    private boolean expressionEnabled;
    /**
     * Insets built by applyMaskEffect and later adjusted in place by updateSafeArea. They stay
     * null until a mask has been applied with an active capture controller.
     */
    public EffectSafeAreaInsets effectSafeArea;
    private boolean weatherEnabled;
    public ScopeSnapshot serviceContext;

    public String inspirationId;
    /**
     * Absolute path of the mask file, set in applyMaskEffect only after the file is confirmed to
     * exist.
     */
    public String maskFilePath;
    public boolean maskReady;
    public final MaskCallback callback;
    public MsqrdGLConfig msqrdConfig;
    public boolean shareEnabled;
    public String inspirationMode;
    public AREngineMaskEffect arEngineMaskEffect;
    /**
     * Starts at -1. A value of -2 or anything above 0 counts as tracking, so 3 is tracking while
     * 0, -1 and -3 are not. stop() sets it to 0.
     */
    public int trackingState;
    /**
     * The last host safe area that updateSafeArea pushed through. It lets repeated calls with an
     * unchanged rect return at once.
     */
    public Rect safeAreaRect;
    /**
     * Maps an instruction's string id to the instruction. bindModel rebuilds it for each model,
     * and triggerById reads it.
     */
    private Map triggersById;

    public AutomaticInstructionState automaticInstruction;
    /**
     * Futures cancelled without interruption by stop(). Each value must be a PendingFutureEntry.
     */
    public final Map pendingFutures;
    public float durationSeconds;
    public boolean hasPendingTrigger;
    /**
     * A trigger that arrived while tracking was lost. It is kept together with durationSeconds
     * until setTrackingState sees tracking again.
     */
    public InstructionTrigger pendingTrigger;
    private boolean hasTriggered;
    public boolean sessionActive;
    /**
     * Set when attachCaptureController starts a load and cleared by applyMaskEffect once its
     * readiness gates pass. While it is true, later attach calls skip reloading.
     */
    public boolean setupStarted;
    public boolean trackingReady;
    public boolean weatherAvailable;
    /**
     * Targeting source of the latest attach, passed into the mask paths when the effect is
     * applied.
     */
    public TargetingSource captureState;
    private final InspirationCaptureHelper inspirationSession;
    public final EngineDelegate engineDelegate;
    /**
     * Created lazily on the first getSwipeableParams call from the inspirationId current at that
     * moment, then reused.
     */
    public SwipeableParams swipeableParamsCache;
    public final MaskEventHandler eventHandler;

    /**
     * Only wires collaborators here: no effect is loaded and the session stays inactive until
     * bindModel and attachCaptureController run. The controller passes itself to EngineDelegate in
     * several listener roles, so callbacks from that delegate land back on this instance.
     */
    public InspirationMaskController(InjectorContext injectorContext,
                                     InspirationFormatHost inspirationHost,
                                     MaskEffectHost effectListener,
                                     InspirationCaptureHelper inspirationSession,
                                     Integer captureType) {
        // Fields are initialised before anything else because the helper objects built below
        // receive this instance and may read its state.
        this.safeAreaRect = new Rect();
        this.trackingState = -1;
        this.automaticInstruction = AutomaticInstructionState.NotDetermined;
        this.hasTriggered = false;
        this.pendingFutures = new HashMap();
        this.triggersById = new HashMap();
        this.captureState = TargetingSource.DEFAULT;
        this.callback = new MaskCallbackImpl(this);
        this.eventHandler = new MaskEventHandler(this);
        this.serviceContext = new ScopeSnapshot(16, injectorContext);
        APAProviderShape0S0000000 apaProviderShape0S0000000 = new APAProviderShape0S0000000(injectorContext, 1168);
        this.inspirationHost = inspirationHost;
        this.effectListener = effectListener;
        this.inspirationSession = inspirationSession;
        this.captureType = captureType;
        LiveStateNotifier liveStateNotifier = inspirationHost.getLiveStateNotifier();
        PlatformCameraShareConfiguration shareConfiguration = inspirationHost.getShareConfiguration();
        InspirationCaptureHelper session = this.inspirationSession;
        BottomSheetController bottomSheetController = session.bottomSheetController;
        MaskSessionBridge sessionBridge = new MaskSessionBridge(session, this.effectListener);
        CaptureSink captureSink = new CaptureSink(bottomSheetController, true, sessionBridge);
        CameraCaptureCoordinator coordinator = bottomSheetController.cameraCoordinator;
        AudioGraphClientProvider audioGraphClientProvider;
        // The audio graph is optional. When the coordinator has none, a null provider is passed
        // on, and the engine's audio source is later built without a client.
        if (coordinator.getAudioGraph() != null) {
            AudioGraphHolder audioGraphHolder = coordinator.getAudioGraph();
            // The holder is made ready before being wrapped, so the provider never sees an
            // unprepared graph.
            AudioGraphHolder.ensureReady(audioGraphHolder);
            audioGraphClientProvider = new AudioGraphClientProvider(audioGraphHolder);
        } else {
            audioGraphClientProvider = null;
        }

        this.engineDelegate = new EngineDelegate(
                apaProviderShape0S0000000,
                this,
                this,
                effectListener,
                effectListener,
                this,
                this,
                liveStateNotifier,
                shareConfiguration,
                captureSink,
                this,
                audioGraphClientProvider);
    }

    @Override
    public final boolean hasTriggered() {
        return this.hasTriggered;
    }

    @Override
    public final String getEffectId() {
        return "MSQRD_MASK";
    }

    @Override
    public final String getMaskTitle() {
        // A title is returned only when a session is active and tracking is on. With trackingState
        // 0 or -1 the result is null even if a config is bound.
        if (this.sessionActive) {
            // -2 or a positive value means tracking is active
            boolean tracking = this.trackingState == -2 || this.trackingState > 0;
            if (tracking) {
                return this.msqrdConfig.maskTitle;
            }
        }
        return null;
    }

    @Override
    public final SwipeableParams getSwipeableParams() {
        if (this.swipeableParamsCache == null) {
            // Built only once per controller: a later bindModel with a different id does not
            // replace the cached params.
            this.swipeableParamsCache = SwipeableParamsFactory.create(this.inspirationId);
        }
        return this.swipeableParamsCache;
    }

    @Override
    public final ViewState2 getPreviewOverlay() {
        return null;
    }

    @Override
    public final void reset() {
        ((MainThreadExecutor2) ServiceLocator.getService(4, 17994, this.serviceContext)).clearPending();
        this.effectListener.reset();
    }

    @Override
    public final void bindModel(InspirationModel inspirationModel) {
        // Rebinding marks the session inactive, so trigger methods ignore requests until
        // attachCaptureController reactivates it.
        this.inspirationId = inspirationModel.inspirationId;
        MsqrdGLConfig config = inspirationModel.msqrdGLConfig;
        this.msqrdConfig = config;
        this.shareEnabled = inspirationModel.shareEnabled;
        this.sessionActive = false;
        this.expressionEnabled = config.expressionEnabled;
        this.weatherEnabled = config.weatherEnabled;

        // Indexes every instruction by its string id. If two instructions share an id, HashMap.put
        // keeps the later one.
        Map v0 = new HashMap();
        Iterator v1 = config.instructions.iterator();
        while (v1.hasNext()) {
            GraphQLModel v2 = (MediaEffectInstruction) v1.next();
            v0.put(v2.getString(110541305), v2);
        }

        this.triggersById = v0;

        // With expressions enabled, this controller becomes the expression provider's listener,
        // and applyMaskEffect waits for trackingReady.
        if (this.expressionEnabled) {
            ExpressionProvider expressionProvider = (ExpressionProviderImpl) ServiceLocator.getService(0, 33719,
                    ((ExpressionHolder) ServiceLocator.getService(5, 49188, this.serviceContext)).graph);
            expressionProvider.listener = this;
            expressionProvider.start();
        }

        // With weather enabled, applyMaskEffect waits for weatherAvailable. The request starts
        // here with a null argument.
        if (this.weatherEnabled) {
            WeatherProvider weatherProvider = (WeatherProvider) ServiceLocator.getService(3, 49193, this.engineDelegate.scope);
            weatherProvider.listener = this;
            weatherProvider.getWeather(null);
        }

        MsqrdGLConfig currentConfig = this.msqrdConfig;
        if (currentConfig != null) {
            // Registers a wrapper around the current config with the mask event bus reached
            // through the registry.
            MaskRegistry registry = (MaskRegistry) ServiceLocator.getService(1, 27514, this.serviceContext);
            MaskConfigWrapper wrapper = new MaskConfigWrapper(currentConfig);
            ((MaskEventBus) ServiceLocator.getScopedService(49219, registry.registry)).register(wrapper);
        }
    }

    @Override
    public final Uri getIconUri() {
        return null;
    }

    @Override
    public final void attachCaptureController(EffectsManager previousController, EffectsManager newController, TargetingSource targetingSource) {
        // The targeting source and controller are recorded on every call, even when a load is
        // already under way.
        this.captureState = targetingSource;
        this.captureController = newController;

        // The logged source depends on the runtime type of the new controller. Any other type logs
        // null.
        String source = null;
        if (newController instanceof CameraCoreEffectsManager) {
            source = "precapture_camera";
        } else if (newController instanceof SwipeableEffectsManager) {
            source = "postcapture_photo";
        } else if (newController instanceof PostCaptureEffectsManager) {
            source = "postcapture_video";
        }

        ((MaskLogger) ServiceLocator.getService(0, 49223, this.serviceContext)).logCaptureSource(source);
        // Activation happens before the setupStarted check, so a repeated attach still reactivates
        // the session and re-registers the config.
        this.sessionActive = true;
        if (this.msqrdConfig != null) {
            MaskRegistry registry = (MaskRegistry) ServiceLocator.getService(1, 27514, this.serviceContext);
            MaskConfigWrapper wrapper = new MaskConfigWrapper(this.msqrdConfig);
            ((MaskEventBus) ServiceLocator.getScopedService(49219, registry.registry)).register(wrapper);
        }

        if (this.setupStarted) return;

        // A fresh load clears the previous readiness and loaded effect, so applyMaskEffect cannot
        // run against stale results.
        this.maskReady = false;
        this.arEngineMaskEffect = null;
        this.setupStarted = true;
        if (this.msqrdConfig != null) {
            String mode;
            // Mode choice: in LIVE capture with no live model, no live state, or exactly one live
            // item, it is "live". A list of 2 items, or an empty list, gives
            // "live_in_inspiration". Any non-live capture mode gives "inspiration".
            if (this.inspirationHost.getCaptureMode() == CaptureMode.LIVE) {
                boolean mediaSingle = this.inspirationHost.getLiveModel() == null
                        || this.inspirationHost.getLiveModel().liveState == null
                        || ((List) this.inspirationHost.getLiveModel().liveState.getValue()).size() == 1;
                if (mediaSingle) {
                    mode = "live";
                } else {
                    mode = "live_in_inspiration";
                }
            } else {
                mode = "inspiration";
            }

            this.inspirationMode = mode;
            ((MaskLogger) ServiceLocator.getService(0, 49223, this.serviceContext)).logInspirationMode(mode);
            // Starts the asynchronous mask load, reporting to callback. The effect is applied
            // later by applyMaskEffect, not here.
            MaskLoader.load((MaskRegistry) ServiceLocator.getService(1, 27514, this.serviceContext),
                    this.msqrdConfig,
                    this.callback,
                    false,
                    true);
        }
    }

    @Override
    public final void onBindView(InspirationView inspirationView, ViewState2 viewState2) {
    }

    @Override
    public final InspirationView createViewHolder(ViewGroup viewGroup, ViewState2 viewState2) {
        return new MaskViewHolder();
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void stop(boolean endSession) {
        // Without a capture controller nothing was applied, so the filter removal and the removal
        // log are skipped. The session flag is left as it was.
        if (this.captureController != null) {
            this.captureController.setFrameListener(this);
            // A null filter spec takes the mask off the capture pipeline for this capture type.
            this.captureController.applyFilter(null, null, this.captureType);
            this.sessionActive = false;
            ((MaskLogger) ServiceLocator.getService(0, 49223, this.serviceContext)).logMaskRemoved(this.msqrdConfig.effectId);
        }
        this.reset();
        this.effectListener.clearBindings();
        // cancel(false) lets futures that are already running finish but stops ones not yet
        // started.
        for (PendingFutureEntry entry : (Collection<PendingFutureEntry>) this.pendingFutures.values()) {
            ((ListenableFuture) entry.future).cancel(false);
        }
        if (endSession) {
            ((MaskLogger) ServiceLocator.getService(0, 49223, this.serviceContext)).logSessionEnd();
        }
        // Zero counts as not tracking, so getMaskTitle returns null afterwards and triggers are
        // stored as pending.
        this.trackingState = 0;
    }

    @Override
    public final void setTrackingState(int trackingState) {
        // The host is told about every change, including -1. Binding and the resume check happen
        // only for other values.
        this.trackingState = trackingState;
        this.effectListener.updateTracking();
        if (trackingState == -1) {
            return;
        }

        this.effectListener.bindTracking(this.inspirationId, this.getEffectId());
        boolean tracking = this.trackingState == -2 || this.trackingState > 0;

        // Replays a stored instruction only when tracking is now on, something has been triggered
        // this session, and a pending trigger is actually held. MaskResumeTask runs on the
        // main-thread executor.
        if (tracking && this.hasTriggered && this.hasPendingTrigger && this.pendingTrigger != null) {
            ((MainThreadExecutor2) ServiceLocator.getService(4, 17994, this.serviceContext)).post(new MaskResumeTask(this));
        }
    }

    @Override
    public final void updateSafeArea() {
        // Comparing with the last applied rect avoids recomputing insets on every layout pass.
        if (this.safeAreaRect.equals(this.inspirationHost.getSafeArea())) return;

        // Returning before safeAreaRect is updated means a call made before the mask is applied
        // will retry on the next call.
        if (this.captureController == null) return;

        if (this.effectSafeArea == null) return;

        Rect inspirationRect = this.inspirationHost.getSafeArea();
        EffectSafeAreaInsets insets = this.effectSafeArea;
        int top = inspirationRect.top;
        int left = inspirationRect.left;
        // Bottom and right insets are distances from the preview edges. With a 1080x1920 preview
        // and a rect of left 0, top 100, right 1080, bottom 1800, the insets are top 100, left 0,
        // bottom 120, right 0.
        int bottom = this.inspirationHost.getPreviewHeight() - inspirationRect.bottom;
        int right = this.inspirationHost.getPreviewWidth() - inspirationRect.right;
        CaptureEventInputWrapper wrapper = insets.wrapper;
        // The engine is updated only when a wrapper exists and at least one inset changed. The
        // stored insets are kept in sync with what was sent.
        if (wrapper != null && (insets.top != top
                || insets.left != left
                || insets.bottom != bottom
                || insets.right != right)) {
            insets.top = top;
            insets.left = left;
            insets.bottom = bottom;
            insets.right = right;
            wrapper.setEffectSafeAreaInsets(top, left, bottom, right);
        }

        this.safeAreaRect = this.inspirationHost.getSafeArea();
    }

    @Override
    public final void setPreviewCallback(ComposerEvent composerEvent) {
    }

    @Override
    public final void triggerById(String triggerId) {
        ((MainThreadExecutor2) ServiceLocator.getService(4, 17994, this.serviceContext)).clearPending();
        // hasTriggered becomes true even when the id is not in triggersById and nothing is shown.
        this.hasTriggered = true;
        MediaEffectInstruction instruction = (MediaEffectInstruction) this.triggersById.get(triggerId);
        if (instruction == null) return;
        this.effectListener.triggerInstruction(instruction);
    }

    @Override
    public final void triggerByEffect(String effectId) {
        ((MainThreadExecutor2) ServiceLocator.getService(4, 17994, this.serviceContext)).clearPending();
        this.hasTriggered = true;
        this.effectListener.triggerEffect(effectId);
    }


    @Override
    public final void triggerInstruction(InstructionTrigger pendingTrigger, float durationSeconds) {
        ((MainThreadExecutor2) ServiceLocator.getService(4, 17994, this.serviceContext)).clearPending();
        // Ignored entirely while no session is active: hasTriggered stays unchanged and nothing is
        // stored.
        if (!this.sessionActive) return;

        this.hasTriggered = true;
        boolean tracking = this.trackingState == -2 || this.trackingState > 0;

        // Without tracking, the trigger and duration are kept instead of shown. A later one
        // overwrites an earlier one that is still pending.
        if (!tracking) {
            this.pendingTrigger = pendingTrigger;
            this.durationSeconds = durationSeconds;
            this.hasPendingTrigger = true;
            return;
        }
        // The duration arrives in seconds and is passed in milliseconds, so 1.5 becomes 1500.0.
        this.effectListener.triggerInstructionDelayed(pendingTrigger, 1000.0f * durationSeconds);
        this.hasPendingTrigger = false;
    }

    @Override
    public final void setVisibleAutomaticInstruction(AutomaticInstructionState automaticInstruction_) {
        ((MainThreadExecutor2) ServiceLocator.getService(4, 17994, this.serviceContext)).clearPending();
        // Queued work is cleared even when the session is inactive and the call then returns.
        if (!this.sessionActive) return;

        int labelResId;
        int iconResId;
        // Only ordinals 2, 3 and 4 carry a label and icon. Any other state hides the instruction.
        switch (automaticInstruction_.ordinal()) {
            case 2:
                labelResId = 2131826918;
                iconResId = 2131235077;
                break;
            case 3:
                labelResId = 2131826919;
                iconResId = 2131235078;
                break;
            case 4:
                labelResId = 2131826920;
                iconResId = 2131235076;
                break;
            default:
                // A hide request resets only when an instruction was actually shown. If the state
                // is still NotDetermined or already None, nothing changes, so repeated hide calls
                // are no-ops.
                if (this.automaticInstruction != AutomaticInstructionState.NotDetermined) {
                    if (this.automaticInstruction != AutomaticInstructionState.None) {
                        this.automaticInstruction = AutomaticInstructionState.None;
                        this.reset();
                    }
                }
                return;
        }

        this.automaticInstruction = automaticInstruction_;

        // The icon is referenced through a "res" scheme URI whose path is the decimal resource id.
        Uri iconUri = new Uri.Builder().scheme("res").path(String.valueOf(iconResId)).build();

        // Builds an image tree holding the icon URI, then an instruction tree with the localized
        // label and that image, and shows it like a model-supplied instruction.
        GSMBuilderShape0S0000000 imageBuilder = ((GSMBuilderShape0S0000000) GraphQLServiceHolder.getInstance().newTreeBuilder("Image", GSMBuilderShape0S0000000.class, -961709622));
        imageBuilder.setStringField(iconUri.toString(), 42);
        GSTModelShape1S0000000 graphQLImage = (GSTModelShape1S0000000) ((TreeBuilderJNI) imageBuilder).getResult(GSTModelShape1S0000000.class, -961709622);
        GSMBuilderShape0S0000000 instructionBuilder = ((GSMBuilderShape0S0000000) GraphQLServiceHolder.getInstance().newTreeBuilder("MediaEffectInstructionVariant", GSMBuilderShape0S0000000.class, -1060378796));
        instructionBuilder.setStringField(((Context) ServiceLocator.getService(8, 41359, this.serviceContext)).getString(labelResId), 39);
        instructionBuilder.setShape1Field(graphQLImage, 16);
        MediaEffectInstruction graphQLInstruction = (MediaEffectInstruction) ((TreeBuilderJNI) instructionBuilder).getResult(MediaEffectInstruction.class, -1060378796);

        this.effectListener.triggerInstruction(graphQLInstruction);
    }

    /**
     * Static entry point that applies a loaded mask. Each readiness gate returns with no side
     * effects, so a call made before the mask, expression tracking (when enabled) and weather
     * (when enabled) are all ready changes nothing.
     */
    public static void applyMaskEffect(InspirationMaskController controller) {
        if (!controller.maskReady) return;

        if (controller.expressionEnabled && !controller.trackingReady) return;

        if (controller.weatherEnabled && !controller.weatherAvailable) return;

        // setupStarted is cleared once the gates pass, before the effect is validated, so a null
        // or malformed effect below still allows a new load on the next attach.
        controller.setupStarted = false;
        AREngineMaskEffect maskEffect = controller.arEngineMaskEffect;
        if (maskEffect == null) {
            Logger2.warn(TAG, "AREngineMaskEffect is null");
            return;
        }

        // Exactly one content item is expected. Zero or several items log a warning and abort.
        if (maskEffect.contents.size() != 1) {
            Logger2.warnf(TAG, "AREngineMaskEffect does not have exactly one mask: contents=%s", new Object[]{maskEffect.contents});
            return;
        }

        String fbMaskId = controller.msqrdConfig.effectId;
        MaskEffectItem item = (MaskEffectItem) maskEffect.contents.get(0);
        String filePath = item.filePath;
        File maskFile = new File(filePath);
        if (!maskFile.exists()) {
            Logger2.warnf(TAG, "Effect file doesn't exist for id=%s", new Object[]{item.effectId});
            return;
        }

        controller.maskFilePath = maskFile.getAbsolutePath();
        // With an active session and a capture controller, the full engine configuration is built
        // and attached. With an active session but no controller, only the MaskApplyTask at the
        // end runs. With no session, the mask is just logged as applied.
        if (controller.sessionActive) {
            if (controller.captureController != null) {
                int width = controller.inspirationHost.getPreviewWidth();
                int height = controller.inspirationHost.getPreviewHeight();
                Rect safeArea = controller.inspirationHost.getSafeArea();
                EffectSafeAreaInsets insets;
                // An empty host safe area gives zero insets. Otherwise the insets are measured
                // from the preview edges, as in updateSafeArea.
                if (!safeArea.isEmpty()) {
                    insets = new EffectSafeAreaInsets(
                            safeArea.top,
                            safeArea.left,
                            height - safeArea.bottom,
                            width - safeArea.right,
                            1.0f);
                } else {
                    insets = new EffectSafeAreaInsets(0, 0, 0, 0, 1.0f);
                }
                controller.effectSafeArea = insets;
                EngineDelegate delegate = controller.engineDelegate;
                MsqrdGLConfig glConfig = controller.msqrdConfig;

                GSTModelShape1S0000000 graphQLModel =
                        (GSTModelShape1S0000000) ((GraphQLModel) glConfig.getModel())
                                .getModelTree(433807033, GSTModelShape1S0000000.class, 302253051);
                DeviceLocaleInfo deviceLocaleInfo = new DeviceLocaleInfo();
                deviceLocaleInfo.setDeviceLocaleIdentifier(((LocaleProvider) ServiceLocator.getService(2, 17613, delegate.scope)).getLocale().toString());
                APAProviderShape0S0000000 apaProviderShape0S0000000 = (APAProviderShape0S0000000) ServiceLocator.getService(1, 26899, delegate.scope);
                String glConfigAppId = glConfig.appId;
                String glConfigCallerId = glConfig.callerId;
                GraphServiceClient graphServiceClient = GraphServiceClient.from(apaProviderShape0S0000000);
                LoggerProvider2.attach(apaProviderShape0S0000000);
                APAProviderShape0S0000000 apaProviderShape0S0000000_0 = new APAProviderShape0S0000000(apaProviderShape0S0000000, 62);
                MaskModelLoader maskModelLoader = new MaskModelLoader(graphServiceClient, apaProviderShape0S0000000_0, glConfigAppId, glConfigCallerId);
                MaskTrackerConfig trackerConfig;
                // Without a device-config model the tracker is built from context and gates alone.
                // Otherwise a DeviceConfig is read from the model tree with three fixed 0.0 values
                // and the default attitude-input setting.
                if (graphQLModel == null) {
                    ScopeSnapshot scope = delegate.scope;
                    Context context = (Context) ServiceLocator.getService(0, 41360, scope);
                    InspirationMaskController maskController = delegate.maskController;
                    boolean similarityTracker = ((FeatureGates) ServiceLocator.getService(4, 49177, scope)).getGateValue(FeatureGate7.RegionTracking_EnableSimilarityTracker, false);
                    boolean scaleByArClass = ((FeatureGates) ServiceLocator.getService(4, 49177, delegate.scope)).getGateValue(FeatureGate7.WorldTracker_EnableSetScaleByARClass, true);
                    trackerConfig = new MaskTrackerConfig(context, maskController, similarityTracker, scaleByArClass);
                } else {
                    TreeJNI tree = (TreeJNI) graphQLModel;
                    DeviceConfig deviceConfig = new DeviceConfig(
                            tree.getDoubleValue(-625904663),
                            tree.getDoubleValue(-625904662),
                            tree.getDoubleValue(-282327846),
                            tree.getDoubleValue(-1778691106),
                            tree.getDoubleValue(-1778691105),
                            0.0, 0.0, 0.0,
                            DeviceConfig.DEFAULT_SKIP_ATTITUDE_INPUT,
                            tree.getDoubleValue(-1153571770),
                            tree.getBooleanValue(664797537),
                            tree.getBooleanValue(-1548331470),
                            ((GraphQLModel) graphQLModel).getString(555196585),
                            Boolean.TRUE);
                    ScopeSnapshot scope = delegate.scope;
                    Context context = (Context) ServiceLocator.getService(0, 41360, scope);
                    InspirationMaskController maskController = delegate.maskController;
                    boolean similarityTracker = ((FeatureGates) ServiceLocator.getService(4, 49177, scope)).getGateValue(FeatureGate7.RegionTracking_EnableSimilarityTracker, false);
                    boolean scaleByArClass = ((FeatureGates) ServiceLocator.getService(4, 49177, delegate.scope)).getGateValue(FeatureGate7.WorldTracker_EnableSetScaleByARClass, true);
                    trackerConfig = new MaskTrackerConfig(context, deviceConfig, maskController, similarityTracker, scaleByArClass);
                }
                MaskRenderer arRenderManager = ((MaskRenderer) ServiceLocator.getScopedService(49191, delegate.scope));
                Context context = (Context) ServiceLocator.getService(0, 41360, delegate.scope);
                MaskConfigBuilder mediaBuilder = new MaskConfigBuilder();
                mediaBuilder.audioSource = new MaskAudioSource(context, null);
                new LensCache(context);
                mediaBuilder.recorder = new MaskRecorder(null);
                CaptureSink captureSink = delegate.captureSink;
                MaskCaptureBridge captureBridge = new MaskCaptureBridge(captureSink);
                mediaBuilder.captureAdapter = new MaskCaptureAdapter(captureBridge);
                PlatformCameraShareConfiguration configuration = delegate.configuration;
                String sourceId;
                MaskStringHolder stringHolder;
                // Optional pieces of the share configuration become holders only when both the
                // configuration and the field are non-null. Otherwise the builder receives null.
                if (configuration != null && (sourceId = configuration.sourceId) != null) {
                    stringHolder = new MaskStringHolder(sourceId);
                } else {
                    stringHolder = null;
                }
                mediaBuilder.stringHolder = stringHolder;
                mediaBuilder.safeAreaProvider = new MaskSafeAreaProvider(insets);
                ImmutableMap extras;
                MaskMapProvider mapProvider;
                if (configuration != null && (extras = configuration.extras) != null) {
                    mapProvider = new MaskMapProvider(extras);
                } else {
                    mapProvider = null;
                }
                mediaBuilder.mapProvider = mapProvider;
                mediaBuilder.modelProvider = new MaskModelProvider(maskModelLoader);
                mediaBuilder.hostAdapter = new MaskHostAdapter(delegate.host);
                mediaBuilder.captureTarget = new MaskCaptureTarget(delegate.cameraTarget);
                LiveStateNotifier liveStateAdapterSource = delegate.liveState;
                // A missing live-state notifier leaves the builder's live-state adapter null.
                mediaBuilder.liveStateAdapter = liveStateAdapterSource != null ? new MaskLiveStateAdapter(liveStateAdapterSource) : null;
                mediaBuilder.trackingAdapter = new MaskTrackingAdapter(deviceLocaleInfo);
                ScopeSnapshot sensorScope = delegate.scope;
                Context sensorContext = (Context) ServiceLocator.getService(0, 41360, sensorScope);
                boolean usesWorldTracker = glConfig.usesWorldTracker;
                int sensorDelayMode;
                // Sensor delay mode is 0 only when the effect uses the world tracker and the gate
                // is on. In every other case it is 1.
                if (usesWorldTracker) {
                    sensorDelayMode = ((FeatureGates) ServiceLocator.getService(4, 49177, sensorScope)).getGateValue(FeatureGate7.WorldTracker_UseSensorDelayFastest, true) ? 0 : 1;
                } else {
                    sensorDelayMode = 1;
                }
                MaskSensorConfig sensorConfig = new MaskSensorConfig(sensorContext, sensorDelayMode, usesWorldTracker, IntegerConstants.FIRST);
                mediaBuilder.sensorAdapter = new MaskSensorAdapter(sensorConfig);
                mediaBuilder.permissionAdapter =
                        new MaskPermissionAdapter(new MaskPermissionHelper((Context) ServiceLocator.getService(0, 41360, delegate.scope)));
                String effectId = glConfig.effectId;
                mediaBuilder.instructionConfig =
                        new MaskInstructionConfig(effectId, delegate.textureHolder, new MaskFrameOptions(), delegate.frameSource, new MaskPlaybackOptions(), 0.0f);
                mediaBuilder.effectAdapter = new MaskEffectAdapter(delegate.effectTarget);
                mediaBuilder.weatherAdapter =
                        new MaskWeatherAdapter((WeatherProvider) ServiceLocator.getService(3, 49193, delegate.scope));
                mediaBuilder.trackerConfig = trackerConfig;
                MaskSessionFactory sessionFactory = MaskSessionFactory.create((APAProviderShape0S0000000) ServiceLocator.getService(5, 27102, delegate.scope));
                MaskSessionConfig sessionConfig = new MaskSessionConfig(effectId, sessionFactory);
                mediaBuilder.renderBinding = new MaskRenderBinding(sessionConfig, new MaskStateHolder(), new MaskStateHolder());
                mediaBuilder.renderer = arRenderManager;
                mediaBuilder.loaderAdapter = new MaskLoaderAdapter();
                mediaBuilder.cameraAdapter = new MaskCameraAdapter(delegate.cameraController);
                mediaBuilder.gameConfig =
                        new InstantGameDataProviderConfiguration((MaskGameSource) ServiceLocator.getService(6, 40982, delegate.scope));
                // The audio source is assigned a second time, here with the audio graph provider
                // from the constructor, and this assignment is the one the builder keeps.
                mediaBuilder.audioSource = new MaskAudioSource((Context) ServiceLocator.getService(0, 41360, delegate.scope), delegate.audioGraphClientProvider);
                MaskMediaConfig callbackBuilder = new MaskMediaConfig(mediaBuilder);
                MaskLoadProgressListener loadProgressListener = null;
                // A progress listener is attached only when the progressive-texture gate is on.
                // Otherwise null is passed in the paths.
                if (((FeatureGates) ServiceLocator.getService(11, 49177, controller.serviceContext)).getGateValue(FeatureGate7.AREngine_LoadProgressiveTextures, false)) {
                    loadProgressListener = new MaskLoadProgressListener(controller);
                }

                ModelFetchResult gsFbRef = maskEffect.fetchResult;
                // The fetch result must be present. A null value throws NullPointerException here,
                // before any paths are built.
                Preconditions.checkNotNull(gsFbRef);
                MaskModelPathsBuilder mbPaths = new MaskModelPathsBuilder();
                // Each capability's model paths are copied only when the fetch result has them.
                // Absent capabilities leave the builder's fields untouched.
                FacetrackerModelPaths mbFacetracker = (FacetrackerModelPaths) gsFbRef.modelPaths.get(ModelCapability.Facetracker);
                if (mbFacetracker != null) {
                    String mFaceDetectPath = mbFacetracker.mFaceDetectPath;
                    String mFaceAlignPath = mbFacetracker.mFaceAlignPath;
                    String mFaceContourPath = mbFacetracker.mFaceContourPath;
                    String mMeshPath = mbFacetracker.mMeshPath;
                    HashMap facetrackerPaths = new HashMap();
                    // The four face-tracker paths are keyed by the first four entries of
                    // MaskModelKeys.keys, in detect, align, contour, mesh order.
                    facetrackerPaths.put(MaskModelKeys.keys[0], mFaceDetectPath);
                    facetrackerPaths.put(MaskModelKeys.keys[1], mFaceAlignPath);
                    facetrackerPaths.put(MaskModelKeys.keys[2], mFaceContourPath);
                    facetrackerPaths.put(MaskModelKeys.keys[3], mMeshPath);
                    mbPaths.facetrackerPaths = new HashMap<>(facetrackerPaths);
                }
                TargetRecognitionModelPaths mbTrg = (TargetRecognitionModelPaths) gsFbRef.modelPaths.get(ModelCapability.TargetRecognition);
                if (mbTrg != null) {
                    mbPaths.classificationInitPath = mbTrg.mClassificationInitPath;
                    mbPaths.classificationPredPath = mbTrg.mClassificationPredPath;
                    mbPaths.detectionInitPath = mbTrg.mDetectionInitPath;
                    mbPaths.detectionPredPath = mbTrg.mDetectionPredPath;
                }
                Caffe2ModelPaths mbSegmentation = (Caffe2ModelPaths) gsFbRef.modelPaths.get(ModelCapability.Segmentation);
                if (mbSegmentation != null) {
                    mbPaths.segmentationInitPath = mbSegmentation.mInitNetPath;
                    mbPaths.segmentationPredPath = mbSegmentation.mPredictNetPath;
                    mbPaths.segmentationFlag = false;
                }
                Caffe2ModelPaths mbHand = (Caffe2ModelPaths) gsFbRef.modelPaths.get(ModelCapability.Handtracker);
                if (mbHand != null) {
                    mbPaths.handInitPath = mbHand.mInitNetPath;
                    mbPaths.handPredPath = mbHand.mPredictNetPath;
                }
                XRayModelPaths mbXray = (XRayModelPaths) gsFbRef.modelPaths.get(ModelCapability.XRay);
                if (mbXray != null) {
                    mbPaths.xrayInitPath = mbXray.mInitNetPath;
                    mbPaths.xrayPredPath = mbXray.mPredictNetPath;
                    mbPaths.xrayClassesPath = mbXray.mClassesPath;
                    mbPaths.xrayConfigPath = mbXray.mConfigurationPath;
                }
                mbPaths.enableGpu = false;
                mbPaths.maskFilePath = controller.maskFilePath;
                mbPaths.inspirationId = controller.inspirationId;
                MsqrdGLConfig currentConfig = controller.msqrdConfig;
                mbPaths.msqrdId = currentConfig.effectId;
                mbPaths.msqrdKey = ((GraphQLModel) currentConfig.getModel()).getString(3355);
                mbPaths.shareEnabled = controller.shareEnabled;
                mbPaths.inspirationMode = controller.inspirationMode;
                mbPaths.cameraCapture = controller.inspirationHost.getCameraCapture();
                mbPaths.effectParams = maskEffect.effectParams;
                mbPaths.targetingSource = controller.captureState;
                mbPaths.callbackObj = callbackBuilder;
                mbPaths.itemExtra = ((MaskEffectItem) maskEffect.contents.get(0)).itemType;
                mbPaths.loadListener = loadProgressListener;
                MaskConfig maskConfig = new MaskConfig(mbPaths);
                MaskEffectListener effectListener = new MaskEffectListener(controller);
                // Capture types 0 and 2 attach through one engine service and type 1 through
                // another. Any other type attaches nothing, yet the filter below is still applied.
                switch (controller.captureType) {
                    case 0:
                    case 2:
                        ((MaskEngineService) ServiceLocator.getService(13, 61034, controller.serviceContext)).attach(maskConfig, effectListener);
                        break;
                    case 1:
                        ((MaskEngineService) ServiceLocator.getService(14, 61033, controller.serviceContext)).attach(maskConfig, effectListener);
                        break;
                    default:
                        break;
                }
                EffectsManager captureController = controller.captureController;
                Preconditions.checkNotNull(captureController);
                // The filter spec from the mask config is applied, and this controller then
                // becomes the playback listener for the same capture controller.
                captureController.applyFilter(maskConfig.filterSpec, effectListener.filterOptions, controller.captureType);
                controller.captureController.setPlaybackListener(controller);
                // Tracking is bound only if setTrackingState has already reported a real state.
                // With the initial -1 it waits for that call.
                if (controller.trackingState != -1) {
                    controller.effectListener.bindTracking(controller.inspirationId, controller.getEffectId());
                }
            }
        } else {
            ((MaskLogger) ServiceLocator.getService(0, 49223, controller.serviceContext)).logMaskApplied(fbMaskId);
        }

        ((MainThreadExecutor2) ServiceLocator.getService(4, 17994, controller.serviceContext)).post(new MaskApplyTask(controller, fbMaskId));
    }
}
