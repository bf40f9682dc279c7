/*
 * Holds the live broadcast composer's views, controllers and flags, plus the static helpers that
 * build, show and tear down its parts. Instances come only from create, which builds the injection
 * scope that most LazyInjector lookups here resolve against. A format choice goes through
 * onFormatSelected, which calls showInspiration, showLiveWith or showShoppingPolicy; each creates
 * its view on first use, adds it to viewStack and records the new format on overlayController.
 * stopLive reverses this work: it seals capture, detaches the stacked views, nulls the cached view
 * fields and releases controllers, so the show helpers build fresh views afterwards. canGoLive
 * reports whether the device and gatekeepers allow a broadcast.
 */
package app.livingroom;

import android.content.Context;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.composer.privacy.model.ComposerPrivacyData;
import com.facebook.facecast.broadcast.analytics.model.FacecastBroadcastAnalyticsBasicData;
import com.facebook.facecast.broadcast.model.composer.FacecastComposerData;
import com.facebook.facecast.form.savedinstance.FacecastFormSavedInstanceModel;
import com.facebook.facecast.restriction.FacecastGeoGatingData;
import com.facebook.graphql.enums.GraphQLLiveVideoComposerFormatType;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inspiration.model.InspirationModel;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Holds the state and views of the live broadcast composer and sets them up or tears them down.
 */
public final class LiveBroadcastComposer {
    /**
     * Static, so every composer shares it; the only writer here is
     * setMediaInputFactoryForTestingOnly.
     */
    public static MediaInputFactory mediaInputFactory;
    public static final String TAG = LiveBroadcastComposer.class.getCanonicalName();
    public long startTimeMs;
    public long endTimeMs;
    public Context context;
    public ViewGroup rootView;
    public FrameLayout viewContainer;
    public CaptureLayout captureLayout;
    public HostListener hostListener;
    public FacecastBroadcastAnalyticsBasicData analyticsData;
    public LipsyncPlugin keyboardViewer;
    public ComposerTargetState targetState;
    public FacecastComposerData composerData;
    public LiveEventListener listener;
    public GoLiveStateController titleController;
    public ShoppingView backgroundLayer;
    public ComposerViewStack viewStack;
    public AudioOnlyController audioPanel;
    public FacecastComposerView bottomBar;
    public FormDialogController invitationBar;
    public InspirationPanel inspirationPanel;
    public ViewMarginAdjustingView zoomController;
    public FormLauncher formLauncher;
    public FacecastFormSavedInstanceModel formModel;
    public GoLiveController transcodingHandler;
    public PromptView liveWithView;
    /** The broadcast's session offers Live With, so its format may be shown. */
    public boolean liveWithEnabled;
    /** Sends the live-with invites and tracks the guest who joins; set when live-with is offered. */
    public GuestInviteController guestInviteController;
    public DelayedBroadcastChecker delayedBroadcastChecker;
    public LiveEndScreenView stateController;
    public FacecastGeoGatingData screenPolicy;
    public AftermathScreenController aftermathController;
    public AudioManagerWrapper transitionHelper;
    public CameraFlavorProvider sourceController;
    public StreamingConfig liveVideo;
    public ComposerSessionHost host;
    public ComposerModel composerModel;
    public TargetConfig targetConfig;
    public ComposerFormatState formatState = new ComposerFormatState();
    /** The broadcast's status text and privacy tag, and who hears them change. */
    public final ComposerStateTracker tracker = new ComposerStateTracker();
    public ComposerStateTracker statusTracker;
    public InspirationView inspirationView;
    public AnimationController animationController;
    public EndingCountdownState eventListener;
    public GuestInviteController eventBus;
    public BroadcastPreviewController previewController;
    public final ComposerLogSink lifecycleCallback = new ComposerLogSink();
    public OfflineBroadcastController liveStatusController;
    public FacecastPlugin viewportController;
    public VideoFile videoFile;
    public boolean isStarted;
    public boolean isStartPending;
    public boolean isEnding;
    public boolean isEnded;
    public boolean postEnabled;
    public boolean storyEnabled;
    public boolean notificationsEnabled;
    public WeakReference windowRef;
    public boolean isLaunched;
    public boolean isReady;
    public boolean requiresConfirmation;
    public boolean isResuming;
    public boolean isInterrupted;
    /**
     * sealBroadcast clears this once capture has been sealed.
     */
    public boolean sealPending;
    public final BroadcastHost broadcastHost = new BroadcastHost(this);
    public final ComposerCallbacks composerCallbacks = new ComposerCallbacks(this);
    /**
     * Created with a back-reference to this composer; stopLive removes it from the broadcast state
     * manager.
     */
    public final LiveBroadcastListener broadcastStateListener = new LiveBroadcastListener(this);
    /** flag is set while the broadcast is online again after going offline; expired once its time offline ran out. */
    public final BroadcastOfflineTimer eventTimer = new BroadcastOfflineTimer();
    public final ComposerModeState modeState = new ComposerModeState();
    /**
     * stopLive removes this from modeState.
     */
    public final ComposerModeListener modeListener = new ComposerModeListener(this);
    public final LoaderController loaderController = new LoaderController();
    public final ComposerFormDialogCallback formDialogCallback = new ComposerFormDialogCallback(this);
    /**
     * stopLive removes this from overlayController.
     */
    public final ComposerFormatChangeListener formatChangeListener = new ComposerFormatChangeListener(this);
    /**
     * Holds the current and previous composer format. showInspiration, showLiveWith,
     * showShoppingPolicy and setAudioOnly write it, and setAudioOnly reads currentFormat to decide
     * whether to fall back to REGULAR_LIVE.
     */
    public final ComposerFormatListener overlayController = new ComposerFormatListener();
    /**
     * Starts as a shared empty list rather than null.
     */
    public ImmutableList preloadedEntities = EmptyListHolder.EMPTY;
    /**
     * Scope for LazyInjector lookups, built once in the constructor and read by nearly every
     * helper in the class.
     */
    public ScopeSnapshot injectionContext;
    public final APAProviderShape0S0000000 audioController;
    public final LiveBroadcastListener lockWatcher;
    /** Ends the live flow; the end screen finishes through it when it is left. */
    public final LiveController flowController;
    public final BroadcastTimeline broadcastTimeline;

