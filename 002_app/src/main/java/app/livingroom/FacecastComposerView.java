/*
 * Builds and runs the composer overlay of a live broadcast. The constructor creates the
 * controllers and finds the views of a portrait or landscape layout. bindComponents wires each
 * controller to the host and to its stub or view, and releaseControllers later unloads them.
 * Privacy starts from the host configuration and is then replaced asynchronously, either by a
 * fixed-privacy loader or by a privacy-options fetch whose PrivacyFetchCallback sets the model.
 * isLive and isCompactMode decide which views show and where the bottom bar sits; updateVisibility
 * applies them again when compact mode changes or the view is shown.
 */
package app.livingroom;

import com.facebook.ipc.composer.model.ComposerPageTargetData;
import androidx.core.view.ViewCompat;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.facecast.form.privacy.FacecastFormPrivacyModel;
import com.facebook.facecast.form.savedinstance.FacecastFormSavedInstanceModel;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.inject.AssistedProvider;
import com.facebook.ipc.composer.model.ComposerLocationInfo;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.ipc.facecast.config.FacecastConfiguration;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.pages.common.brandedcontent.protocol.PageUnit;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

public final class FacecastComposerView extends BroadcastPlugin implements ComposerSurface,
        ComposerStateHandler, ComposerSubscriber {

    /**
     * Inset in pixels added under the bottom bar by updateBottomMargin and by the non-compact
     * branch of updateVisibility.
     */
    public int bottomInset;
    /**
     * Stays true until the first updateBottomMargin call; while it is true, that margin change and
     * the bottom-sheet offset are not animated.
     */
    private boolean isFirstLayout = true;

    /**
     * Read by updateVisibility: the bottom bar shows only when this is true, and the status text
     * only when it is true and the composer is not compact.
     */
    public boolean isLive;
    /**
     * In compact mode updateVisibility hides the status, composer container, tags stub, bottom
     * sheet and host panels, and shows the formats view and expand button.
     */
    public boolean isCompactMode;

    /**
     * Holder whose view the status controller is attached to in bindComponents.
     */
    private final ViewStubHolder liveStub;

    private final ViewStubHolder formatsStub;

    /**
     * Holder whose view takes the live format controller; updateVisibility also hides this view in
     * compact mode.
     */
    private final ViewStubHolder tagsStub;

    /**
     * Holder whose view takes the MetadataBar, while metadataView takes its binder.
     */
    private final ViewStubHolder metadataStub;

    public final View bottomBar;

    public final View composerContainer;
    private final View metadataView;

    public final View tagsView;

    private final View formatsView;
    private final View bottomSheet;
    private final FbTextView statusEditText;
    private final ExpandButton expandButton;
    private final View accessibilityToggle;

    /**
     * Posted on mainHandler by setAccessibilityVisible; releaseControllers drops any pending post
     * by clearing every callback on that handler.
     */
    private Runnable showFormatsRunnable;
    private Runnable hideFormatsRunnable;
    public AssistedProvider configProvider;
    public StatusController statusController;
    public Handler mainHandler;
    public FacecastPrivacyController privacyController;
    public MetadataBar metadataBar;
    public AssistedProvider privacyDataProvider;
    public ComposerNuxHelper nuxController;
    public FormatsController formatsController;
    public TagsController tagsController;
    public LiveFormatController liveFormatController;
    /** The page the broadcast is posted as, when it is a page's; and the post and story share options. */
    public ComposerPageTargetData config;
    public CameraFlipToggleView shareOptions;
    /** Whether the broadcast is also posted to the feed, as the composer last set it. */
    public boolean postEnabled;
    private MetadataBinder metadataBarBinder;

    /**
     * Every controller that takes a LivingRoomState gets it from the same locator, so they share
     * one state. The layout is chosen once, from the orientation at construction time.
     */
    public FacecastComposerView(Context context, AttributeSet attrs, int defaultAttributes) {
        super(context, attrs, defaultAttributes);
        ServiceLocator locator = ServiceLocator.get(getContext());

        configProvider = new AssistedProvider(locator, 565);
        statusController = new StatusController(locator, LivingRoomState.getInstance(locator));
        mainHandler = MainThreadHandlerProvider.provideMainHandler();
        nuxController = new ComposerNuxHelper(locator);
        formatsController = new FormatsController(locator, LivingRoomState.getInstance(locator));
        liveFormatController = new LiveFormatController(locator, LivingRoomState.getInstance(locator));
        privacyController = new FacecastPrivacyController(locator, LivingRoomState.getInstance(locator));
        metadataBar = new MetadataBar(locator, new AssistedProvider(locator, 515), LivingRoomState.getInstance(locator));

        privacyDataProvider = new AssistedProvider(locator, 566);

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setContentView(R.layout.composer_unified_fragment_land /*2132279564*/);
        } else {
            setContentView(R.layout.composer_unified_fragment /*2132279563*/);
        }

        accessibilityToggle = findContentView(R.id.composer_accessories_bottom_bar_toggle /*2131298816*/);

        this.liveStub = new ViewStubHolder((ViewStub) this.findContentView(R.id.livingroom_host /*2131298674*/));
        this.formatsStub = new ViewStubHolder((ViewStub) this.findContentView(R.id.formats_stub /*2131298651*/));
        this.tagsStub = new ViewStubHolder((ViewStub) this.findContentView(R.id.composer_tags_stub /*2131298657*/));
        this.metadataStub = new ViewStubHolder((ViewStub) this.findContentView(R.id.composer_metatext_view_stub /*2131298655*/));

        this.bottomBar = findContentView(R.id.bottombar_minutia_plugin_stub /*2131298664*/);
        this.composerContainer = findContentView(R.id.composer_container /*2131298644*/);
        this.metadataView = this.findContentView(R.id.composer_metatext_view /*2131298653*/);
        this.tagsView = this.findContentView(R.id.composer_tags_view /*2131298659*/);
        this.formatsView = this.findContentView(R.id.formats_view /*2131298680*/);
        this.bottomSheet = this.findContentView(R.id.multi_action_bottombar /*2131298643*/);
        this.statusEditText = (FbTextView) this.findContentView(R.id.composer_status_text /*2131298670*/);
        this.expandButton = (ExpandButton) this.findContentView(R.id.composer_expand_button /*2131298665*/);

        // The accessibility delegate and the click listener both get this view, so the toggle acts
        // on the composer's own state.
        ViewCompat.setAccessibilityDelegate(this.accessibilityToggle, new ComposerAccessibilityDelegate(this));
        this.accessibilityToggle.setOnClickListener(new AccessoryToggleClickListener(this));
        showFormatsRunnable = new ShowFormatsTask(this);
        hideFormatsRunnable = new HideFormatsTask(this);
    }

    /** The view of the composer's layout with the id; the layout must have it. */
    private View findContentView(int id) {
        return findPluginView(id);
    }

    @Override
    public final void bindComponents() {
        StatusController statusController = this.statusController;
        ComposerModel composerModel = (ComposerModel) host;
        statusController.composerModel = composerModel;
        FacecastFormSavedInstanceModel savedInstance = ((BroadcastHost) host).composer.formModel;
        // A saved form (for example, after state was restored) wins over the status text given in
        // the composer configuration.
        if (savedInstance == null) {
            statusController.statusText = composerModel.getConfiguration().textWithEntities;
        } else {
            statusController.statusText = savedInstance.getStatusText();
        }
        StatusTextObserver statusObserver = new StatusTextObserver(statusController);
        statusController.statusObserver = statusObserver;
        ((ComposerStateTracker) ((BroadcastHost) statusController.composerModel).composer.statusTracker).addObserver(statusObserver);
        this.statusController.attachControllerTo(liveStub.getView());
        this.statusController.surface = this;

        metadataBarBinder = new MetadataBinder(metadataBar, LivingRoomState.getInstance(configProvider));
        metadataBarBinder.attachControllerTo(metadataView);
        formatsController.host = this;

        // Initial privacy comes from the facecast configuration when one is given.
        FacecastPrivacyController controller = privacyController;
        controller.composerHost = (ComposerModel) host;
        // Targets that PrivacyConstraintCheck accepts have fixed privacy: setPrivacyData then
        // ignores them and the loader switch below handles them.
        controller.isFixedPrivacy = PrivacyConstraintCheck.check(
                controller.composerHost.getConfiguration().getTargetData().getTargetType());
        SelectablePrivacyData privacyData = null;
        ComposerModel composerHost = controller.composerHost;
        Preconditions.checkNotNull(composerHost);
        InspirationConfiguration inspirationConfiguration = composerHost.getConfiguration().inspirationConfiguration;
        FacecastConfiguration facecastConfiguration;
        // Missing inspiration or facecast configuration leaves privacyData null, so the starting
        // model has no privacy type instead of a selectable one.
        if (inspirationConfiguration == null) {
            facecastConfiguration = null;
        } else {
            facecastConfiguration = inspirationConfiguration.facecastConfiguration;
        }
        if (facecastConfiguration != null) {
            privacyData = facecastConfiguration.privacyData;
        }
        PrivacyModelBuilder privacyBuilder = new PrivacyModelBuilder();
        if (privacyData != null) {
            privacyBuilder.setType(IntEnums.PRIVACY_SELECTABLE);
            privacyBuilder.privacyData = privacyData;
        } else {
            privacyBuilder.setType(IntEnums.PRIVACY_NONE);
        }
        // This is only a starting value; the fixed loader or PrivacyFetchCallback replaces it once
        // its data arrives.
        controller.privacyModel = new FacecastFormPrivacyModel(privacyBuilder);

        FormatsController formatsController = this.formatsController;
        formatsController.broadcastHost = (BroadcastHost) host;
        formatsController.attachControllerTo(formatsStub.getView());
        metadataBar.bind((ComposerDataProvider) host);
        metadataBar.attachControllerTo(metadataStub.getView());

        if (host != null) {
            LiveBroadcastComposer composer = ((BroadcastHost) host).composer;
            FacecastFormSavedInstanceModel savedForm = composer.formModel;
            // The live format controller is attached only when no audience was saved and the
            // target type is USER or UNDIRECTED. A restored form that has a selected audience
            // skips it here; setPrivacyModel can attach it later.
            if (savedForm == null || savedForm.selectedAudience == null) {
                ComposerTargetType targetType = composer.targetConfig.getTargetData().getTargetType();
                boolean supportsLiveFormat = targetType == ComposerTargetType.USER || targetType == ComposerTargetType.UNDIRECTED;
                if (supportsLiveFormat) {
                    liveFormatController.attachControllerTo(tagsStub.getView());
                    liveFormatController.setShowFormats(shouldShowLiveFormats());
                }
            }
        }

        // Fixed-privacy targets load their privacy from the target, others fetch the privacy options.
        FacecastPrivacyController privacy = privacyController;
        ComposerTargetData targetData = privacy.composerHost.getConfiguration().getTargetData();
        if (privacy.isFixedPrivacy) {
            privacy.fixedPrivacyCallback = new FixedPrivacyCallback(privacy);
            // Branches on the target type's ordinal. Ordinals 2, 3 and 4 each get their own
            // provider and build a loader from different target fields: the id; the id, name and
            // photo; or the name alone. Each loader is created and started at once. Any other
            // ordinal leaves fixedPrivacyLoader unset.
            switch (targetData.getTargetType().ordinal()) {
                case 2: {
                    AssistedProvider provider = (AssistedProvider) ServiceLocator.getUnscopedService(26722, privacy.componentContext);
                    FixedPrivacyCallback callback = privacy.fixedPrivacyCallback;
                    privacy.fixedPrivacyLoader = provider.createPrivacyLoaderById(callback, targetData.getTargetId(), callback);
                    privacy.fixedPrivacyLoader.load();
                    break;
                }
                case 3: {
                    AssistedProvider provider = (AssistedProvider) ServiceLocator.getUnscopedService(26659, privacy.componentContext);
                    FixedPrivacyCallback callback = privacy.fixedPrivacyCallback;
                    privacy.fixedPrivacyLoader = provider.createPrivacyLoaderWithDetails(callback, targetData.getTargetId(),
                            targetData.getTargetName(), targetData.getTargetPhotoUri(), callback);
                    privacy.fixedPrivacyLoader.load();
                    break;
                }
                case 4: {
                    AssistedProvider provider = (AssistedProvider) ServiceLocator.getUnscopedService(26412, privacy.componentContext);
                    FixedPrivacyCallback callback = privacy.fixedPrivacyCallback;
                    privacy.fixedPrivacyLoader = provider.createPrivacyLoaderByName(callback, targetData.getTargetName(), callback);
                    privacy.fixedPrivacyLoader.load();
                    break;
                }
                default:
                    break;
            }
        } else {
            // STALE_DATA_OKAY allows stale options instead of requiring fresh ones. The future is
            // kept in pendingFuture, and PrivacyFetchCallback receives its result through the
            // executor service.
            ListenableFuture future = ((PrivacyOptionsFetcher) ServiceLocator.getService(2, 25372, privacy.componentContext))
                    .fetchPrivacyOptions(DataFreshness.STALE_DATA_OKAY);
            privacy.pendingFuture = future;
            ((MainThreadExecutor) ServiceLocator.getService(1, 17994, privacy.componentContext))
                    .addCallback(future, new PrivacyFetchCallback(privacy));
        }

        // Built here rather than in the constructor because it reads the privacy controller, which
        // now has its starting model.
        AudienceTagsController audienceTagsController =
                new AudienceTagsController(privacyController, LivingRoomState.getInstance(privacyDataProvider));
        this.tagsController = audienceTagsController;
        audienceTagsController.targetData = ((ComposerModel) host).getConfiguration().getTargetData();
        this.tagsController.attachControllerTo(tagsView);
        if (host != null) {
            PrivacyHintProvider hintProvider = ((BroadcastHost) host).privacyHintProvider;
            // The shorter hint is used only when the host's privacy hint provider exists and is
            // enabled.
            if (hintProvider != null && hintProvider.isEnabled()) {
                statusEditText.setHint(R.string.status_user_who_hint_small_composer /*2131824558*/);
            }
        }
        // Sets the text to the current status, or to the edit hint string when the status is
        // blank.
        updateStatusHint();

        statusEditText.setOnClickListener(new HintClickListener(this));
        // Hidden until compact mode shows it through updateVisibility.
        expandButton.setVisibility(View.GONE);
        expandButton.setOnClickListener(new ExpandClickListener(this));

        RelativeLayout.LayoutParams composerParams = (RelativeLayout.LayoutParams) composerContainer.getLayoutParams();
        // Passing 0 as the ABOVE anchor clears it, so the container is pinned to the parent's
        // bottom instead of sitting above another view.
        composerParams.addRule(RelativeLayout.ABOVE, 0);
        composerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // The padding is added to the current bottom margin, and only while the session is not
        // active.
        if (!((SessionStateHost) host).getSessionState().isActive()) {
            composerParams.setMargins(
                    composerParams.leftMargin,
                    composerParams.topMargin,
                    composerParams.rightMargin,
                    composerParams.bottomMargin +
                            getResources().getDimensionPixelSize(R.dimen.broadcast_composer_bottom_padding /*2132082733*/));
        }
        composerContainer.setLayoutParams(composerParams);

        // Shows the one-time NUX the first time the composer is bound.
        ComposerNuxHelper nuxHelper = nuxController;
        FbSharedPreferences preferences = nuxHelper.prefs;
        PrefKey2 nuxShownKey = ComposerNuxHelper.INTRO_PREF;
        if (!preferences.getBoolean(nuxShownKey, false)) {
            PrefsEditor editor = nuxHelper.prefs.edit();
            editor.putBoolean(nuxShownKey, true);
            editor.commit();
            NuxContentBuilder contentBuilder = new NuxContentBuilder();
            contentBuilder.title = ((Context) ServiceLocator.getService(0, 41360, nuxHelper.injector))
                    .getString(R.string.facecast_nux_title /*2131824551*/);
            contentBuilder.body = ((Context) ServiceLocator.getService(0, 41360, nuxHelper.injector))
                    .getString(R.string.facecast_nux_body /*2131824550*/);
            contentBuilder.buttonText = ((Context) ServiceLocator.getService(0, 41360, nuxHelper.injector))
                    .getString(R.string.facecast_nux_button /*2131824549*/);
            contentBuilder.iconRes = R.drawable.facecast_nux_icon /*2131231209*/;
            NuxContent content = new NuxContent(contentBuilder);
            NuxView nuxView = new NuxView((Context) ServiceLocator.getService(0, 41360, nuxHelper.injector), nuxHelper.nuxViewParams);
            nuxHelper.nuxView = nuxView;
            int nuxBottomMargin = ((Context) ServiceLocator.getService(0, 41360, nuxHelper.injector)).getResources()
                    .getDimensionPixelSize(R.dimen.nux_bottom_margin /*2132082791*/);
            LinearLayout.LayoutParams nuxParams = (LinearLayout.LayoutParams) nuxView.contentView.getLayoutParams();
            nuxParams.setMargins(nuxParams.leftMargin, nuxParams.topMargin, nuxParams.rightMargin, nuxBottomMargin);
            nuxView.contentView.setLayoutParams(nuxParams);
            NuxStarter starter = nuxHelper.nuxStarter;
            NuxView loadedView = nuxHelper.nuxView;
            // A view that is still loaded is only logged, then replaced by the new one.
            if (starter.loadedView != null) {
                AppLog.warn("FacecastGodzillaNuxController",
                        "You are calling loadView() multiple times without calling unload().");
            }
            starter.loadedView = loadedView;
            nuxHelper.nuxStarter.setContent(content);
            nuxHelper.nuxStarter.setListener(nuxHelper);
            // The NUX appears after 1500 ms through the helper's handler; releaseControllers
            // dismisses it through the starter.
            nuxHelper.handler.postDelayed(new ShowNuxRunnable2(nuxHelper), 1500L);
        }
    }

    @Override
    public final void releaseControllers() {
        nuxController.nuxStarter.dismiss();
        mainHandler.removeCallbacksAndMessages(null);

        tagsController.unloadView();
        metadataBarBinder.unloadView();
        statusController.unloadView();
        // Clearing the surface stops the status controller from calling back into a released view.
        statusController.surface = null;
        metadataBar.unloadView();
        privacyController.release();
        formatsController.unloadView();
        liveFormatController.unloadView();
    }

    @Override
    public final void requestStatusFocus() {
        StatusController controller = statusController;
        StatusEditor editor = controller.editor;
        if (editor != null) {
            editor.requestFocus();
            controller.handler.postDelayed(new FocusStatusRunnable(controller), 200L);
        }
    }

    @Override
    public final void resetStatus() {
        statusController.reset();
    }

    @Override
    public final void setCompactMode(boolean mode) {
        // Compact mode changes are animated, unlike the update that setVisible makes when the view
        // is shown.
        isCompactMode = mode;
        updateVisibility(true);
    }

    @Override
    public void setVisible(boolean visible) {
        // Showing reapplies the mode without animation.
        if (visible) {
            setVisibility(View.VISIBLE);
            updateVisibility(false);
            return;
        }
        setVisibility(View.GONE);
    }

    private void updateStatusHint() {
        // A status made only of spaces counts as empty. For example, "  " trims to "", so the text
        // falls back to the privacy edit hint string.
        String status = statusController.statusText.getText();
        if (!TextUtils.isEmpty(status) && !status.trim().isEmpty()) {
            statusEditText.setText(status);
            return;
        }
        statusEditText.setText(R.string.status_user_who_livestreamer_privacy_edit_hint /*2131824557*/);
    }

    @Override
    public final void setAccessibilityVisible(boolean visible) {
        // While the host's privacy hint is visible, only the toggle's visibility changes.
        // Otherwise showing the toggle first hides the live formats if they are shown, then posts
        // the show task; hiding the toggle posts the hide task.
        if (visible) {
            accessibilityToggle.setVisibility(View.VISIBLE);
            if (!((BroadcastHost) host).privacyHintProvider.host.getPrivacyState().isHintVisible()) {
                if (liveFormatController.formatsShown) {
                    liveFormatController.setFormatsVisible(false);
                }
                mainHandler.post(showFormatsRunnable);
            }
            return;
        }

        accessibilityToggle.setVisibility(View.GONE);
        if (!((BroadcastHost) host).privacyHintProvider.host.getPrivacyState().isHintVisible()) {
            mainHandler.post(hideFormatsRunnable);
        }
    }

    /**
     * Both transitions share one AutoTransition with no start delay. It is called after the layout
     * params are set but before the next layout pass, so that pass animates to the new params.
     */
    private void animateLayout() {
        AutoTransition transition = new AutoTransition();
        transition.setStartDelay(0L);

        TransitionManager.beginDelayedTransition((ViewGroup) bottomBar, transition);
        TransitionManager.beginDelayedTransition((ViewGroup) tagsView, transition);
    }

    /**
     * Sets the bottom bar's bottom margin to bottomInset plus the invite padding. For example, an
     * inset of 48 px and a padding of 16 px give 64 px. The bar's parent is animated only on API
     * 19 and above, and never on the first call. The bottom-sheet offset is told to animate on the
     * same rule.
     */
    public static void updateBottomMargin(FacecastComposerView view) {
        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) view.bottomBar.getLayoutParams();
        params.setMargins(params.leftMargin,
                params.topMargin,
                params.rightMargin,
                view.bottomInset +
                        view.getResources().getDimensionPixelSize(R.dimen.broadcast_bottom_padding_invite_friends /*2132082719*/));

        view.bottomBar.setLayoutParams(params);
        if (Build.VERSION.SDK_INT >= 19 && !view.isFirstLayout) {
            TransitionManager.beginDelayedTransition((ViewGroup) view.bottomBar.getParent());
        }
        ((BottomSheetHost) view.host).getBottomSheetController()
                .setBottomOffset(view.bottomInset, !view.isFirstLayout);
        view.isFirstLayout = false;
    }

    private void updateVisibility(boolean shouldAnimate) {
        // Refreshes the status text first, so the status view shows current text when it becomes
        // visible.
        updateStatusHint();

        boolean showStatus = !isCompactMode && isLive;
        statusEditText.setVisibility(showStatus ? View.VISIBLE : View.GONE);
        bottomBar.setVisibility(isLive ? View.VISIBLE : View.GONE);
        composerContainer.setVisibility(isCompactMode ? View.GONE : View.VISIBLE);

        // The whole tags stub view is hidden in compact mode; the live formats are also switched
        // off there through shouldShowLiveFormats.
        tagsStub.getView().setVisibility(isCompactMode ? View.GONE : View.VISIBLE);

        formatsView.setVisibility(isCompactMode ? View.VISIBLE : View.GONE);
        bottomSheet.setVisibility(isCompactMode ? View.GONE : View.VISIBLE);
        expandButton.setVisibility(isCompactMode ? View.VISIBLE : View.GONE);
        liveFormatController.setShowFormats(shouldShowLiveFormats());

        // The host panel, bottom sheet and inspiration view are hidden in compact mode and shown
        // otherwise; with no host this step is skipped.
        if (host != null) {
            ((ComposerPanelHost) host).getPanelController().setPanelVisible(!isCompactMode);
            ((BottomSheetHost) host).getBottomSheetController().setSheetVisible(!isCompactMode);
            InspirationView viewer = ((BroadcastHost) host).composer.inspirationView;
            if (viewer != null) {
                viewer.getView().setVisibility(isCompactMode ? View.GONE : View.VISIBLE);
            }
        }

        // The left margin is kept and the right margin set to 0. Compact mode uses the compact top
        // margin and adds the invite padding at the bottom; otherwise the regular top margin is
        // used with no bottom margin.
        RelativeLayout.LayoutParams tagsParams = (RelativeLayout.LayoutParams) tagsView.getLayoutParams();
        int startMargin = tagsParams.leftMargin;
        if (isCompactMode) {
            tagsParams.setMargins(startMargin,
                    getResources().getDimensionPixelSize(R.dimen.broadcast_invite_chin_top_margin_compact /*2132082700*/),
                    0,
                    getResources().getDimensionPixelSize(R.dimen.broadcast_bottom_padding_invite_friends /*2132082719*/));
        } else {
            tagsParams.setMargins(startMargin,
                    getResources().getDimensionPixelSize(R.dimen.broadcast_invite_chin_top_margin /*2132082737*/),
                    0,
                    0);
        }

        tagsView.setLayoutParams(tagsParams);
        tagsView.setVisibility(View.VISIBLE);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bottomBar.getLayoutParams();
        // In compact mode the ABOVE anchor is cleared and only a top margin is set. Otherwise the
        // bar sits above the privacy launcher when the privacy hint is hidden, and above the
        // composer container when the hint is visible or there is no host. It gets side padding
        // and a bottom margin of bottomInset plus the invite padding, as in updateBottomMargin.
        if (isCompactMode) {
            params.addRule(RelativeLayout.ABOVE, 0);
            params.setMargins(0, getResources().getDimensionPixelSize(R.dimen.broadcast_bottom_padding_invite_friends), 0, 0);
        } else {
            if (host != null && !((BroadcastHost) host).privacyHintProvider.host.getPrivacyState().isHintVisible()) {
                params.addRule(RelativeLayout.ABOVE, R.id.privacy_launcher /*2131298748*/);
            } else {
                params.addRule(RelativeLayout.ABOVE, R.id.composer_container);
            }
            params.setMargins(getResources().getDimensionPixelSize(R.dimen.broadcast_side_padding /*2132082706*/),
                    0,
                    getResources().getDimensionPixelSize(R.dimen.broadcast_side_padding),
                    bottomInset + getResources().getDimensionPixelSize(R.dimen.broadcast_bottom_padding_invite_friends));
        }
        bottomBar.setLayoutParams(params);
        if (shouldAnimate) {
            animateLayout();
        }
    }

    /**
     * True only when the composer is not compact, a host exists, and the target does not have
     * fixed privacy; formats are never shown for fixed-privacy targets.
     */
    private boolean shouldShowLiveFormats() {
        if (!isCompactMode && host != null &&
                !PrivacyConstraintCheck.check(((BroadcastHost) host).composer.targetConfig.getTargetData().getTargetType())) {
            return true;
        }
        return false;
    }

    // region GETTERS
    public MetadataBar getMetadataBarController() {
        return metadataBar;
    }

    public FormatsController getFormatsController() {
        return formatsController;
    }

    public ComposerLocationInfo getLocationInfo() {
        return metadataBar.locationInfo;
    }

    public PageUnit getTaggedBrandedContent() {
        return metadataBar.taggedBrandedContent;
    }

    public ImmutableList getTaggedUsers() {
        return metadataBar.taggedUsers;
    }

    public MinutiaeObject getMinutiaeObject() {
        return metadataBar.minutiaeObject;
    }

    public View getComposerContainer() {
        return composerContainer;
    }

    /**
     * Returns the lower of the live format view's bottom edge and the tags view's bottom edge,
     * using 0 for a missing format view. For example, a format bottom of 300 and a tags bottom of
     * 420 give 420.
     */
    public int getViewTopBoundary() {
        int boundary = 0;
        Object formatView = liveFormatController.view;

        if (formatView != null) {
            boundary = ((View) formatView).getBottom();
        }

        View tagsView = this.tagsView;
        return Math.max(boundary, tagsView.getBottom());
    }
    // endregion GETTERS

    // region SETTERS
    public void setIsLiveWithFormatVisible(boolean shouldShow) {
        liveFormatController.setFormatsVisible(shouldShow);
    }

    /**
     * Applies a new model by type. Type 1 sets selectable data and type 2 sets a custom audience;
     * type 3 only logs an error, so fixed privacy cannot be replaced. Afterwards the tracker is
     * told only when the tag actually changed. For example, moving from a group audience to
     * selectable data sets the tag to null, so the tracker is cleared.
     */
    public void setPrivacyModel(FacecastFormPrivacyModel privacyModel) {
        FacecastPrivacyController controller = privacyController;
        String oldTag = controller.privacyTag;
        switch (privacyModel.getPrivacyType()) {
            case 1:
                controller.setPrivacyData(privacyModel.getSelectablePrivacy());
                break;
            case 2:
                controller.setCustomAudience(privacyModel.getSelectedAudience());
                break;
            case 3:
                AppLog.error("FacecastComposerPrivacyController", "Cant set new fixed privacy");
                break;
            default:
                break;
        }
        if (!Objects.equals(oldTag, controller.privacyTag)) {
            String newTag = controller.privacyTag;
            if (newTag == null) {
                ((ComposerStateTracker) ((BroadcastHost) host).composer.tracker).clear();
            } else {
                ((ComposerStateTracker) ((BroadcastHost) host).composer.tracker).notifyTagChanged(newTag);
            }
        }
        // For every type other than an audience, the live format controller is attached to the
        // tags stub view again.
        if (privacyModel.getPrivacyType() != IntEnums.PRIVACY_AUDIENCE) {
            liveFormatController.attachControllerTo(tagsStub.getView());
        }
    }

    public void setFacecastSharesheetLauncher(FacecastSharesheetLauncher launcher) {
        privacyController.sharesheetLauncher = launcher;
    }
    // endregion SETTERS

    // region GETTERS
    public FacecastFormPrivacyModel getPrivacyData() {
        // Never returns null: before any model is set, a model built from an empty builder is
        // returned.
        FacecastFormPrivacyModel data = privacyController.privacyModel;
        if (data == null) {
            PrivacyModelBuilder manager = new PrivacyModelBuilder();
            data = new FacecastFormPrivacyModel(manager);
        }
        return data;
    }

    public GraphQLTextWithEntities getStatusText() {
        return statusController.statusText;
    }
}
