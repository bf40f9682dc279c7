/*
 * Runs the staging ground screen inside a fragment. onCreate resolves its services from the host
 * activity's service locator and logs the screen as shown. onViewCreated requires a launch config
 * in the arguments, creates the controller, and then either hands the inflated root to the
 * controller's toolbar strategy or assembles the header, privacy row, optional text overlay and
 * button rows itself. Every later callback forwards to the controller and the toolbar strategy it
 * holds. Across recreation the expiration and model are saved under expirationKey and modelKey,
 * and a saved expiration overrides the one in the config.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.funnellogger.FunnelLoggerImpl;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.inject.APAProviderShape;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.profile.stagingground.StagingGroundLaunchConfig;
import com.facebook.litho.ComponentHost;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.photos.creativeediting.model.StickerParams;
import com.facebook.timeline.stagingground.StagingGroundModel;
import com.facebook.yoga.YogaEdge;
import com.google.common.base.Preconditions;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

/**
 * Hosts the staging ground screen. onCreateView picks one of two layouts using the same gate and
 * config.isEditOnly check that onViewCreated later uses to pick a branch. onViewCreated builds a
 * new PhotoStagingGroundController, and the lifecycle callbacks forward to its toolbarListenerFactory
 * only when that is set.
 */
public final class StagingGroundFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.timeline.stagingground.StagingGroundFragment";
    /**
     * Id of the root container inside whichever layout onCreateView inflated. onViewCreated looks
     * this id up, so it has to come from the same branch choice as the layout.
     */
    private int containerId;

    public APAProviderShape apaProvider;
    /**
     * Set up in onCreate and registered there as a fragment listener. Both onViewCreated branches
     * give it to the controller as its componentBuilder.
     */
    public CreationStore ttiLogger;
    public CallbackFactory stagingGroundHelper;
    public ImageDimensionsHelper featureChecker;
    public ErrorReporter7 logger;
    public ScopeSnapshot contextProvider;

    /**
     * Replaced by a new controller on every onViewCreated, and still null when the launch config
     * was missing. onPause and onResume check for null, and A15 catches the resulting
     * NullPointerException.
     */
    public PhotoStagingGroundController stagingGroundController;
    public FunnelLogger funnelLogger;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StagingGroundLaunchConfig config = this.A0H.getParcelable("key_staging_ground_launch_config");

        // A null config selects the second layout. onViewCreated repeats this same gate check, so
        // changing one without the other leaves containerId pointing at a view the inflated layout
        // does not have.
        boolean launchedFromProfileEntryPoint = config != null && featureChecker.isGatekeeperEnabled(config.isEditOnly);
        int layoutRes;
        if (launchedFromProfileEntryPoint) {
            // The container id and the layout resource are chosen together, so getViewById in
            // onViewCreated finds the root of the layout actually inflated.
            this.containerId = 2131303995;
            layoutRes = 2132215939;
        } else {
            this.containerId = 2131303994;
            layoutRes = 2132280113;
        }
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(layoutRes, container, false);
    }

    @Override
    public final void A15() {
        // A null controller, as when onViewCreated returned early, throws here. The exception is
        // reported and super.A15 still runs.
        try {
            PhotoStagingGroundController controller = stagingGroundController;
            if (controller.toolbarListenerFactory != null) {
                controller.toolbarListenerFactory.destroy();
            }
        } catch (NullPointerException npe) {
            logger.report("StagingGroundFragment", "onDestroy threw NPE");
        }
        super.A15();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PhotoStagingGroundController controller = stagingGroundController;
        // The toolbar strategy receives the host activity along with the raw result. Results are
        // dropped when no strategy was created.
        Activity activity = getHostActivity();
        if (controller.toolbarListenerFactory != null) {
            controller.toolbarListenerFactory.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    @Override
    public final void A1K(Bundle outState) {
        // Lets the toolbar strategy save its own state first. It then stores the session
        // expiration as the long from getTime, plus the model parcelable. onViewCreated reads
        // expirationKey back on the next creation.
        PhotoStagingGroundController controller = this.stagingGroundController;
        if (controller.toolbarListenerFactory != null) {
            controller.toolbarListenerFactory.onSaveInstanceState(outState);
        }
        outState.putLong("expirationKey", controller.stagingSession.expiration.getTime());
        outState.putParcelable("modelKey", controller.model);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle args = this.A0H;
        StagingGroundLaunchConfig config = args.getParcelable("key_staging_ground_launch_config");
        // Without a launch config the host activity is finished and no controller is made.
        if (config == null) {
            Logger2.warn(StagingGroundFragment.class, "StagingGroundLaunchConfiguration must be set");
            getHostActivity().finish();
            return;
        }
        long expiration = config.expirationTime;

        // A saved expiration wins over the config's. With a config expirationTime of 0 and a saved
        // 5000, the controller gets 5000. The 0L default applies only if the key holds something
        // getLong cannot read.
        if (savedInstanceState != null && savedInstanceState.containsKey("expirationKey")) {
            expiration = savedInstanceState.getLong("expirationKey", 0L);
        }
        APAProviderShape apaProvider = this.apaProvider;
        // The controller takes the expiration resolved above plus the config's analytics tag and
        // session id, so those must be settled before this call.
        PhotoStagingGroundController controller = new PhotoStagingGroundController(apaProvider, new APAProviderShape0S0000000(apaProvider, 2140), new APAProviderShape0S0000000(apaProvider, 2137), expiration, config.analyticsTag, config.sessionId, this.stagingGroundHelper, this.Atm());

        this.stagingGroundController = controller;

        // Loads the model before branching, because both branches read controller2.model.
        controller.initModel(savedInstanceState, config);

        // Same gate and argument as onCreateView, so containerId here names the root of the layout
        // inflated for this branch.
        if (this.featureChecker.isGatekeeperEnabled(config.isEditOnly)) {

            PhotoStagingGroundController controller2 = stagingGroundController;
            View rootView = (View) getViewById(this.containerId);

            controller2.rootView = rootView;
            controller2.componentBuilder = this.ttiLogger;
            controller2.launchConfig = config;

            // rootView, componentBuilder and launchConfig are set on the controller before the
            // strategy is created. injectionContext is built next from the model and frameConfig.
            controller2.toolbarListenerFactory = PhotoStagingGroundController.createStrategy(controller2, this, savedInstanceState, config);
            controller2.injectionContext = new StagingGroundContext(controller2.apaProvider, controller2.renderer, controller2.model, controller2.frameConfig);
            controller2.fragment = this;

            boolean showPrivacyControl = config.showPrivacyControl;
            controller2.model.showPrivacyControl = showPrivacyControl;

            StagingGroundModel groundModel = controller2.model;
            // Uses the image itself as the overlay when no overlay is set and the image's
            // dimensions can be read. Example: imageUri is set, overlayUri is null and
            // getImageDimensions returns (1080, 1080), so overlayUri becomes imageUri with width
            // and height 1080. A null result leaves the overlay unset.
            if (groundModel.overlayUri == null && groundModel.imageUri != null) {
                Pair<Integer, Integer> dims = controller2.frameHelper.getImageDimensions(groundModel.imageUri);
                if (dims != null) {
                    StagingGroundModel groundModel2 = controller2.model;

                    groundModel2.overlayUri = groundModel2.imageUri;
                    groundModel2.overlayWidth = ((Integer) dims.first).intValue();
                    groundModel2.overlayHeight = ((Integer) dims.second).intValue();
                }
            }

            // The toolbar is bound before refresh, and the preview update runs last, once the
            // strategy and overlay fields are in place.
            PhotoStagingGroundController.bindToolbar(controller2, this, controller2.rootView, controller2.launchConfig);
            controller2.toolbarListenerFactory.refresh();

            controller2.updatePreview(null, false);
        } else {

            // Builds the screen piece by piece from the views inside the LinearLayout root.
            PhotoStagingGroundController controller2 = stagingGroundController;
            LinearLayout linearLayout = (LinearLayout) getViewById(this.containerId);
            controller2.componentBuilder = this.ttiLogger;
            controller2.fragment = this;
            controller2.headerView = (LithoView) ((ViewStub) linearLayout.findViewById(2131300795)).inflate();
            // initModel already ran above, so this acts only if that call left the model null.
            if (controller2.model == null) {
                controller2.initModel(savedInstanceState, config);
            }
            boolean showPrivacyControl2 = config.showPrivacyControl;
            controller2.model.showPrivacyControl = showPrivacyControl2;

            // Privacy row: a Litho component whose click listener is bound to the controller,
            // shown by making the overlay view visible.
            controller2.overlayView = (LithoView) linearLayout.findViewById(2131302566);
            ComponentContext componentContext = new ComponentContext(controller2.overlayView.getContext());
            LithoView lithoView = controller2.overlayView;
            StagingGroundPrivacyViewComponent privacyComponent = new StagingGroundPrivacyViewComponent();
            Component currentComponent = componentContext.A04;
            if (currentComponent != null) {
                ((Component) privacyComponent).A08 = currentComponent.A06;
            }
            privacyComponent.privacyClickListener = new StagingGroundPrivacyRowListener(controller2);

            lithoView.setComponent(privacyComponent);
            ((ComponentHost) controller2.overlayView).setVisibility(View.VISIBLE);

            // The toolbar strategy must exist before the sticker, panel, footer and caption steps
            // below call into it.
            controller2.toolbarListenerFactory = PhotoStagingGroundController.createStrategy(controller2, this, savedInstanceState, config);
            PhotoStagingGroundController.bindToolbar(controller2, this, (View) linearLayout, config);
            // With sticker params, the panel and caption stubs are stored on the controller and
            // the model's changed fields are passed to the strategy.
            if (config.stickerParams != null) {
                controller2.panelStub = (ViewStub) ViewFinder2.find((View) linearLayout, 2131299384);
                controller2.captionStub = (ViewStub) ViewFinder2.find((View) linearLayout, 2131299385);
                controller2.toolbarListenerFactory.setChangedFields(controller2.model.changedFields);
            }

            // Text overlay: a span is built from the model's textWithEntities when one is present,
            // otherwise textSpec stays null. Edits flow back through the listener into the model's
            // caption.
            if (config.showTextOverlay) {
                TextFormatter entityTextFormatter = (TextFormatter) ServiceLocator.get(25991, controller2.injector);
                GraphQLTextWithEntities graphQLTextWithEntities = controller2.model.textWithEntities;

                TextSpanBuilder modelCache = null;
                if (graphQLTextWithEntities != null) {
                    modelCache = TextSpanBuilder.create(ComposerTextComparer.getText(graphQLTextWithEntities), entityTextFormatter, null, TextSpanBuilder.DEFAULT_STYLE);
                }

                linearLayout.getResources();
                LithoView lithoView2 = (LithoView) ((ViewStub) ViewFinder2.find((View) linearLayout, 2131300923)).inflate();

                ComponentContext componentContext2 = new ComponentContext(lithoView2.getContext());
                StagingGroundTextComponent textComponent = new StagingGroundTextComponent();
                Component currentComponent2 = componentContext2.A04;
                if (currentComponent2 != null) {
                    ((Component) textComponent).A08 = currentComponent2.A06;
                }
                textComponent.textSpec = modelCache;

                textComponent.model = controller2.toolbarListenerFactory.getToolbarModel();
                YogaEdge yogaEdge = YogaEdge.A01;
                // 10dp converted to pixels by the component context's resolver
                int padding = componentContext2.A0B.A00(10.0F);
                Component.A0G(textComponent).CG1(yogaEdge, padding);

                // Each text change overwrites the caption on the controller's model.
                textComponent.listener = text -> controller2.model.caption = text;

                lithoView2.setComponent(textComponent);

                ((ComponentHost) lithoView2).setVisibility(View.VISIBLE);
            }

            // Order is panel, then refresh, then footer. The caption area is bound only when the
            // bottom bar is requested.
            controller2.toolbarListenerFactory.bindPanel((View) linearLayout);
            controller2.toolbarListenerFactory.refresh();
            controller2.toolbarListenerFactory.bindFooter((View) linearLayout);
            if (config.showBottomBar) {
                controller2.toolbarListenerFactory.bindCaption((View) linearLayout);
            }

            // Both the default-frames button and the title-bar button below call inflate on this
            // one holder to get their container.
            ViewStubHolder viewStubHolder = new ViewStubHolder((ViewStub) linearLayout.findViewById(2131297270));

            new ViewStubHolder((ViewStub) linearLayout.findViewById(2131304651));

            // Default-frames button: the session is prepared before its title is read. The button
            // is drawn active when the session's expiration is set and inactive otherwise.
            if (config.showDefaultFrames) {
                StagingGroundProvider provider = controller2.controllerProvider;
                StagingSession session = controller2.stagingSession;
                StagingGroundAction action = new StagingGroundAction(controller2);
                LinearLayout frameContainer = (LinearLayout) viewStubHolder.inflate();
                ComponentContext buttonContext = provider.context;
                if (buttonContext == null) {
                    buttonContext = new ComponentContext(frameContainer.getContext());
                }
                LithoView componentView = new LithoView(buttonContext);
                session.ensurePrepared();
                ButtonBuilder builder2 = StagingGroundProvider.createButton(buttonContext, session.getTitle(), ButtonStyle.PRIMARY, session.expiration.isSet() ? ButtonStyle2.STYLE_ACTIVE : ButtonStyle2.STYLE_INACTIVE);
                builder2.clickHandler(StagingGroundProvider.createClickListener(componentView, session.listener));
                componentView.setComponent(builder2.build(StagingGroundProvider.DEFAULT_LAYOUT));

                frameContainer.addView(componentView, StagingGroundProvider.createLayoutParams(provider, false));

                // The session is bound to the new button view together with an action that reaches
                // the controller.
                session.bind(componentView, action);
            }
            // The title-bar button appears only when the controller is not enabled. With sticker
            // params it uses the first string and the active style; otherwise it uses the second
            // string and the inactive style.
            if (!controller2.isEnabled && config.showTitleBar) {
                StagingGroundProvider provider2 = controller2.controllerProvider;
                boolean hasStickerParams = controller2.model.stickerParams != null;
                View.OnClickListener clickListener = controller2.addFrameClickListener;
                LinearLayout titleContainer = (LinearLayout) viewStubHolder.inflate();
                ComponentContext buttonContext2 = provider2.context;
                if (buttonContext2 == null) {
                    buttonContext2 = new ComponentContext(titleContainer.getContext());
                }
                LithoView componentView2 = new LithoView(buttonContext2);
                Resources resources2 = titleContainer.getResources();
                String frameButtonText = hasStickerParams ? resources2.getString(2131831405) : resources2.getString(2131831402);
                ButtonStyle buttonStyle = ButtonStyle.SECONDARY;
                ServiceLocator.get(41425, provider2.injector);
                ButtonBuilder builder3 = StagingGroundProvider.createButton(buttonContext2, frameButtonText, buttonStyle, hasStickerParams ? ButtonStyle2.STYLE_ACTIVE : ButtonStyle2.STYLE_INACTIVE);

                builder3.clickHandler(StagingGroundProvider.createClickListener(componentView2, clickListener));
                componentView2.setComponent(builder3.build(StagingGroundProvider.DEFAULT_LAYOUT));
                titleContainer.addView(componentView2, StagingGroundProvider.createLayoutParams(provider2, false));
                // The button view is kept as the controller's footerView.
                controller2.footerView = componentView2;
            }
            // The frame row stub is inflated if either the frame-enabled check or the
            // non-edit-only frame gate passes. Each condition is tested again inside, and each
            // adds its own button.
            if (PhotoStagingGroundController.isFrameEnabled(controller2, config)
                    || !config.isEditOnly && ((FrameFeatureChecker) ServiceLocator.getScoped(2, 17434, controller2.injector)).isEnabled(config.isFrameEnabled)) {
                ViewStubHolder viewStubHolder3 = new ViewStubHolder((ViewStub) linearLayout.findViewById(2131298110));

                if (PhotoStagingGroundController.isFrameEnabled(controller2, config)) {
                    StagingGroundProvider provider3 = controller2.controllerProvider;
                    LinearLayout backContainer = (LinearLayout) viewStubHolder3.inflate();
                    BackListener backListener = new BackListener(controller2);
                    ComponentContext buttonContext3 = provider3.context;
                    if (buttonContext3 == null) {
                        buttonContext3 = new ComponentContext(backContainer.getContext());
                    }
                    LithoView componentView3 = new LithoView(buttonContext3);
                    ButtonBuilder builder4 = StagingGroundProvider.createButton(buttonContext3, provider3.resources.getString(2131831409), ButtonStyle.DESTRUCTIVE, ButtonStyle2.STYLE_INACTIVE);

                    builder4.clickHandler(StagingGroundProvider.createClickListener(componentView3, backListener));
                    componentView3.setComponent(builder4.build(StagingGroundProvider.DEFAULT_LAYOUT));
                    // The layout params are told whether the container already holds children, so
                    // the first button and any later one in the same row can be laid out
                    // differently.
                    backContainer.addView(componentView3, StagingGroundProvider.createLayoutParams(provider3, backContainer.getChildCount() > 0));

                    ServiceLocator.get(8194, controller2.injector);

                    StagingGroundNuxHelper mediaUriHelper = controller2.mediaUriResolver;
                    // Tooltip flow, behind a gate: the cached nux model's visible flag is true
                    // only during the getController call. A non-null result shows a tooltip
                    // anchored to the back button and marks the nux as shown.
                    if (((ExperimentConfig3) mediaUriHelper.gatekeeperHolder.value).isEnabled(290679091767474L)) {

                        StagingGroundNux nux = (StagingGroundNux) mediaUriHelper.runner.getCachedModel("5111", StagingGroundNux.class);

                        StagingGroundNux stagingGroundNux;
                        if (nux == null) {
                            stagingGroundNux = null;
                        } else {
                            nux.visible = true;
                            stagingGroundNux = (StagingGroundNux) mediaUriHelper.runner.getController(StagingGroundNux.TRIGGER, StagingGroundNux.class);
                            nux.visible = false;
                        }

                        if (stagingGroundNux != null) {
                            Tooltip tooltip = new Tooltip(componentView3.getContext(), 2);
                            tooltip.setTimeout(-1);
                            tooltip.setMessageResource(2131832387);

                            ((PopoverWindow) tooltip).setAnchorAndShow(componentView3);
                            mediaUriHelper.runner.markShown("5111");
                        }
                    }
                }

                // Overlay button: when both conditions hold it is added after the back button, so
                // its layout params see a non-empty container.
                if (!config.isEditOnly && ((FrameFeatureChecker) ServiceLocator.getScoped(2, 17434, controller2.injector)).isEnabled(config.isFrameEnabled)) {
                    StagingGroundProvider provider4 = controller2.controllerProvider;

                    AddOverlayClickListener overlayClickListener = new AddOverlayClickListener(controller2, this, config);
                    LinearLayout overlayContainer = (LinearLayout) viewStubHolder3.inflate();
                    ComponentContext buttonContext4 = provider4.context;
                    if (buttonContext4 == null) {
                        buttonContext4 = new ComponentContext(overlayContainer.getContext());
                    }

                    LithoView componentView4 = new LithoView(buttonContext4);

                    ButtonBuilder builder5 = StagingGroundProvider.createButton(buttonContext4, provider4.resources.getString(2131831401), ButtonStyle.TERTIARY, ButtonStyle2.STYLE_INACTIVE);

                    builder5.clickHandler(StagingGroundProvider.createClickListener(componentView4, overlayClickListener));
                    componentView4.setComponent(builder5.build(StagingGroundProvider.DEFAULT_LAYOUT));
                    overlayContainer.addView(componentView4, StagingGroundProvider.createLayoutParams(provider4, overlayContainer.getChildCount() > 0));
                }
            }
        }

        // The enter event is logged only on a fresh start, not when the view is recreated from
        // saved state.
        if (savedInstanceState == null) {
            PhotoStagingGroundController controller3 = stagingGroundController;
            FrameConfig frameConfig = controller3.frameConfig;
            StagingGroundModel model = controller3.model;
            String sessionId = model.sessionId;
            StickerParams params = model.stickerParams;
            String stickerId = params == null ? null : params.getId();
            String analyticsTag = model.analyticsTag;

            AnalyticsLogger6 eventLogger = frameConfig.logger;
            // A missing logger is reported and the event is skipped rather than thrown.
            if (eventLogger == null) {
                frameConfig.errorReporter.report("StagingGroundAnalyticsLogger", "mLogger is null");
            } else {
                AnalyticsEvent3 rawEvent = eventLogger.newEvent("staging_ground_enter");
                USLEBaseShape event = new USLEBaseShape(rawEvent, 747);

                // Fields are filled and the event logged only when shouldLog allows it. The entry
                // point param is added only for a non-null analytics tag.
                if (((AnalyticsEventBuilder) event).shouldLog()) {
                    event.withString(frameConfig.userId, 184);
                    event.withString(sessionId, 273);
                    event.withString(frameConfig.surfaceId, 276);
                    event.withString(stickerId, 304);

                    if (analyticsTag != null) {
                        ((AnalyticsEventBuilder) event).addParam("staging_ground_entry_point", analyticsTag);
                    }
                    ((AnalyticsEventBuilder) event).log();
                }
            }
        }

        // With the share option on, the frame editor opens straight away using the initial search
        // query from the arguments. That query is null if the key is absent.
        if (config.showShareOption) {
            stagingGroundController.editFrame(this, args.getString("initial_frame_search_query_key"));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Guava's checkState throws IllegalStateException unless the host is an
        // FbFragmentActivity.
        Preconditions.checkState(this.getHostActivity() instanceof FbFragmentActivity);
        ServiceLocator locator = ServiceLocator.get(this.getContext());

        // Both ProfileLogger lookups below resolve against this scope snapshot.
        this.contextProvider = new ScopeSnapshot(1, locator);

        this.apaProvider = new APAProviderShape(locator, 2133);
        this.ttiLogger = CreationStore.create(locator);
        featureChecker = new ImageDimensionsHelper(locator);
        logger = LoggerProvider2.create(locator);
        this.funnelLogger = FunnelLoggerImpl.create(locator);

        // The CreationStore is initialized with the context before it is registered as a fragment
        // listener and given its logging params.
        this.ttiLogger.init(this.getContext());

        this.addFragmentListener(this.ttiLogger.lifecycleComponent);
        CreationStore creationStore = this.ttiLogger;

        LoggingConfigBuilder loggingParamsBuilder = LoggingConfiguration.A00("StagingGroundFragment");

        loggingParamsBuilder.tag = "StagingGroundFragment";
        loggingParamsBuilder.ttiLogTag = "staging_ground_tti_log_tag";
        creationStore.setLoggingParams(loggingParamsBuilder.build());

        ProfileLogger profileLogger = (ProfileLogger) ServiceLocator.getScoped(0, 17418, contextProvider);
        // Initializes the ProfileLogger if it is not yet initialized, so the shown event below
        // goes to a ready logger.
        if (!profileLogger.initialized) {
            profileLogger.initialize();
        }

        ((ProfileLogger) ServiceLocator.getScoped(0, 17418, contextProvider)).logEvent("profile_picture_staging_ground", "staging_ground_shown");

        this.funnelLogger.logEvent(AnalyticsEvent5.STAGING_GROUND_SHOWN);
    }

    @Override
    public final void onPause() {
        super.onPause();
        PhotoStagingGroundController controller = this.stagingGroundController;
        // The controller exists only after onViewCreated, so pause and resume guard against both
        // it and its strategy being null.
        if (controller != null && controller.toolbarListenerFactory != null) {
            controller.toolbarListenerFactory.onPause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        PhotoStagingGroundController controller = this.stagingGroundController;
        if (controller != null && controller.toolbarListenerFactory != null) {
            controller.toolbarListenerFactory.onResume();
        }
    }
}