    /**
     * Private, so instances come only from create. The scope must be assigned first because the
     * flowController lookup reads it.
     */
    private LiveBroadcastComposer(InjectorLike injector) {
        this.injectionContext = new ScopeSnapshot(43, injector);
        this.audioController = new APAProviderShape0S0000000(injector, 564);
        // A second LiveBroadcastListener, separate from broadcastStateListener.
        this.lockWatcher = new LiveBroadcastListener(this);
        this.flowController = (LiveController) LazyInjector.getInstance(9, 25960, this.injectionContext);
        this.broadcastTimeline = new BroadcastTimeline();
    }

    /**
     * Copies location, mode, privacy, tagged users and text from broadcastHost into a builder.
     * FieldChecks.checkNotNull guards each required field, and the names added to setFields record
     * which fields were set before the builder becomes FacecastComposerData. The mode is copied
     * without a check.
     */
    public static FacecastComposerData buildComposerData(LiveBroadcastComposer composer) {
        FacecastComposerDataBuilder facecastComposerDataBuilder = new FacecastComposerDataBuilder();
        FieldChecks.checkNotNull(facecastComposerDataBuilder.locationInfo = composer.broadcastHost.getLocationInfo(), "locationInfo");
        facecastComposerDataBuilder.setFields.add("locationInfo");
        BroadcastHost host = composer.broadcastHost;
        facecastComposerDataBuilder.composerType = host.getMode();
        ComposerPrivacyData privacyData = facecastComposerDataBuilder.privacyData = host.getPrivacyData();
        // The privacy field's name comes from StringTable. The same string labels the null check
        // and becomes the setFields entry.
        String privacyKey = StringTable.get(31);
        FieldChecks.checkNotNull(privacyData, privacyKey);
        facecastComposerDataBuilder.setFields.add(privacyKey);
        BroadcastHost sameHost = composer.broadcastHost;
        FieldChecks.checkNotNull(facecastComposerDataBuilder.taggedUsers = sameHost.getTaggedUsers(), "taggedUsers");
        FieldChecks.checkNotNull(facecastComposerDataBuilder.textWithEntities = sameHost.getTextWithEntities(), "textWithEntities");
        facecastComposerDataBuilder.setFields.add("textWithEntities");
        return new FacecastComposerData(facecastComposerDataBuilder);
    }

