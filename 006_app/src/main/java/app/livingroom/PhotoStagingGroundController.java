/*
 * Coordinates the photo staging ground. It owns the StagingGroundModel that the click listeners
 * and the renderer read, plus the views, stubs and component builder they draw into. initModel
 * builds the model from the launch config or restores it from a saved bundle, and it must run
 * before updatePreview or the overlay listener, which dereference the model. createStrategy picks
 * a frame or standard strategy, and bindToolbar asks toolbarListenerFactory for the toolbar
 * listener. editFrame opens frame editing by URI and then hands this controller to the
 * ProfileFrameNativeModule, either at once or later through onHostReady when the bridge is not yet
 * ready.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewStub;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.funnellogger.FunnelLoggerImpl;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.profile.stagingground.StagingGroundLaunchConfig;
import com.facebook.litho.LithoView;
import com.facebook.photos.creativeediting.model.StickerParams;
import com.facebook.timeline.stagingground.StagingGroundModel;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

public final class PhotoStagingGroundController implements HostReadyListener {
    /**
     * Must be assigned before bindToolbar is called, because bindToolbar asks it for the title
     * bar's button listener. Its type matches what createStrategy returns.
     */
    public StagingStrategy toolbarListenerFactory;
    public final AnalyticsLogger analyticsLogger;
    private final APAProviderShape0S0000000 frameStagingProvider;
    public final FrameConfig frameConfig;
    public final InjectorContext apaProvider;
    public final ImageDimensionsHelper frameHelper;
    public final FunnelLogger funnelLogger;
    public final Boolean isEnabled;
    public StagingGroundLaunchConfig launchConfig;
    private final APAProviderShape0S0000000 resourceProvider;
    public final APAProviderShape0S0000000 stickerProvider;
    public final StagingSession stagingSession;
    private final APAProviderShape0S0000000 standardStagingProvider;
    public final StagingGroundNuxHelper mediaUriResolver;
    private final CallbackFactory callbackFactory;
    public BaseFragment fragment;
    public final StagingGroundProvider controllerProvider;
    /**
     * Stays null until initModel runs. editFrame checks it for null, but updatePreview and
     * AddOverlayClickListener use it without checking.
     */
    public StagingGroundModel model;
    /**
     * updatePreview draws nothing while this builder's componentContext is null.
     * renderStickerPanel calls createBuilder on it without that check.
     */
    public CreationStore componentBuilder;
    /**
     * Lookup scope used by the ServiceLocator calls in isFrameEnabled, updatePreview, initModel
     * and editFrame.
     */
    public ScopeSnapshot injector;
    /**
     * StagingGroundRenderer.hideHostViews hides the header and footer views through runnables
     * posted to each view.
     */
    public LithoView headerView;
    public LithoView footerView;
    /**
     * updatePreview reads its injector to look up the loggers it passes to StagingCallbacks, so
     * this field must be set before updatePreview runs.
     */
    public StagingGroundContext injectionContext;
    public Tooltip sessionHolder;
    public final Context context;
    public LithoView overlayView;
    private final DonationLinkHandler toaster;
    private final ReactInstanceHolder lifecycleHolder;
    public final ProfileLogger uploadCoordinator;
    /**
     * renderStickerPanel inflates the two stubs at most once each. It stores the results in
     * captionView and panelView and reuses those views on later calls.
     */
    public ViewStub captionStub;
    public LithoView captionView;
    public ViewStub panelStub;
    public LithoView panelView;
    private final ErrorReporter7 errorLogger;
    /**
     * updatePreview searches this view for the LithoView that holds the section list.
     */
    public View rootView;
    private final FragmentManager feedbackHelper;
    /**
     * Both are built in field initializers with this, so they exist before the constructor body
     * runs and stay bound to this controller.
     */
    public final StagingGroundRenderer renderer = new StagingGroundRenderer(this);
    public final View.OnClickListener addFrameClickListener = new AddFrameClickListener(this);

    /**
     * Resolves every collaborator from injectorContext. It creates the staging session from
     * sessionKey through sessionProvider and builds the frame config from frameConfigProvider,
     * frameKey and frameValue. The fragment, model, views and launch config are left for later
     * calls to fill in.
     */
    public PhotoStagingGroundController(InjectorContext injectorContext, APAProviderShape0S0000000 sessionProvider, APAProviderShape0S0000000 frameConfigProvider, long sessionKey, String frameKey, String frameValue, CallbackFactory callbackFactory, FragmentManager fragmentManagerBase) {
        this.apaProvider = injectorContext;
        this.injector = new ScopeSnapshot(6, injectorContext);
        this.standardStagingProvider = new APAProviderShape0S0000000(injectorContext, 2134);
        this.frameStagingProvider = new APAProviderShape0S0000000(injectorContext, 2135);
        this.resourceProvider = new APAProviderShape0S0000000(injectorContext, 2296);
        this.context = ContextProvider.get(injectorContext);
        this.analyticsLogger = AnalyticsLogger.getInstance(injectorContext);
        this.funnelLogger = FunnelLoggerImpl.get(injectorContext);
        this.stickerProvider = new APAProviderShape0S0000000(injectorContext, 2136);
        this.mediaUriResolver = StagingGroundNuxHelper.get(injectorContext);
        this.toaster = DonationLinkHandler.get(injectorContext);
        this.lifecycleHolder = ReactInstanceHolder.getInstance(injectorContext);
        this.uploadCoordinator = ProfileLogger.get(injectorContext);
        // Lazily create the shared provider under the class lock
        if (StagingGroundProvider.instance == null) {
            synchronized (StagingGroundProvider.class) {
                // The provider is created only when the scope guard is entered. If enter returns
                // null, instance is left as it was.
                ScopeGuard enter = ScopeGuard.enter(StagingGroundProvider.instance, injectorContext);
                if (enter != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        StagingGroundProvider.instance = new StagingGroundProvider(applicationInjector);
                    } finally {
                        // Released in finally so that the scope is exited even when the
                        // StagingGroundProvider constructor throws.
                        enter.release();
                    }
                }
            }
        }
        this.controllerProvider = StagingGroundProvider.instance;
        this.isEnabled = BooleanProvider.getBoolean(injectorContext);
        this.errorLogger = LoggerProvider2.get(injectorContext);
        this.frameHelper = new ImageDimensionsHelper(injectorContext);
        // The session is created once per controller and is later tied to the toolbar listener in
        // bindToolbar.
        this.stagingSession = sessionProvider.createSession(sessionKey);
        FrameConfig frameConfig = new FrameConfig(frameConfigProvider, frameKey, frameValue);
        this.frameConfig = frameConfig;
        this.callbackFactory = callbackFactory;
        this.feedbackHelper = fragmentManagerBase;
    }

    /**
     * Frame-staging launches get a FrameStagingStrategy built from the frame provider and the
     * fragment manager. All other launches get a StandardStagingStrategy, which also receives the
     * frame config and the renderer. Both strategies are given the model field's value at the time
     * of this call, so initModel should run first.
     */
    public static StagingStrategy createStrategy(PhotoStagingGroundController stagingGroundController, BaseFragment baseFragment, Bundle bundle, StagingGroundLaunchConfig stagingGroundLaunchConfig) {
        StagingStrategy standardStagingStrategy;
        if (stagingGroundLaunchConfig.isFrameStaging) {
            standardStagingStrategy = new FrameStagingStrategy(stagingGroundController.frameStagingProvider, stagingGroundController.feedbackHelper, baseFragment, stagingGroundController.model, bundle, stagingGroundLaunchConfig, stagingGroundController.callbackFactory);
        } else {
            standardStagingStrategy = new StandardStagingStrategy(stagingGroundController.standardStagingProvider, stagingGroundController.frameConfig, stagingGroundController.callbackFactory, baseFragment, stagingGroundController.model, bundle, stagingGroundLaunchConfig, stagingGroundController.renderer);
        }
        return standardStagingStrategy;
    }

    /**
     * Finds the title bar in view and sets the title from the launch config. It installs the
     * lazily built button specs and a button listener tied to the staging session. The back button
     * goes through StagingBackClickListener on the fragment.
     */
    public static void bindToolbar(PhotoStagingGroundController stagingGroundController, BaseFragment baseFragment, View view, StagingGroundLaunchConfig stagingGroundLaunchConfig) {
        TitleBar titleBarView = (TitleBarView) view.findViewById(2131304626);
        titleBarView.setTitle(stagingGroundLaunchConfig.getTitle());
        ToolbarButtonSpecs buttonSpecs = stagingGroundController.resourceProvider.createButtonSpecs(2131825899);
        // Button specs are built on first use
        if (buttonSpecs.specList == null) {
            buttonSpecs.specList = ToolbarButtonSpecs.buildSpecList(buttonSpecs, true);
        }
        titleBarView.setButtonSpecs(buttonSpecs.specList);
        // toolbarListenerFactory is dereferenced here, so calling this while it is unset throws a
        // NullPointerException.
        titleBarView.setOnToolbarButtonListener(stagingGroundController.toolbarListenerFactory.createToolbarListener(baseFragment, stagingGroundController.stagingSession));
        titleBarView.setBackButtonListener(new StagingBackClickListener(baseFragment));
    }

    /**
     * Returns true only outside frame staging and only when the feature checker accepts the
     * config's shield status. Because of short-circuit evaluation, isFrameStaging true returns
     * false without looking up the checker at all.
     */
    public static boolean isFrameEnabled(PhotoStagingGroundController stagingGroundController, StagingGroundLaunchConfig stagingGroundLaunchConfig) {
        boolean z = stagingGroundLaunchConfig.shieldStatus;
        if (stagingGroundLaunchConfig.isFrameStaging || !((FrameFeatureChecker) ServiceLocator.getService(2, 17434, stagingGroundController.injector)).isEnabled(z)) {
            return false;
        }
        return true;
    }

    /**
     * A non-null uri becomes the current URI. When z is also true, the uri is recorded as the
     * image URI with the dimensions measured by frameHelper. A null uri leaves the model's URIs
     * unchanged and only re-renders. The section list in the root view is then rebuilt with the
     * text spans and new StagingCallbacks.
     */
    public final void updatePreview(Uri uri, boolean z) {
        if (uri != null) {
            this.model.currentUri = uri;
            if (z) {
                Pair imageDimensions = this.frameHelper.getImageDimensions(uri);
                StagingGroundModel stagingGroundModel = this.model;
                // The Pair holds boxed Integers, so getImageDimensions must return non-null values
                // for both width and height.
                int imageWidth = ((Integer) imageDimensions.first).intValue();
                int imageHeight = ((Integer) imageDimensions.second).intValue();
                stagingGroundModel.imageUri = uri;
                stagingGroundModel.imageWidth = imageWidth;
                stagingGroundModel.imageHeight = imageHeight;
            }
        }
        TextFormatter textFormatter = (TextFormatter) ServiceLocator.getService(25991, this.injector);
        GraphQLTextWithEntities graphQLTextWithEntities = this.model.textWithEntities;
        // Spans are built only when the model has text with entities. Otherwise the section
        // factory receives null.
        TextSpanBuilder entitySpans = graphQLTextWithEntities != null ? TextSpanBuilder.create(ComposerTextComparer.getText(graphQLTextWithEntities), textFormatter, null, TextSpanBuilder.DEFAULT_STYLE) : null;
        LithoView lithoView = (LithoView) ViewFinder2.find(this.rootView, 2131303992);
        StagingGroundContext callbacksContext = this.injectionContext;
        BaseFragment baseFragment = this.fragment;
        // The callbacks get loggers looked up through the injection context's injector, not this
        // controller's fields.
        ProfileLogger callbacksUploadCoordinator = (ProfileLogger) ServiceLocator.getService(17418, callbacksContext.injector);
        AnalyticsLogger callbacksAnalyticsLogger = (AnalyticsLogger) ServiceLocator.getService(8255, callbacksContext.injector);
        StagingCallbacks stagingCallbacks = new StagingCallbacks(callbacksContext, callbacksUploadCoordinator, baseFragment, this, callbacksAnalyticsLogger);
        CreationStore creationStore = this.componentBuilder;
        // With no component context nothing is redrawn, but the model changes made above are kept.
        if (creationStore.componentContext != null) {
            ColumnBuilder sectionBuilder = creationStore.createBuilder(new StagingGroundSectionFactory(this, entitySpans, lithoView, stagingCallbacks));
            sectionBuilder.setFillWidth(true);
            sectionBuilder.setHeader((SectionHeader) null);
            lithoView.setComponent(sectionBuilder.build());
        }
    }

    /**
     * If the bundle holds modelKey, the saved model is restored and the launch config is not read.
     * Otherwise a fresh model is filled from the launch config and from gatekeeper checks. In both
     * cases the initial toggle state is logged to the funnel logger.
     */
    public final void initModel(Bundle bundle, StagingGroundLaunchConfig stagingGroundLaunchConfig) {
        boolean z2 = true;
        ImageDimensionsHelper imageDimensionsHelper = (ImageDimensionsHelper) ServiceLocator.getService(17448, this.injector);
        StagingGroundModel stagingGroundModel;
        if (bundle == null || !bundle.containsKey("modelKey")) {
            stagingGroundModel = new StagingGroundModel(stagingGroundLaunchConfig.mediaType);
            Uri uri = stagingGroundLaunchConfig.imageUri;
            // The frame-free URI and the current URI both start as the launch image. editFrame
            // later needs uriWithoutFrames to be non-null.
            stagingGroundModel.uriWithoutFrames = uri;
            stagingGroundModel.currentUri = uri;
            String str = stagingGroundLaunchConfig.mediaId;
            // A null or empty media id throws IllegalArgumentException, and model is then never
            // assigned.
            Preconditions.checkArgument(!Strings.isNullOrEmpty(str));
            stagingGroundModel.mediaId = str;
            stagingGroundModel.width = stagingGroundLaunchConfig.width;
            stagingGroundModel.height = stagingGroundLaunchConfig.height;
            StickerParams stickerParams = stagingGroundLaunchConfig.stickerParams;
            stagingGroundModel.stickerParams = stickerParams;
            stagingGroundModel.shieldEnabled = stagingGroundLaunchConfig.shieldStatus;
            // The frame credit comes from the sticker params, or is null when the launch has no
            // sticker params.
            stagingGroundModel.frameCreditText = stickerParams != null ? stickerParams.frameCreditText : null;
            stagingGroundModel.caption = stagingGroundLaunchConfig.photoCaption;
            stagingGroundModel.extraUri = stagingGroundLaunchConfig.overlayUri;
            boolean isFrameStaging = stagingGroundLaunchConfig.isFrameStaging;
            stagingGroundModel.isFrameStaging = isFrameStaging;
            // The toggle starts off only when the first gatekeeper is on and the second is off
            boolean z;
            if (((GatekeeperStore) ServiceLocator.getService(1, 41425, this.injector)).isEnabled(282638912849585L)) {
                z = !((GatekeeperStore) ServiceLocator.getService(1, 41425, this.injector)).isEnabled(282638912915122L);
            } else {
                z = false;
            }
            stagingGroundModel.initialToggleOff = z;
            // z2 starts true and is cleared unless the dimensions helper's gatekeeper check passes
            // for this isFrameStaging value.
            if (stagingGroundLaunchConfig == null || !imageDimensionsHelper.isGatekeeperEnabled(isFrameStaging)) {
                z2 = false;
            }
            stagingGroundModel.frameEnabled = z2;
        } else {
            // A restored model keeps its saved toggle and frame flags, and no gatekeeper is read
            // again.
            stagingGroundModel = (StagingGroundModel) bundle.getParcelable("modelKey");
        }
        this.model = stagingGroundModel;
        // This runs on both paths, so restoring from a bundle logs the toggle state again.
        this.funnelLogger.logEvent(AnalyticsEvent5.TOGGLE_STATE, stagingGroundModel.initialToggleOff ? "initial_toggle_off" : "initial_toggle_on");
    }

    /**
     * Reports an error and returns when there is no model or no uriWithoutFrames. Otherwise it
     * builds a route URI from whether sticker params exist, the media id, str and the frame-free
     * URI, and opens that URI. It then attaches this controller to ProfileFrameNativeModule at
     * once, or defers that step to onHostReady.
     */
    public final void editFrame(BaseFragment baseFragment, String str) {
        if (this.model == null || this.model.uriWithoutFrames == null) {
            this.errorLogger.report("staging_ground_controller", "Failed to edit frame - mModel.getUriWithoutFrames() is null");
            return;
        }
        String uri = ((FbReactNavigationUriMap) ServiceLocator.getService(5, 41392, this.injector)).buildUriForRoute(((Fragment) baseFragment).getContext(), RouteParamsFactory.create(this.model.stickerParams != null, this.model.mediaId, str, true, this.model.uriWithoutFrames.toString()));
        this.toaster.openUri(((Fragment) baseFragment).getContext(), uri);
        ReactInstance instance = this.lifecycleHolder.getReactInstanceManager();
        BridgeHolder bridgeHolder = instance.getCurrentContext();
        // Wait for the bridge when it isn't ready yet
        if (bridgeHolder == null) {
            // Registered as a listener so that onHostReady can finish the hookup once the bridge
            // exists.
            instance.listeners.add(this);
            return;
        }
        ((ProfileFrameNativeModule) bridgeHolder.getNativeModule(ProfileFrameNativeModule.class)).controller = this;
    }

    /**
     * Completes the hookup deferred by editFrame, then unregisters so that later host-ready events
     * no longer reach this controller.
     */
    @Override
    public final void onHostReady(BridgeHolder bridgeHolder) {
        ((ProfileFrameNativeModule) bridgeHolder.getNativeModule(ProfileFrameNativeModule.class)).controller = this;
        this.lifecycleHolder.getReactInstanceManager().listeners.remove(this);
    }
}
