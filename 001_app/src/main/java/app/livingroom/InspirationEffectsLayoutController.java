/*
 * Drives the camera effects layer of the composer. It reacts to composer events and model changes,
 * picks or builds an effect provider for the selected effect, and lays out the effects panel,
 * hint, info overlay and effect-owned views over the preview. onComposerEvent sets up the views
 * through initViews. While effects are enabled, onModelChanged runs each model update through
 * updateControllerForModel, and runs updateLayout when preview bounds or the capture state change.
 * Providers are cached per effect id and handed to the EffectsPresenter, and the layout container
 * then shows the current provider's view. Model reads go through the state holder, and
 * updateLayout must run on the main thread.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.facebook.cameracore.mediapipeline.services.uicontrol.interfaces.EditedText;
import com.facebook.cameracore.mediapipeline.services.uicontrol.interfaces.UIControlServiceDelegateWrapper;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inject.APAProviderShape;
import com.facebook.inspiration.model.InspirationEffectsModel;
import com.facebook.inspiration.model.InspirationModel;
import com.facebook.inspiration.model.InspirationModelWithSource;
import com.facebook.inspiration.model.InspirationPreviewBounds;
import com.facebook.inspiration.model.InspirationState;
import com.facebook.ipc.inspiration.config.platform.PlatformCameraShareConfiguration;
import com.facebook.native_bridge.NativeDataPromise;
import com.facebook.photos.creativeediting.model.CreativeEditingData;
import com.facebook.photos.creativeediting.model.SwipeableParams;
import com.facebook.photos.creativeediting.model.rect.PersistableRect;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class InspirationEffectsLayoutController implements CallerContextable, AttachmentHost {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.effects.layout.InspirationEffectsLayoutController";
    /**
     * Passed along with the effect model when the info overlay is bound.
     */
    public static final CallerContext callerContext;
    /**
     * Tag passed to beginEdit when setEffectsVisible writes the inspiration state.
     */
    public static final Logger3 logger;
    public EffectProviderFactory controllerFactory;
    private EffectsEnvironmentFactory effectsFactory;
    public final CameraFragmentHolder capturePanel;
    /**
     * Camera share configuration of the last applied effect. A change forces a new provider even
     * when one is cached for the effect id.
     */
    private PlatformCameraShareConfiguration lastConfiguration;
    public final EffectsEnvironment controlsFactory;
    public final ComposerLogger environment;
    /**
     * The holder is held weakly. Most reads pass the referent through Preconditions.checkNotNull,
     * so the holder must still be alive when events and model changes arrive.
     */
    public final WeakReference hostRef;
    public BackgroundStyleListener pendingHandler;
    /**
     * Effects-UI-hidden flag as of the last applied effect. When it flips between calls, the
     * presenter gets a RESET targeting source.
     */
    private boolean lastHidden;
    public final ViewStub layoutStub;
    public final InspirationCaptureHelper configHolder;
    public final ViewHolderSlot stateSource;
    public InspirationEffectProvider currentController;
    /**
     * Effect providers keyed by effect id. They are reused when the same effect is selected again,
     * until the share configuration changes.
     */
    public final Map controllersByKey;
    /**
     * Preview size in whole pixels, taken from the model's preview bounds. If either dimension is
     * zero or negative, shouldHideEffects reports hidden.
     */
    public int previewHeight;
    public HintPresenter bottomControls;
    public LayoutContainerController layoutContainer;
    public LazyImageViewHolder lazyImageHolder;
    /**
     * Cleared on each effect change in updateControllerForModel. While it is false,
     * shouldHideEffects reports hidden.
     */
    public boolean effectsVisible;
    public int previewWidth;
    public InspirationModelWithSource lastModelSource;
    public ScopeSnapshot scopeSnapshot;
    /**
     * Makes the one-time view inflation in initViews run once per controller.
     */
    public boolean viewsInitialized;
    public final LayoutControls layoutControls;
    public EffectsController effectsPanel;
    public EffectsView effectsView;
    public final ViewStubHolder effectsViewProvider;
    /**
     * Set when a model change arrives while effects are disabled. updateLayout later re-runs
     * updateControllerForModel and clears it.
     */
    public boolean modelChanged;
    /**
     * Marks that the info overlay was shown for the current effect. updateControllerForModel
     * clears it when it applies a new effect.
     */
    public boolean needsLayout;
    public EffectsPresenter effectsPresenter;
    /**
     * Holds the promise that is resolved with the edited text when text editing ends. It is set to
     * null after that.
     */
    public UIControlServiceDelegateWrapper uiControlWrapper;
    public InspirationPreviewBounds previewBounds;
    public final ViewStubHolder rootViewProvider;
    public final ViewStub primaryStub;
    public final ViewStub secondaryStub;
    public EffectInfoOverlay effectInfoOverlay;
    /**
     * True from the update pass in initViews until event ordinal 11 tears the effect down. While
     * it is false, shouldHideEffects reports hidden and initViews may run its pass again.
     */
    public boolean pendingUpdate;
    
    public InspirationEffectsLayoutController(InjectorContext injectorContext, ComposerStateHolder stateHolder, ViewStubHolder rootViewProvider, ViewStub primaryStub, ViewStub secondaryStub, ViewStubHolder effectsViewProvider, ViewStub layoutStub, CameraFragmentHolder capturePanel, ComposerLogger environment, ViewHolderSlot stateSource, InspirationCaptureHelper configHolder, BackgroundStyleListener pendingHandler, Context context, APAProviderShape providerShape) {
        super();
        this.controllersByKey = new HashMap();
        this.lastModelSource = InspirationModelWithSourceFactory.createDefault();
        this.scopeSnapshot = new ScopeSnapshot(7, injectorContext);
        // A null holder is rejected here, before it is wrapped in the weak reference.
        this.hostRef = new WeakReference(Preconditions.checkNotNull(stateHolder));
        this.rootViewProvider = rootViewProvider;
        this.primaryStub = primaryStub;
        this.secondaryStub = secondaryStub;
        this.layoutControls = new LayoutControls(context);
        this.effectsViewProvider = effectsViewProvider;
        this.layoutStub = layoutStub;
        // The same holder is also cast to ComposerModelHolder, so it must implement that
        // interface.
        this.controlsFactory = new EffectsEnvironment(providerShape, (ComposerModelHolder)stateHolder);
        this.capturePanel = capturePanel;
        this.environment = environment;
        this.stateSource = stateSource;
        this.configHolder = configHolder;
        this.pendingHandler = pendingHandler;
    }
    
    /**
     * Sizes a view to the preview rect. The width is always the rect width. The height and top
     * margin follow the rect unless the configuration is full screen, in which case the height is
     * the screen height and the top margin is 0. Example: a rect with top 120, height 1200 and
     * width 1080, not full screen, gives a 1080×1200 view at top margin 120. The left, right and
     * bottom margins are kept, and the view's params must be MarginLayoutParams.
     */
    private void applyPreviewBounds(final InspirationPreviewBounds previewBounds, final View view) {
        final Object value = this.hostRef.get();
        Preconditions.checkNotNull(value);
        final boolean fullScreen = ScreenMetrics.isFullScreen(((ComposerModelImpl)((ComposerModelHolder)value).getComposerModel()).getConfiguration());
        final PersistableRect rect = previewBounds.getRect();
        // The int cast drops any fraction, so a width of 1079.6 becomes 1079.
        final int width = (int)PersistableRectUtil.getWidth(rect);
        int height;
        if (fullScreen) {
            height = ((ScreenMetrics)ServiceLocator.getScopedInstance(2, 18066, this.scopeSnapshot)).getScreenHeight();
        }
        else {
            height = (int)PersistableRectUtil.getHeight(rect);
        }
        int topMargin;
        if (fullScreen) {
            topMargin = 0;
        }
        else {
            topMargin = (int)rect.top;
        }
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.setMargins(layoutParams.leftMargin, topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
        // Assigning the params back and requesting layout makes the new size take effect.
        view.setLayoutParams(layoutParams);
        view.requestLayout();
    }
    
    /**
     * On the first call only, inflates and wires the hint presenter, provider factory, presenter,
     * layout container and lazy image. Then, unless an update pass is already pending, it runs one
     * pass: it applies the model's effect, gives the presenter the default provider if it has
     * none, and either lays out the effects or hides the container.
     */
    private void initViews() {
        if (!this.viewsInitialized) {
            ((ViewGroup)this.rootViewProvider.getView()).setTag(2131299268, (Object)true);
            final ViewStub hintStub = (ViewStub)ViewFinder.requireViewById(this.rootViewProvider.getView(), 2131300071);
            this.bottomControls = ((APAProviderShape)ServiceLocator.getScopedInstance(6, 26737, this.scopeSnapshot)).createHintPresenter((ViewGroup)hintStub.inflate(), new HintStyle(2132082720, 0, 2132082720));
            this.layoutControls.secondaryViewHolder = new ViewStubHolder(this.secondaryStub);
            this.controllerFactory = ((APAProviderShape)ServiceLocator.getInstance(26808, this.scopeSnapshot)).createEffectProviderFactory((ComposerModelHolder)this.hostRef.get(), new EffectProviderCallback(this), this.configHolder);
            this.effectsView = (EffectsView)this.effectsViewProvider.getView();
            final APAProviderShape presenterProvider = (APAProviderShape)ServiceLocator.getInstance(27062, this.scopeSnapshot);
            final LayoutUpdateCallback layoutUpdateCallback = new LayoutUpdateCallback(this);
            final ShowHintCallback showHintCallback = new ShowHintCallback(this);
            final EffectsEnvironment effectsEnvironment = this.controlsFactory;
            final ComposerLogger sessionTracker = this.environment;
            final ViewHolderSlot viewHolderSlot = this.stateSource;
            this.effectsPresenter = new EffectsPresenter(presenterProvider, layoutUpdateCallback, showHintCallback, effectsEnvironment, sessionTracker, viewHolderSlot);
            final ContentViewBase layoutView = (ContentViewBase)this.layoutStub.inflate();
            final APAProviderShape executorProvider = (APAProviderShape)ServiceLocator.getInstance(26362, this.scopeSnapshot);
            this.layoutContainer = new LayoutContainerController(layoutView, MainThreadExecutor2.fromProvider(executorProvider));
            final APAProviderShape imageProvider = (APAProviderShape)ServiceLocator.getInstance(26527, this.scopeSnapshot);
            final View rootView = this.rootViewProvider.getView();
            this.lazyImageHolder = new LazyImageViewHolder(imageProvider, rootView);
            ((LayoutBoundsHolder)ServiceLocator.getScopedInstance(3, 49216, this.scopeSnapshot)).listener = new BoundsChangeCallback(this);
            this.viewsInitialized = true;
        }
        if (!this.pendingUpdate) {
            final Object value = this.hostRef.get();
            Preconditions.checkNotNull(value);
            final ComposerModelImpl model = (ComposerModelImpl)((ComposerModelHolder)value).getComposerModel();
            // This must be set before updateLayout runs, because shouldHideEffects treats a false
            // flag as hidden. It also stops later calls from repeating this pass until ordinal 11
            // clears it.
            this.pendingUpdate = true;
            this.updateControllerForModel();
            final EffectsPresenter presenter = this.effectsPresenter;
            // A presenter left without a provider gets the configured default provider, with a
            // RESET targeting source.
            if (presenter.activeProvider == null) {
                EffectsPresenter.applyProvider(presenter, presenter.environment.config.defaultProvider, TargetingSource.RESET);
            }
            if (!isEffectsHidden(model)) {
                updateLayout(this);
            }
            else {
                this.layoutContainer.container.setVisibility(View.INVISIBLE);
            }
        }
    }
    
    /**
     * Effects count as hidden while the inspiration state is capturing or reviewing.
     */
    private static boolean isEffectsHidden(final ComposerModelImpl composerModelImpl) {
        final InspirationState state = composerModelImpl.getInspirationState();
        return state.isCapturing() || state.isReviewing();
    }
    
    /**
     * Runs two passes on the main thread, each gated by shouldHideEffects. The first attaches the
     * effects panel at the preview size, fills it with the current provider's swipeable params,
     * shows or dismisses the info overlay, shows the provider's hint and syncs the selected
     * media's overlay URI. The second applies any deferred model change and pushes the current
     * provider into the layout container. It is static and takes the controller as an argument.
     */
    public static void updateLayout(final InspirationEffectsLayoutController controller) {
        ((MainThreadExecutor2)ServiceLocator.getScopedInstance(1, 17994, controller.scopeSnapshot)).assertMainThread();
        if (!controller.shouldHideEffects()) {
            final Object value = controller.hostRef.get();
            Preconditions.checkNotNull(value);
            final ComposerModelImpl composerModelImpl = (ComposerModelImpl)((ComposerModelHolder)value).getComposerModel();
            controller.effectsPanel.attach(controller.effectsView, controller.previewWidth, controller.previewHeight, true);
            final InspirationModel effectModel = composerModelImpl.getEffectsModel().getModelWithSource().getModel();
            final String effectId = effectModel.id;
            final APAProviderShape paramsProvider = (APAProviderShape)ServiceLocator.getScopedInstance(5, 26550, controller.scopeSnapshot);
            // Params are put by id, so a repeated id replaces the earlier entry. The resulting
            // list goes to the panel together with the selected effect id.
            final SwipeableParamsCollector collector = new SwipeableParamsCollector(paramsProvider);
            final SwipeableParams params = controller.currentController.getSwipeableParams();
            if (params != null) {
                Preconditions.checkNotNull(params);
                collector.paramsById.put(params.id, params);
            }
            final ImmutableList.Builder builder = new ImmutableList.Builder();
            builder.addAll((Iterable)collector.paramsById.values());
            final ImmutableList list = builder.build();
            controller.effectsPanel.setItems(list, effectId);
            controller.effectsPanel.setVisible(true);
            // The overlay, hint and media sync run only when the selected effect id has a cached
            // provider.
            final InspirationEffectProvider provider = (InspirationEffectProvider)controller.controllersByKey.get(effectId);
            if (provider != null) {
                final Object currentValue = controller.hostRef.get();
                Preconditions.checkNotNull(currentValue);
                final ComposerModelImpl currentModel = (ComposerModelImpl)((ComposerModelHolder)currentValue).getComposerModel();
                final EntryPoint entryPoint = currentModel.getLaunchConfig().getEntryPoint();
                // The info overlay is shown once per effect, only for effects that carry creator details.
                overlay: {
                    if ((entryPoint == EntryPoint.CAMERA || entryPoint == EntryPoint.STORY_CAMERA) && (!CollectionUtil.isNullOrEmpty(effectModel.creators) || effectModel.owner != null)) {
                        final CaptureMode captureMode = currentModel.getCaptureState().getCaptureMode();
                        if (CaptureModes.EFFECT_MODES.contains(captureMode) && !currentModel.getInspirationState().isCapturing()) {
                            // updateControllerForModel clears this flag when it applies a new
                            // effect, so the overlay can appear again for the next effect.
                            if (!controller.needsLayout) {
                                controller.needsLayout = true;
                                // The overlay view is inflated from primaryStub on first use and
                                // reused afterwards.
                                if (controller.effectInfoOverlay == null) {
                                    final APAProviderShape overlayProvider = (APAProviderShape)ServiceLocator.getInstance(26959, controller.scopeSnapshot);
                                    final View overlayView = controller.primaryStub.inflate();
                                    controller.effectInfoOverlay = new EffectInfoOverlay(overlayProvider, overlayView);
                                }
                                controller.effectInfoOverlay.bind(effectModel, callerContext);
                                controller.effectInfoOverlay.show();
                            }
                            // Breaking out of the label skips the dismiss below, so an overlay
                            // that is already shown stays up while these conditions hold.
                            break overlay;
                        }
                    }
                    // Reached when the entry point, creator info, capture mode or capturing check
                    // fails. dismiss(false) hides any overlay left from an earlier effect.
                    final EffectInfoOverlay effectInfoOverlay = controller.effectInfoOverlay;
                    if (effectInfoOverlay != null) {
                        effectInfoOverlay.dismiss(false);
                    }
                }
                if (!provider.isHintSuppressed()) {
                    controller.showHint(provider.getHintText());
                }
                // Keep the selected media's overlay in sync with the active effect.
                final CameraFragmentHolder panel = controller.capturePanel;
                final Uri overlayUri = provider.getOverlayUri();
                final ComposerMediaController mediaController = panel.fragment.controllers.mediaController;
                final ComposerMedia media = ComposerMediaUtils.getSelectedMedia((AttachmentListSupplier) mediaController.modelProvider.getModel());
                if (media != null) {
                    final CreativeEditingData editingData = media.mCreativeEditingData;
                    // Compares the stored overlay string, parsed to a Uri, with the provider's
                    // Uri. Media without editing data counts as having no overlay, so a null
                    // provider Uri leaves that media untouched.
                    if (!Objects.equal(editingData != null ? UriParser.parse(editingData.overlayUri) : null, overlayUri)) {
                        final CreativeEditingData currentEditingData = media.mCreativeEditingData;
                        CreativeEditingDataBuilder editingBuilder;
                        // Existing editing data is copied so that only its overlay URI changes.
                        // Without editing data, a fresh builder starts from defaults.
                        if (currentEditingData != null) {
                            editingBuilder = CreativeEditingData.newBuilderFrom(currentEditingData);
                        }
                        else {
                            editingBuilder = CreativeEditingData.newBuilder();
                        }
                        final ComposerMediaBuilder mediaBuilder = ComposerMediaBuilder.from(media);
                        editingBuilder.overlayUri = overlayUri != null ? overlayUri.toString() : null;
                        mediaBuilder.creativeEditingData = editingBuilder.build();
                        // The rebuilt media replaces the item at the selected index.
                        ComposerMediaController.updateMedia(mediaController, mediaBuilder.build(), ComposerMediaUtils.getSelectedIndex((AttachmentListSupplier) mediaController.modelProvider.getModel()));
                    }
                }
            }
        }
        ((MainThreadExecutor2)ServiceLocator.getScopedInstance(1, 17994, controller.scopeSnapshot)).assertMainThread();
        if (!controller.shouldHideEffects()) {
            // Applies a model change that arrived while effects were disabled, then clears the
            // flag.
            if (controller.modelChanged) {
                controller.updateControllerForModel();
                controller.modelChanged = false;
            }
            final InspirationEffectProvider current = controller.currentController;
            if (current != null) {
                // The container swaps in the provider's view, reusing a pooled view that has the
                // same key.
                controller.layoutContainer.applyRequest(current);
            }
        }
    }
    
    /**
     * Writes the visibility into the model's inspiration state and clears its loading flag, in one
     * committed edit. It does not touch this controller's effectsVisible field.
     */
    public static void setEffectsVisible(final InspirationEffectsLayoutController inspirationEffectsLayoutController, final boolean visible) {
        final ComposerModelImpl composerModelImpl = (ComposerModelImpl)((ComposerModelHolder)inspirationEffectsLayoutController.hostRef.get()).getComposerModel();
        final ComposerModelEditor editor = (ComposerModelEditor)((ControllerSupplier)inspirationEffectsLayoutController.hostRef.get()).getStateManager().beginEdit(logger);
        final InspirationStateBuilder builder = InspirationState.newBuilder(composerModelImpl.getInspirationState());
        builder.effectsVisible = visible;
        builder.loading = false;
        editor.setInspirationState(builder.build());
        editor.commit();
    }
    
    /**
     * Shows a non-empty hint through the bottom hint presenter, unless the current model hides the
     * effects UI.
     */
    private void showHint(final String hint) {
        if (!TextUtils.isEmpty((CharSequence)hint) && !ComposerEventDispatcher.isEffectsUiHidden((ComposerModelImpl)((ComposerModelHolder)this.hostRef.get()).getComposerModel())) {
            HintPresenter.show(this.bottomControls, hint, null, 2500.0f);
        }
    }
    
    /**
     * Reports hidden when the preview has no positive size, effectsVisible is false, effects are
     * disabled, or no update pass is pending. Otherwise, effects hide only while reviewing.
     * Example: a width of 1080 and a height of 0 returns true before the model is read.
     */
    private boolean shouldHideEffects() {
        if (this.previewWidth <= 0 || this.previewHeight <= 0 || !this.effectsVisible) {
            return true;
        }
        final ComposerModelImpl composerModelImpl = (ComposerModelImpl)((ComposerModelHolder)this.hostRef.get()).getComposerModel();
        if (ComposerEventDispatcher.isEffectsDisabled(composerModelImpl)) {
            return true;
        }
        if (this.pendingUpdate) {
            return composerModelImpl.getInspirationState().isReviewing();
        }
        return true;
    }
    
    /**
     * Brings currentController and the presenter in line with the model's selected effect. It
     * skips media editing outside camera capture. It returns early when the model source, share
     * configuration and hidden flag all match the last applied ones. It then reuses or builds a
     * provider for the effect id. Only when the id or the configuration changed does it record the
     * new state, pick a targeting source and hand the provider to the presenter.
     */
    private void updateControllerForModel() {
        final Object value = this.hostRef.get();
        Preconditions.checkNotNull(value);
        final ComposerModelImpl composerModelImpl = (ComposerModelImpl)((ComposerModelHolder)value).getComposerModel();
        if (!ComposerEventDispatcher.isCameraCapture(composerModelImpl) && ComposerEventDispatcher.isMediaEditing(composerModelImpl)) {
            return;
        }
        final boolean hidden = ComposerEventDispatcher.isEffectsUiHidden(composerModelImpl);
        // The panel and its environment factory are built lazily, on first use, with autoscroll,
        // animation and labels turned off.
        if (this.effectsPanel == null || this.effectsFactory == null) {
            final APAProviderShape panelProvider = (APAProviderShape)ServiceLocator.getInstance(26673, this.scopeSnapshot);
            this.effectsFactory = (EffectsEnvironmentFactory)ServiceLocator.getInstance(49272, this.scopeSnapshot);
            final EffectsController effectsController = panelProvider.createEffectsController(new EffectsNoOpCallback(), this.effectsFactory, null, "-1", false);
            this.effectsPanel = effectsController;
            effectsController.autoScroll = false;
            effectsController.state.animate = false;
            effectsController.showLabels = false;
        }
        final InspirationEffectsModel effectsModel = composerModelImpl.getEffectsModel();
        final InspirationModelWithSource modelSource = effectsModel.getModelWithSource();
        final InspirationModel effectModel = modelSource.getModel();
        final String effectId = effectModel.id;
        final PlatformCameraShareConfiguration configuration = effectsModel.cameraShareConfiguration;
        // Nothing has changed since the last applied effect, so the current provider and the panel
        // stay as they are.
        if (Objects.equal(this.lastModelSource, modelSource) && Objects.equal(this.lastConfiguration, configuration) && this.lastHidden == hidden) {
            return;
        }
        this.effectsVisible = false;
        InspirationEffectProvider provider = (InspirationEffectProvider)this.controllersByKey.get(effectId);
        // A changed share configuration forces a new provider even when one is cached for this id,
        // and the new provider replaces the cached one.
        if (provider == null || !Objects.equal(this.lastConfiguration, configuration)) {
            provider = this.controllerFactory.createProvider(effectModel, VisibilityState2.DEFAULT, hidden);
            // When no provider can be built, a load runnable is posted to the main thread and no
            // last-applied state is recorded, so a later call goes through this path again.
            if (provider == null) {
                ((MainThreadExecutor2)ServiceLocator.getScopedInstance(1, 17994, this.scopeSnapshot)).post(new EffectsLayoutLoadRunnable(this));
                return;
            }
            this.controllersByKey.put(effectId, provider);
            provider.bindModel(effectModel);
        }
        Preconditions.checkNotNull(provider);
        this.currentController = provider;
        final InspirationModelWithSource previousSource = this.lastModelSource;
        // Same effect id and configuration as last applied, for example when only the source or
        // the hidden flag changed. The provider becomes current, but the presenter is not reset
        // and the last-applied state is not updated.
        if (previousSource != null && Objects.equal(previousSource.getModel().id, effectId) && Objects.equal(this.lastConfiguration, configuration)) {
            return;
        }
        this.lastModelSource = modelSource;
        this.lastConfiguration = configuration;
        // lastHidden still holds the old value here. A flip of the hidden flag gives RESET, no
        // flip gives SWITCH, and forceReset on the source overrides both. Example: false before
        // and true now gives RESET.
        final TargetingSource switchSource = this.lastHidden == hidden ? TargetingSource.SWITCH : TargetingSource.RESET;
        final TargetingSource targetingSource = modelSource.forceReset ? TargetingSource.RESET : switchSource;
        this.lastHidden = hidden;
        // Clearing this flag lets updateLayout show the info overlay for the new effect.
        this.needsLayout = false;
        this.effectsPresenter.setProvider(provider, targetingSource);
        // For effects flagged for usage tracking, the id is appended to the model's effect id list
        // in a separate edit.
        if (effectModel.trackUsage) {
            final Object holderValue = this.hostRef.get();
            Preconditions.checkNotNull(holderValue);
            final ComposerStateHolder stateHolder = (ComposerStateHolder)holderValue;
            final ComposerModelHolder modelHolder = (ComposerModelHolder)stateHolder;
            final InspirationEffectsModel currentEffectsModel = ((ComposerModelImpl)modelHolder.getComposerModel()).getEffectsModel();
            // Record the effect id once in the model's list of effect ids.
            if (!new HashSet(((ComposerModelImpl)modelHolder.getComposerModel()).getEffectsModel().effectIds).contains(effectId)) {
                final ImmutableList.Builder listBuilder = ImmutableList.builder();
                listBuilder.addAll((Iterable)((ComposerModelImpl)modelHolder.getComposerModel()).getEffectsModel().effectIds);
                listBuilder.add((Object)effectId);
                final ComposerModelEditor editor = (ComposerModelEditor)((ControllerSupplier)stateHolder).getStateManager().beginEdit(TrayKeys.EFFECTS);
                final InspirationEffectsModelBuilder effectsBuilder = InspirationEffectsModel.newBuilder(currentEffectsModel);
                ArgumentChecks.checkNotNull(effectsBuilder.effectIds = listBuilder.build(), ConstStrings.get(1202));
                editor.setEffectsModel(effectsBuilder.build());
                editor.commit();
            }
        }
    }
    
    /**
     * Forwards every event to the current provider first, then handles two ordinals. Ordinal 3
     * sets up the views unless effects are disabled. Ordinal 11, while an update pass is pending,
     * releases the active provider, stops and clears the renderer, hides the container and clears
     * pendingUpdate, so a later initViews runs a fresh pass.
     */
    public final void onComposerEvent(final ComposerEvent composerEvent) {
        if (this.currentController != null) {
            this.currentController.handleComposerEvent(composerEvent);
        }
        final int ordinal = composerEvent.ordinal();
        if (ordinal == 3) {
            if (!ComposerEventDispatcher.isEffectsDisabled((ComposerModelImpl)((ComposerModelHolder)this.hostRef.get()).getComposerModel())) {
                this.initViews();
            }
            return;
        }
        if (ordinal == 11 && this.pendingUpdate) {
            final EffectsPresenter effectsPresenter = this.effectsPresenter;
            final InspirationEffectProvider activeProvider = effectsPresenter.activeProvider;
            if (activeProvider != null) {
                activeProvider.release(true);
                effectsPresenter.activeProvider = null;
                effectsPresenter.renderer.stop();
                effectsPresenter.renderer.clear();
            }
            this.layoutContainer.container.setVisibility(View.INVISIBLE);
            this.pendingUpdate = false;
        }
    }
    
    /**
     * Receives the previous model and compares it with the holder's current one. When effects are
     * disabled, it only marks modelChanged for updateLayout to pick up. Otherwise it sets up the
     * views and applies the selected effect, then handles, in this order, leaving text editing,
     * capture start, preview bound changes, hidden-state transitions and effect resets.
     */
    public final void onModelChanged(final Object previousModel, final Object payload) {
        final ComposerModelImpl composerModelImpl = (ComposerModelImpl)previousModel;
        final Object value = this.hostRef.get();
        Preconditions.checkNotNull(value);
        final ComposerModelImpl composerModelImpl2 = (ComposerModelImpl)((ComposerModelHolder)value).getComposerModel();
        if (ComposerEventDispatcher.isEffectsDisabled((ComposerModelImpl)((ComposerModelHolder)this.hostRef.get()).getComposerModel())) {
            this.modelChanged = true;
            return;
        }
        this.initViews();
        this.updateControllerForModel();
        final ComposerMode previousMode = composerModelImpl.getInspirationState().getEditingMode();
        final InspirationState state = composerModelImpl2.getInspirationState();
        final ComposerMode currentMode = state.getEditingMode();
        // Leaving text editing delivers the edited text to the waiting UI control.
        if ((previousMode == ComposerMode.TEXT || previousMode == ComposerMode.PLATFORM_TEXT) && currentMode == ComposerMode.NONE) {
            final UIControlServiceDelegateWrapper uiControlWrapper = this.uiControlWrapper;
            if (uiControlWrapper != null) {
                // The edited text is sent, trimmed, only while an update pass is pending. The
                // wrapper is dropped either way.
                if (this.pendingUpdate) {
                    final String text = composerModelImpl2.getTextParams().text;
                    final NativeDataPromise promise = uiControlWrapper.mPromise;
                    if (promise != null) {
                        promise.setValue(new EditedText(text.trim()));
                    }
                }
                this.uiControlWrapper = null;
            }
        }
        final EffectsController effectsPanel = this.effectsPanel;
        if (effectsPanel != null) {
            // Stops the panel's scrolling state and marks it dirty on each model change that gets
            // this far.
            final EffectsControllerState panelState = effectsPanel.state;
            panelState.scrolling = false;
            panelState.dirty = true;
        }
        if (ComposerEventDispatcher.hasCaptureStarted(composerModelImpl, composerModelImpl2)) {
            this.bottomControls.hide();
            LazyImageViewHolder.getImageView(this.lazyImageHolder).setVisibility(View.GONE);
        }
        final InspirationPreviewBounds bounds = composerModelImpl2.getPreviewBounds();
        // New bounds update the cached preview size first, because shouldHideEffects and the panel
        // attach read it. Both views are then resized and the layout is re-run.
        if (!Objects.equal(this.previewBounds, bounds)) {
            this.previewBounds = bounds;
            final PersistableRect rect = bounds.getRect();
            this.previewWidth = (int)PersistableRectUtil.getWidth(rect);
            this.previewHeight = (int)PersistableRectUtil.getHeight(rect);
            this.applyPreviewBounds(bounds, this.effectsView);
            this.applyPreviewBounds(bounds, this.layoutContainer.container);
            updateLayout(this);
        }
        if (this.currentController != null) {
            this.currentController.onModelUpdated();
        }
        // Entering capture or review hides the container. Leaving both re-runs the layout, which
        // can make the container visible again through applyRequest.
        if (isEffectsHidden(composerModelImpl2)) {
            this.layoutContainer.container.setVisibility(View.INVISIBLE);
        }
        else if (isEffectsHidden(composerModelImpl) && !isEffectsHidden(composerModelImpl2)) {
            updateLayout(this);
        }
        // During review or capture, the hint is hidden and the lazy image's parent is made
        // invisible. Otherwise, the parent is shown.
        if (state.isReviewing() || state.isCapturing()) {
            this.bottomControls.hide();
            this.lazyImageHolder.parentView.setVisibility(View.INVISIBLE);
        }
        else {
            this.lazyImageHolder.parentView.setVisibility(View.VISIBLE);
        }
        // A reset swaps in a provider for an empty effect model, with a RESET targeting source.
        // That provider is not stored in controllersByKey, and if none can be built the current
        // provider stays.
        if (ComposerEventDispatcher.shouldResetEffect(composerModelImpl, composerModelImpl2)) {
            final InspirationEffectProvider provider = this.controllerFactory.createProvider(new InspirationModel(InspirationModelUtils.newBuilder()), VisibilityState2.DEFAULT, false);
            if (provider != null) {
                this.currentController = provider;
                provider.bindModel(new InspirationModel(InspirationModelUtils.newBuilder()));
                this.effectsPresenter.setProvider(provider, TargetingSource.RESET);
            }
        }
    }
    
    static {
        callerContext = CallerContext.A05(InspirationEffectsLayoutController.class);
        logger = Logger3.forClass(InspirationEffectsLayoutController.class);
    }
}