    /**
     * The only way to build an instance, because the constructor is private.
     */
    public static final LiveBroadcastComposer create(InjectorLike injector) {
        return new LiveBroadcastComposer(injector);
    }

    /**
     * Returns the cached liveVideo when it is set. When it is not, the method returns null if the
     * live controller's capture state is NONE and the shared NO_MEDIA default in any other state.
     * The default is returned but never stored, so the field stays null and later calls repeat the
     * check.
     */
    public static StreamingConfig getLiveVideo(LiveBroadcastComposer composer) {
        StreamingConfig liveVideo = composer.liveVideo;
        if (liveVideo == null) {
            if (((LiveController) LazyInjector.getInstance(9, 25960, composer.injectionContext)).stateHost.getCaptureState() == VisibilityState2.NONE) {
                return null;
            }
            liveVideo = LiveVideoDefaults.NO_MEDIA;
        }
        return liveVideo;
    }

    /**
     * Creates the donation controller's surface view on the first call and reuses it on later
     * calls. resume runs on every call.
     */
    public static void showBottomPanel(LiveBroadcastComposer composer) {
        DonationController donationController = (DonationController) LazyInjector.getInstance(24, 25313, composer.injectionContext);
        if (donationController.liveSurfaceView == null) {
            Context context = composer.context;
            LiveSurfaceView newSurfaceView = new LiveSurfaceView(context, null, 0);
            // Once the player lets go of the surface, the donation controller drops its panel.
            newSurfaceView.callback = donationController::release;
            donationController.liveSurfaceView = newSurfaceView;
            // Keeps the bottom bar's content above the surface view.
            View view = composer.bottomBar.composerContainer;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            layoutParams.addRule(2, 2131298605);
            view.setLayoutParams(layoutParams);
            // Adding the surface view to viewStack lets stopLive detach it. stopLive also clears
            // liveSurfaceView, so the next call builds a new one.
            composer.viewStack.addView(donationController.liveSurfaceView);
        }
        LiveSurfaceView surfaceView = (LiveSurfaceView) donationController.liveSurfaceView;
        if (surfaceView != null) {
            surfaceView.resume();
        }
    }

    /**
     * stopLive calls this during teardown. Preconditions.checkNotNull throws NullPointerException
     * when broadcastHost has no window reference.
     */
    public static void configureWindow(LiveBroadcastComposer composer) {
        WeakReference weakReference = composer.broadcastHost.getWindowRef();
        Preconditions.checkNotNull(weakReference);
        Window window = (Window) weakReference.get();
        window.clearFlags(128);
        window.setSoftInputMode(16);
    }

    /**
     * Replaces composer.context with a theme wrapper. The wrapper wraps the container's context,
     * not the previous composer.context, so repeated calls don't stack themes. Views created later
     * from composer.context (the lipsync, prompt, shopping and surface views) get this theme. The
     * base theme depends on a mobile config flag. One style is always applied on top of it, and a
     * second only in audio-only mode.
     */
    public static void applyTheme(LiveBroadcastComposer composer) {
        int themeResId = ((ComposerThemeConfig) LazyInjector.getInstance(34, 25153, composer.injectionContext)).mobileConfig.isEnabledWithOptions(284580239118599L, ConfigDefaults.STANDARD) ? 2132410674 : 2132410677;
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(composer.viewContainer.getContext(), themeResId);
        composer.context = contextThemeWrapper;
        contextThemeWrapper.getTheme().applyStyle(2132410655, true);
        if (isAudioOnly(composer)) {
            composer.context.getTheme().applyStyle(2132410654, true);
        }
    }

    public static void showShoppingPolicy(LiveBroadcastComposer composer, TreeBuilderUtil story) {
        // Created on first use and added to viewStack. stopLive nulls the field, so the view is
        // rebuilt after teardown.
        if (composer.backgroundLayer == null) {
            ShoppingView shoppingView = composer.backgroundLayer = new ShoppingView(composer.context, null, 0);
            composer.viewStack.addView(shoppingView);
        }
        // Gives up audio focus when a transition helper exists, as showInspiration also does.
        AudioManagerWrapper audioManagerWrapper = composer.transitionHelper;
        if (audioManagerWrapper != null) {
            audioManagerWrapper.abandonFocus();
        }
        // The page id comes from the source controller's current target data.
        composer.backgroundLayer.setPageId(((TargetDataSupplier) composer.sourceController).getTargetData().getPageId());
        ((FacecastPlugin) composer.backgroundLayer).setVisibility(View.VISIBLE);
        // Records the shopping format as the selected one and notifies the listeners.
        ComposerFormatListener formatState = composer.overlayController;
        GraphQLLiveVideoComposerFormatType format = GraphQLLiveVideoComposerFormatType.A09;
        // The old current format moves to previousFormat before it is overwritten, so listeners
        // notified below can compare the two.
        formatState.previousFormat = formatState.currentFormat;
        formatState.currentFormat = format;
        formatState.formatParams = null;
        formatState.formatData = story;
        ((ObservableState) formatState).notifyListeners();
        // The selector reads formatData back through its host's composer, so it sees the story
        // stored just above. The policy component and dialog appear only when that data is
        // non-null and its boolean field is true.
        ShoppingFormatSelector shoppingFormatSelector = composer.backgroundLayer.formatSelector;
        TreeBuilderUtil formatData = shoppingFormatSelector.host.composer.overlayController.formatData;
        if (formatData != null && ((TreeJNI) (Object) formatData).getBooleanValue(-787908047)) {
            // Builds a Litho component in a fresh ComponentContext. Its owner key comes from the
            // scope's current component when there is one, so the new component is keyed under
            // that owner.
            ComponentContext scope = new ComponentContext(shoppingFormatSelector.context);
            LithoView lithoView = shoppingFormatSelector.lithoView;
            ShoppingPolicyComponent component = new ShoppingPolicyComponent(scope.androidContext);
            Component currentComponent = scope.componentScope;
            if (currentComponent != null) {
                ((Component) component).ownerGlobalKey = currentComponent.globalKey;
            }
            component.listener = new ShoppingPolicyCallback(shoppingFormatSelector);
            EventHandler eventHandler = ComponentUtils.newEventHandler(scope, -1351902487, new Object[]{scope});
            Component.getCommonProps(component).clickHandler(eventHandler);
            lithoView.setComponent(component);
            // Logs a policy event for the seller role, tagged with the live video's request id and
            // the selector's entry source, before the dialog is shown.
            PolicyLogger policyLogger = shoppingFormatSelector.policyLogger;
            PolicyEventBuilder eventBuilder = PolicyEvent.builder(ShoppingRole.LIVE_SHOPPING_SELLER, PolicyType.LIVE_VIDEO_POLICY);
            FieldChecks.checkNotNull(eventBuilder.videoId = getLiveVideo(shoppingFormatSelector.host.composer).requestId, "videoId");
            eventBuilder.source = shoppingFormatSelector.entrySource;
            policyLogger.log(new PolicyEvent(eventBuilder));
            // The dialog is built and configured only once and then reused. The cancel listener is
            // set again on every pass, and show is skipped when the dialog is already showing.
            if (shoppingFormatSelector.dialog == null) {
                (shoppingFormatSelector.dialog = new PolicyDialog(shoppingFormatSelector.context)).setContentView(shoppingFormatSelector.contentView);
                shoppingFormatSelector.dialog.setCanceledOnTouchOutside(false);
                shoppingFormatSelector.dialog.setDisplayMode(ShoppingFormatSelector.DIALOG_MODE);
                if (shoppingFormatSelector.dialog.getWindow() != null) {
                    shoppingFormatSelector.dialog.getWindow().setFlags(1024, 1024);
                }
            }
            shoppingFormatSelector.dialog.setOnCancelListener(shoppingFormatSelector);
            if (!shoppingFormatSelector.dialog.isShowing()) {
                shoppingFormatSelector.dialog.show();
            }
        }
    }

    /**
     * Branches on the enum's ordinal rather than its constants, so each case number depends on the
     * declaration order of GraphQLLiveVideoComposerFormatType. Ordinals without a case do nothing.
     */
    public static void onFormatSelected(LiveBroadcastComposer composer, GraphQLLiveVideoComposerFormatType format, InspirationModel inspirationModel, TreeBuilderUtil story) {
        switch (format.ordinal()) {
            case 7:
            case 8:
                // Both ordinals only hand the inspiration model to the panel. They neither record
                // a format nor create a view.
                composer.inspirationPanel.setInspirationModel(inspirationModel);
                return;
            case 9:
            case 16:
                // Both ordinals reselect REGULAR_LIVE instead of keeping the requested format.
                composer.overlayController.onFormatSelected(GraphQLLiveVideoComposerFormatType.REGULAR_LIVE);
                return;
            case 11:
                // Shows the lipsync view without its music sheet animation.
                showInspiration(composer, false);
                return;
            case 12:
                ((Handler) LazyInjector.getInstance(5, 33956, composer.injectionContext)).post(new PendingFormatAction(composer));
                return;
            case 14:
                // Shows the live-with prompt without its entry animation.
                showLiveWith(composer, false);
                return;
            case 17:
                showShoppingPolicy(composer, story);
                return;
            default:
                return;
        }
    }

    /**
     * With a null argument, the target comes from the source controller's ComposerConfiguration,
     * together with its page data and a pages role source resolved from its voice data. Otherwise
     * the string is parsed as a user id: "123" becomes a USER target for 123, and Long.valueOf
     * throws NumberFormatException on non-numeric text. In both cases targetState is replaced, not
     * merged.
     */
    public static void updateTargetData(LiveBroadcastComposer composer, String pickerToggle) {
        if (pickerToggle == null) {
            ComposerConfiguration configuration = ((ConfigurationSupplier) composer.sourceController).getConfiguration();
            TargetBuilder builder = new TargetBuilder();
            FieldChecks.checkNotNull(builder.value = configuration.targetData, "targetData");
            builder.setFields.add("targetData");
            builder.pageTargetData = configuration.pageData;
            builder.pagesRoleSource = ComposerPagesRoleSource.resolve(configuration.voiceData);
            composer.targetState = new ComposerTargetState(builder);
            return;
        }
        TargetBuilder builder = new TargetBuilder();
        FieldChecks.checkNotNull(builder.value = ComposerTargetData.A00(Long.valueOf(pickerToggle), ComposerTargetType.USER).build(), "targetData");
        builder.setFields.add("targetData");
        composer.targetState = new ComposerTargetState(builder);
    }

    /**
     * Does nothing when there is no audio panel or the mode already matches, so a repeated call
     * with the same value doesn't re-theme. Turning audio on hides the inspiration UI and selects
     * LIVE_AUDIO. Turning it off reverts to REGULAR_LIVE only while LIVE_AUDIO is still current,
     * so a format picked in the meantime is kept.
     */
    public static void setAudioOnly(LiveBroadcastComposer composer, boolean audioOnly) {
        if (composer.audioPanel != null && isAudioOnly(composer) != audioOnly) {
            if (audioOnly) {
                composer.inspirationPanel.hideFormats();
                composer.inspirationPanel.hideInspiration();
                composer.inspirationPanel.setVisible(false);
                composer.overlayController.onFormatSelected(GraphQLLiveVideoComposerFormatType.LIVE_AUDIO);
            } else if (composer.overlayController.currentFormat == GraphQLLiveVideoComposerFormatType.LIVE_AUDIO) {
                composer.overlayController.onFormatSelected(GraphQLLiveVideoComposerFormatType.REGULAR_LIVE);
            }
            ((FormFooterController) LazyInjector.getInstance(1, 25956, composer.injectionContext)).setAudioOnly(audioOnly);
            composer.audioPanel.setAudioOnly(audioOnly);
            // The go-live controller's status text resource follows the mode.
            composer.transcodingHandler.statusResId = audioOnly ? 2131824675 : 2131824676;
            // applyTheme runs after the panel update and reads the panel's audioOnly flag through
            // isAudioOnly.
            applyTheme(composer);
        }
    }

    public static void showInspiration(LiveBroadcastComposer composer, boolean animate) {
        // The first call creates the lipsync plugin and stacks it. Later calls show the existing
        // plugin again and tell its recording controller it is shown.
        LipsyncPlugin lipsyncPlugin = composer.keyboardViewer;
        if (lipsyncPlugin == null) {
            LipsyncPlugin newPlugin = composer.keyboardViewer = new LipsyncPlugin(composer.context, null, 0);
            composer.viewStack.addView(newPlugin);
        } else {
            LipsyncRecordingController lipsyncRecordingController = lipsyncPlugin.footerListener;
            if (lipsyncRecordingController != null) {
                lipsyncRecordingController.setShown(true);
            }
            lipsyncPlugin.setVisible(true);
        }
        AudioManagerWrapper audioManagerWrapper = composer.transitionHelper;
        if (audioManagerWrapper != null) {
            audioManagerWrapper.abandonFocus();
        }
        // Positions the plugin between the bottom bar's top edge and a bottom edge measured from
        // the screen. For example, a 2000-pixel screen height with a 300-pixel zoom margin gives a
        // bottom edge at 1700. The start edge is set to the screen width.
        LipsyncPlugin plugin = composer.keyboardViewer;
        plugin.setMarginEdge(VisibilityState2.TOP, composer.bottomBar.getViewTopBoundary());
        plugin.setMarginEdge(VisibilityState2.BOTTOM, ((ScreenMetrics2) LazyInjector.getInstance(37, 10249, composer.injectionContext)).getScreenHeight() - composer.zoomController.getViewMarginFromBottom());
        plugin.setMarginEdge(VisibilityState2.START, ((ScreenMetrics2) LazyInjector.getInstance(37, 10249, composer.injectionContext)).getScreenWidth());
        ((FacecastPlugin) composer.keyboardViewer).setVisibility(View.VISIBLE);
        LipsyncPlugin shownPlugin = composer.keyboardViewer;
        shownPlugin.setInspirationSessionId(((SessionIdProvider2) composer.sourceController).getSessionId());
        // The music sheet opens only when animate is true; onFormatSelected passes false.
        if (animate) {
            shownPlugin.showMusicSheet();
        }
        composer.overlayController.onFormatSelected(GraphQLLiveVideoComposerFormatType.LIP_SYNC);
        StreamingConfig liveVideo = getLiveVideo(composer);
        // Logging is skipped only when getLiveVideo returns null. The funnel is started, tagged
        // with the video, before the action is logged.
        if (liveVideo != null) {
            LiveEventLogger liveEventLogger = (LiveEventLogger) LazyInjector.getInstance(38, 61115, composer.injectionContext);
            liveEventLogger.setVideo(liveVideo.requestId, true);
            liveEventLogger.logEvent("prelive.format_selected", null);
        }
    }

    public static void showLiveWith(LiveBroadcastComposer composer, boolean animate) {
        // Created on first use. Without a bottom bar, the prompt is simply appended to the stack.
        if (composer.liveWithView == null) {
            PromptView promptView = new PromptView(composer.context, null, 0);
            composer.liveWithView = promptView;
            ComposerViewStack stack = composer.viewStack;
            FacecastPlugin bottomView = composer.bottomBar;
            if (bottomView == null) {
                stack.addView(promptView);
            } else {
                // Places the prompt below the bottom bar in the stack.
                int firstIndexInParent = bottomView.getFirstIndexInParent();
                ((FacecastPlugin) promptView).addToParent(stack.container, stack.layoutParams, firstIndexInParent);
                // Inserting the prompt at index 0 of children keeps the list in step with its view
                // position and puts it first in stopLive's detach loop.
                stack.children.add(0, promptView);
            }
        }
        FacecastComposerView composerView = composer.bottomBar;
        // The bottom bar is told about live-with only when it exists.
        if (composerView != null) {
            composerView.setIsLiveWithFormatVisible(true);
        }
        ((FacecastPlugin) composer.liveWithView).setVisibility(View.VISIBLE);
        composer.liveWithView.refresh();
        if (animate) {
            composer.liveWithView.animateIn();
        }
        composer.overlayController.onFormatSelected(GraphQLLiveVideoComposerFormatType.LIVE_WITH);
    }

    /**
     * First turns off live state, locks capture and suspends it on the live controller, then
     * optionally sends a seal request for the controller's current video. With sendSignal false,
     * as stopLive passes it, no request is sent but the local teardown still runs.
     */
    public static void sealBroadcast(LiveBroadcastComposer composer, boolean sendSignal) {
        LiveController liveController = (LiveController) LazyInjector.getInstance(9, 25960, composer.injectionContext);
        liveController.setLiveState(false, false);
        liveController.stateHost.setCaptureLocked(true);
        LiveController.suspendCapture(liveController);
        liveController.processingComplete = false;
        if (sendSignal) {
            LiveVideo liveVideo = liveController.mLiveVideo;
            if (liveVideo != null) {
                ((ConfigLoader2) LazyInjector.getInstance(8, 24718, liveController.injectionContext)).sendSeal(liveVideo.requestId);
            } else {
                Logger2.w(LiveController.TAG, "unable to send seal request ");
            }
        }
        ((Handler) LazyInjector.getInstance(0, 33956, liveController.injectionContext)).removeCallbacksAndMessages(null);
        CaptureSession captureSession = liveController.captureSession;
        // Preconditions throws when the controller has no capture session. Clearing the listener
        // stops the session from calling back after the seal.
        Preconditions.checkNotNull(captureSession);
        captureSession.setListener(null);
        composer.sealPending = false;
        // The audio feature processor is turned off only when the audio processing config flag is
        // enabled.
        if (((AudioProcessingConfig) LazyInjector.getInstance(31, 24915, composer.injectionContext)).config.isEnabled(284567361949764L)) {
            ((AudioFeatureProcessor) LazyInjector.getInstance(30, 25968, composer.injectionContext)).processor.setEnabled(false);
        }
        // isSealEnabled reads composer.liveVideo. stopLive nulls that field only after this call,
        // so the check still sees the video.
        if (isSealEnabled(composer)) {
            ((AppSession) LazyInjector.getInstance(36, 25961, composer.injectionContext)).setSyncManager(null);
        }
    }

    /**
     * False whenever no audio panel exists, so callers can ask before the panel is set up.
     */
    public static boolean isAudioOnly(LiveBroadcastComposer composer) {
        if (composer.audioPanel == null || !composer.audioPanel.audioOnly) return false;
        return true;
    }

    /**
     * True only when liveVideo and its trace config are both present and trace is enabled.
     */
    public static boolean isSealEnabled(LiveBroadcastComposer composer) {
        if (composer.liveVideo == null || composer.liveVideo.liveTraceConfig == null) return false;
        return composer.liveVideo.liveTraceConfig.liveTraceEnabled;
    }

    public static void setMediaInputFactoryForTestingOnly(MediaInputFactory factory) {
        mediaInputFactory = factory;
    }

    /**
     * Reads the selected inspiration and its session id before the rest of the teardown. The
     * finally block reports the broadcast id under the broadcaster role even when teardown throws.
     */
    public final BroadcastResult stopLive() {
        BroadcastResult broadcastResult;
        try {
            BroadcastParams broadcastParams = new BroadcastParams();
            InspirationPanel inspirationPanel = this.inspirationPanel;
            broadcastParams.selectedInspiration = inspirationPanel.getSelectedInspiration();
            broadcastParams.inspirationSessionId = inspirationPanel.getInspirationSessionId();
            broadcastResult = new BroadcastResult(broadcastParams);
            ScopeSnapshot injection = this.injectionContext;
            AnalyticsEventType currentState = ((FacecastBroadcastStateManager) LazyInjector.getInstance(6, 25684, injection)).currentState;
            // An abort is logged only when the broadcast state was still STARTING or
            // ABOUT_TO_RECORD.
            if (currentState == AnalyticsEventType.STARTING || currentState == AnalyticsEventType.ABOUT_TO_RECORD) {
                ((ComposerFunnelLogger) LazyInjector.getInstance(14, 61038, injection)).logAction("abort_live_composer");
            }
            ((FacecastBroadcastStateManager) LazyInjector.getInstance(6, 25684, this.injectionContext)).removeListener(this.broadcastStateListener);
            ((BroadcastSessionTracker) LazyInjector.getInstance(35, 61014, this.injectionContext)).reset();
            // The go-live controller stops listening to its state and drops any pending state.
            GoLiveController goLiveController = this.transcodingHandler;
            ((ObservableState) goLiveController.stateSupplier.getState()).removeListener(goLiveController);
            goLiveController.pendingState = null;
            goLiveController.active = false;
            // Seals capture without sending the seal request.
            sealBroadcast(this, false);
            this.broadcastHost.detach();
            ComposerViewStack stack = this.viewStack;
            // Detaches each stacked view and then empties the list. The cached view fields are
            // nulled next, so the show helpers and showBottomPanel rebuild their views on the next
            // use.
            for (FacecastPlugin child : (List<FacecastPlugin>) stack.children) {
                child.detach();
            }
            stack.children.clear();
            this.keyboardViewer = null;
            this.liveWithView = null;
            this.backgroundLayer = null;
            ((DonationController) LazyInjector.getInstance(24, 25313, this.injectionContext)).liveSurfaceView = null;
            this.bottomBar.resetStatus();
            this.bottomBar.setVisible(false);
            this.broadcastHost.getScreenController().setMode(0);
            this.broadcastHost.getInputController().setEnabled(true);
            // The drawer offset is reset only when the broadcast was not interrupted.
            if (!this.isInterrupted) {
                this.broadcastHost.getDrawerController().setOffset(0, false);
            }
            // Cleared after sealBroadcast has read it. From here on getLiveVideo falls back to the
            // capture-state check.
            this.liveVideo = null;
            ((ResetableController) LazyInjector.getInstance(3, 25957, this.injectionContext)).release();
            ((DonationController) LazyInjector.getInstance(24, 25313, this.injectionContext)).release();
            ((BroadcastReminderController) LazyInjector.getInstance(13, 61109, this.injectionContext)).reset();
            configureWindow(this);
            this.invitationBar.release();
            this.titleController.release();
            this.broadcastHost.getListenerRegistry().removeListener(this.hostListener);
            ((ComposerFunnelLogger) LazyInjector.getInstance(14, 61038, this.injectionContext)).funnelLogger.end(ComposerFunnelLogger.FUNNEL);
            // The listener is released and nulled, so a second stopLive skips it.
            LiveEventListener eventListener = this.listener;
            if (eventListener != null) {
                eventListener.release();
                this.listener = null;
            }
            // The audio panel and the form footer are switched back to non-audio mode before the
            // panel is released.
            AudioOnlyController audioOnlyController = this.audioPanel;
            if (audioOnlyController != null) {
                audioOnlyController.setAudioOnly(false);
                this.audioPanel.release();
                ((FormFooterController) LazyInjector.getInstance(1, 25956, this.injectionContext)).setAudioOnly(false);
            }
            TorchButtonController torchButtonController = ((FormFooterController) LazyInjector.getInstance(1, 25956, this.injectionContext)).torchButtonController;
            torchButtonController.torchLightHelper.addListener(torchButtonController.listener);
            torchButtonController.torchLightHelper.removeListener(torchButtonController.listener);
            ((ObservableState) this.modeState).removeListener(this.modeListener);
            ((ObservableState) this.overlayController).removeListener(this.formatChangeListener);
            // Hides the boomerang capture button and stops any animation running on it.
            CaptureButtonController boomerangController = (CaptureButtonController) LazyInjector.getInstance(0, 25963, this.injectionContext);
            boomerangController.boomerangButton.clearAnimation();
            boomerangController.boomerangButton.setVisibility(View.GONE);
            ((LiveEventLogger) LazyInjector.getInstance(38, 61115, this.injectionContext)).funnelLogger.endFunnel(LiveEventLogger.eventKey);
        } finally {
            // Runs whether or not teardown completed.
            BroadcastTracker broadcastTracker = (BroadcastTracker) LazyInjector.getInstance(25, 41612, this.injectionContext);
            broadcastTracker.reporter.report(broadcastTracker.session.getBroadcastId(), "broadcaster");
        }
        return broadcastResult;
    }

    /**
     * Returns false when the injected Boolean is true or the device checker reports no support.
     * When requiresConfirmation is set, the target must be a PAGE and a page gatekeeper must be
     * on; when it is not set, this step passes. For example, requiresConfirmation with a USER
     * target gives allowed 0 and returns false. The final answer comes from an eligibility
     * gatekeeper.
     */
    public final boolean canGoLive() {
        if (!(Boolean) LazyInjector.getInstanceById(24997, this.injectionContext) && ((DeviceSupportChecker) LazyInjector.getInstance(23, 8536, this.injectionContext)).isSupported()) {
            int allowed = this.requiresConfirmation ? ((((TargetDataSupplier) this.sourceController).getTargetData().getTargetType() == ComposerTargetType.PAGE && ((PageLiveConfig) LazyInjector.getInstance(33, 61041, this.injectionContext)).gatekeepers.isEnabled(284567359459384L)) ? 1 : 0) : 1;
            if (allowed == 0) {
                return false;
            }
            return ((FacecastEligibility) LazyInjector.getInstance(40, 8458, this.injectionContext)).gatekeepers.isEnabled(2306125149910467662L);
        }
        return false;
    }

}
