/*
 * Drives two camera toolbar controllers for a composer screen, a primary tray and a secondary
 * tray, and keeps them in step with a composer model reached through a weak reference. Changes
 * arrive through onComposerEvent and onModelChanged. Both pass through bindState and then fan out
 * to showTray or hideTray, updateTooltip, updateTray and setTrayMode. The state these share is the
 * trayMode field (which selectTray reads to pick a tray), the two cached trays, the isBound and
 * isDimmed flags, and the topPanel and bottomPanel holders. Both trays are built lazily on first
 * request, and topPanel and bottomPanel only exist once the primary tray has been built, so code
 * that reads them must first trigger that build.
 */
package app.livingroom;

import android.content.Context;
import android.os.Build;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inspiration.model.CameraState;
import com.facebook.inspiration.model.InspirationState;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.ipc.inspiration.model.InspirationMediaState;
import com.facebook.media.model.MediaModel;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.lang.ref.WeakReference;
import java.util.Iterator;

/**
 * Receives composer events and model transitions through the two overridden AttachmentHost
 * callbacks near the end; every other method is reached from those callbacks or called directly by
 * outside code.
 */
public final class InspirationTrayController implements AttachmentHost {
    public static final Logger3 logger = Logger3.forClass(InspirationTrayController.class);
    /**
     * Read once in the constructor from side-bar gating on the initial composer model and never
     * updated afterwards; when true, setTrayVisible also shows or hides rootGroup.
     */
    private boolean hasSideBar;
    /**
     * Platform short animation time in milliseconds, read once in the constructor and handed to
     * each TrayVisibilityAnimation that animateTray starts.
     */
    private int animDuration;
    private final InspirationLogger2 eventListener;
    private final PermissionRequester mediaController;
    private final ComposerLogger gestureListener;
    private final ComposerModelHolder tapHandler;
    /**
     * Animated by animateTray, which skips a null container, and shown or hidden by
     * setTrayVisible, which uses it without a null check, so it must be non-null whenever
     * setTrayVisible runs.
     */
    private final ViewGroup trayContainer;


    /**
     * Wraps the first ViewStub passed to the constructor; its view is shown or hidden according to
     * inspiration, panel, camera, darkroom, effect and surface state.
     */
    public ViewStubHolder stubHolder;

    /**
     * Owns the tooltip and its tooltipShown and tooltipPending flags, which updateTooltip reads
     * and writes; it has its own model reference, read through stateHelper.modelRef.
     */
    private final StateHelper stateHelper;
    public final VisibilityListener visibilityListener;
    /**
     * Starts false and becomes true on the first bindState call. From then on, bindState skips the
     * one-time tooltip and tray pass, and both callbacks process changes even while shouldRebuild
     * holds.
     */
    public boolean isBound;
    public ScopeSnapshot injector;
    /**
     * Only a weak reference to the state holder is kept. Each access calls get() again, and most
     * paths pass the result to checkNotNull, so a cleared reference fails there with a
     * NullPointerException instead of further down.
     */
    public final WeakReference modelRef;
    /**
     * Holder whose view becomes the root of the secondary tray and receives its pre-draw listener.
     */
    public ViewStubHolder mainStub;
    /**
     * Mode constant read by selectTray: DEFAULT or ALTERNATE select the primary tray, and any
     * other value, such as PENDING, selects the secondary tray.
     */
    public Integer trayMode;
    /**
     * Set when updateTray lowers the primary stub panel to alpha 0.4, so that a later pass that no
     * longer needs dimming knows to restore alpha 1.0.
     */
    public boolean isDimmed;
    /**
     * Null until buildPrimaryTray first runs, then reused for the life of the controller.
     */
    private CameraToolbarController primaryTray;
    /**
     * Null until buildSecondaryTray first runs, then reused for the life of the controller.
     */
    private CameraToolbarController secondaryTray;
    public final ViewGroup rootGroup;
    private final BurnContext eventDispatcher;

    public ImmutableList items;
    /**
     * Looked up under rootGroup in the constructor; setBottomMargin dereferences it, so the lookup
     * must find a view before that method is called.
     */
    private View dividerView;
    public ViewStubHolder2 stubPanel;
    /**
     * Assigned only while the primary tray is being built, together with bottomPanel.
     */
    public ViewStubHolder2 topPanel;
    /**
     * Null until the primary tray is built; updateTooltip builds that tray first and still
     * null-checks this holder before anchoring a tooltip to it.
     */
    public ViewStubHolder2 bottomPanel;

    /**
     * Stores collaborators and reads one-time configuration (side-bar gating and animation
     * duration); neither tray is built here, since both are created on first request.
     */
    public InspirationTrayController(InjectorContext ctx,
                                     ComposerStateHolder modelHolder,
                                     ViewGroup trayContainer,
                                     ViewGroup rootView,
                                     ViewStub stubPanelX2,
                                     ViewStubHolder2 stubPanelX,
                                     ViewStubHolder stubPanel,
                                     InspirationLogger2 eventListener,
                                     ComposerLogger gestureListener,
                                     PermissionRequester mediaController,
                                     BurnContext eventDispatcher,
                                     VisibilityListener visibilityListener,
                                     ComposerModelHolder tapHandler) {
        // Starting in DEFAULT makes the first selectTray call return the primary tray.
        this.trayMode = VisibilityState2.DEFAULT;
        // Every ServiceLocator.get and getProvider call in this class resolves through this
        // snapshot, including those made while building either tray.
        this.injector = new ScopeSnapshot(12, ctx);
        // A null holder fails here with NullPointerException; after this, the holder is reachable
        // only through the weak reference.
        this.modelRef = new WeakReference(Preconditions.checkNotNull(modelHolder));

        this.eventListener = eventListener;
        this.gestureListener = gestureListener;
        this.mediaController = mediaController;
        this.trayContainer = trayContainer;
        this.stubHolder = new ViewStubHolder(stubPanelX2);
        this.stubPanel = stubPanelX;
        this.mainStub = stubPanel;
        ComposerModelHolder model = (ComposerModelHolder) modelHolder;
        // Gating is evaluated against the model as it is at construction; later model changes do
        // not re-evaluate it.
        this.hasSideBar = SideBarGating.isSideBarEnabled((ComposerModelImpl) model.getComposerModel());

        StateHelper stateHelperX;
        try {
            // StateHelper gets the same holder that is stored in modelRef.
            stateHelperX = new StateHelper(model);
        } catch (Throwable e2) {
            throw e2;
        }

        this.stateHelper = stateHelperX;
        // The Context comes from the service locator rather than from a view, so this works before
        // any tray view exists.
        this.animDuration = ((Context)ServiceLocator.get(0, 41360, this.injector))
                .getResources()
                .getInteger(android.R.integer.config_shortAnimTime);
        this.rootGroup = rootView;
        this.dividerView = this.rootGroup.findViewById(2131297019);
        this.eventDispatcher = eventDispatcher;
        this.visibilityListener = visibilityListener;
        this.tapHandler = tapHandler;
    }

    /**
     * Returns the primary tray for DEFAULT or ALTERNATE and the secondary tray otherwise, building
     * the chosen one if needed. Callers such as setTrayMode therefore act on the tray picked by
     * the current trayMode field, not by the mode they pass in.
     */
    public static CameraToolbarController selectTray(InspirationTrayController trayController) {
        if (trayController.trayMode == VisibilityState2.DEFAULT ||
                trayController.trayMode == VisibilityState2.ALTERNATE) {
            return buildPrimaryTray(trayController);
        }
        return buildSecondaryTray(trayController);
    }

    /**
     * Builds the primary tray once and returns the cached instance on later calls. The build makes
     * the stub panel visible and creates four panel holders: topPanel and bottomPanel under a left
     * holder, and two more under a center holder, both nested in rootGroup. It also builds four
     * fixed items in this order: a TrayButtonItem, a precapture effects menu item, an effects menu
     * item and a tray item from the item factory. All of these go to a CameraToolbarController
     * together with a PrimaryTrayListener.
     */
    public static CameraToolbarController buildPrimaryTray(InspirationTrayController trayController) {
        try {
            // Code that reads topPanel or bottomPanel depends on this branch having run, since
            // they are assigned only here.
            if (trayController.primaryTray == null) {
                ComposerStateHolder model = (ComposerStateHolder) trayController.modelRef.get();
                Preconditions.checkNotNull(model);
                ((ViewGroup) trayController.stubPanel.getView()).setVisibility(View.VISIBLE);
                APAProviderShape0S0000000 modelHolderProvider = (APAProviderShape0S0000000) ServiceLocator.getProvider(26787, trayController.injector);
                ComposerModelHolder _modelHolder = (ComposerModelHolder) model;
                ViewGroup stubPanelRoot = (ViewGroup) trayController.stubPanel.getView();
                ImmutableList.Builder panelsBuilder = ImmutableList.builder();
                ViewStubHolder2 leftPanel = new ViewStubHolder2(trayController.rootGroup, 2131300465, Integer.valueOf(2131300464));
                ViewStubHolder2 centerPanel = new ViewStubHolder2(trayController.rootGroup, 2131303338, Integer.valueOf(2131303337));
                trayController.topPanel = new ViewStubHolder2(leftPanel, 2131297342, Integer.valueOf(2131297341));
                // The layout resource depends on the music experiment flag, while the inflated id
                // argument stays the same for both variants.
                trayController.bottomPanel = new ViewStubHolder2(leftPanel, ((InspirationQuickExperiments)ServiceLocator.get(9, 18120, trayController.injector)).isMusicEnabled() ? 2131297329 : 2131297328, Integer.valueOf(2131297327));
                panelsBuilder.add(trayController.topPanel);
                panelsBuilder.add(trayController.bottomPanel);
                // Same flag-dependent choice of layout resource for the first center-panel holder,
                // again with one fixed inflated id.
                panelsBuilder.add(new ViewStubHolder2(centerPanel, ((InspirationQuickExperiments)ServiceLocator.get(9, 18120, trayController.injector)).isMusicEnabled() ? 2131297332 : 2131297331, Integer.valueOf(2131297330)));
                panelsBuilder.add(new ViewStubHolder2(centerPanel, 2131298331, Integer.valueOf(2131298330)));
                ImmutableList panels = panelsBuilder.build();
                ToolbarItemFactory itemFactory = (ToolbarItemFactory)ServiceLocator.get(8, 18057, trayController.injector);
                PermissionRequester tooltipResIds = trayController.mediaController;
                ComposerLogger eventView = trayController.gestureListener;
                InspirationLogger2 samplingPolicy = trayController.eventListener;
                ComposerStateHolder modelHolder = (ComposerStateHolder) _modelHolder;
                ImmutableList.Builder fixedItemsBuilder = new ImmutableList.Builder();
                ToolbarItemBase panelItem = ((InspirationItemFactory)ServiceLocator.get(2, 18121, itemFactory.injector)).createTrayItem(_modelHolder);
                APAProviderShape0S0000000 contentContainer = (APAProviderShape0S0000000) ServiceLocator.getProvider(26891, itemFactory.injector);
                APAProviderShape0S0000000 playAnimationRunnable = (APAProviderShape0S0000000) ServiceLocator.getProvider(26421, itemFactory.injector);
                APAProviderShape0S0000000 fadeInRunnable = (APAProviderShape0S0000000) ServiceLocator.getProvider(26998, itemFactory.injector);
                ComposerStateHolder tooltipRunnables = modelHolder;


                TrayButtonItem frameCompleteListener;
                try {
                    TrayButtonStyle tooltip = new TrayButtonStyle(playAnimationRunnable, 0, 0, 1.0F);
                    TrayButtonController fadeOutRunnable = new TrayButtonController(contentContainer, tooltipRunnables, tooltipResIds, eventView, samplingPolicy, tooltip, ProviderFactory.create(17586, contentContainer));
                    frameCompleteListener = new TrayButtonItem(fadeInRunnable, _modelHolder, fadeOutRunnable);
                } catch (Throwable thr) {
                    throw thr;
                }

                // The trailing false is passed to both effects item factories here; the items go
                // into the fixed list in the order they are added below, not the order they are
                // created.
                EffectsMenuItem cameraItem = ((InspirationItemFactory)ServiceLocator.get(2, 18121, itemFactory.injector)).createEffectsItem(_modelHolder, samplingPolicy, false);
                PrecaptureEffectsMenuItem galleryItem = ((InspirationItemFactory)ServiceLocator.get(2, 18121, itemFactory.injector)).createMenuItem(samplingPolicy, _modelHolder, false);
                fixedItemsBuilder.add(frameCompleteListener);
                fixedItemsBuilder.add(galleryItem);
                fixedItemsBuilder.add(cameraItem);
                fixedItemsBuilder.add(panelItem);
                ImmutableList fixedItems = fixedItemsBuilder.build();
                // The listener is given this controller, so tray callbacks can reach its fields
                // and helpers.
                PrimaryTrayListener eventListenerX = new PrimaryTrayListener(trayController);

                try {
                    // The flags are true, true, false here; the secondary tray passes true, true,
                    // true, so only the last flag differs between the two builds.
                    CameraToolbarController controller2 = new CameraToolbarController(modelHolderProvider, _modelHolder, stubPanelRoot, panels, fixedItems, eventListenerX, true, true, false);
                    trayController.primaryTray = controller2;
                    return trayController.primaryTray;
                } catch (Throwable tw2) {
                    throw tw2;
                }
            }
            return trayController.primaryTray;
        } catch (Throwable e2) {
            // Any Throwable, checked or unchecked, leaves the method unchanged through
            // sneakyThrow, which itself throws, so this outer throw is never reached.
            throw sneakyThrow(e2);
        }
    }

    /**
     * In inspiration mode, builds the secondary tray and hides the primary stub panel if that
     * panel has been inflated. Otherwise it only makes sure the primary tray exists.
     */
    private void updateTrayVisibility() {
        ComposerModelHolder model = (ComposerModelHolder) this.modelRef.get();
        CameraFlavorProvider composerModel = (CameraFlavorProvider) model.getComposerModel();
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) composerModel;
        if (ComposerEventDispatcher.isInspirationMode(composerModelImpl)) {
            buildSecondaryTray(this);
            if (this.stubPanel.isInflated()) {
                ((ViewGroup) this.stubPanel.getView()).setVisibility(View.GONE);
                return;
            }
            return;
        }
        buildPrimaryTray(this);
    }

    /**
     * Runs updateTrayVisibility on every call. Only the first call also sets isBound and runs a
     * tooltip pass and a non-animated tray pass; isBound is set before those passes run.
     */
    private void bindState() {
        updateTrayVisibility();
        if (!this.isBound) {
            this.isBound = true;
            updateTooltip(this);
            updateTray(this, false);
        }
    }

    /**
     * Shows a one-time tooltip anchored to bottomPanel, or dismisses one that is showing. It first
     * refreshes tray visibility and builds the primary tray, which is what creates bottomPanel.
     * Creation requires bottomPanel to be inflated, the A1W config flag, neither tooltip flag set,
     * inspiration open, camera NUX enabled and BVP() false.
     */
    public static void updateTooltip(InspirationTrayController trayController) {
        trayController.updateTrayVisibility();
        // This call is what guarantees bottomPanel has been assigned before it is read on the next
        // lines.
        if (buildPrimaryTray(trayController) != null) {
            StateHelper stateHelper = trayController.stateHelper;
            ViewStubHolder2 panelStub = trayController.bottomPanel;
            ComposerModelHolder modelHolder = (ComposerModelHolder) stateHelper.modelRef.get();
            AttachmentListSupplier composerModel = (AttachmentListSupplier) modelHolder.getComposerModel();
            if (panelStub != null && panelStub.isInflated()
                    && ((ConfigurationSupplier) composerModel).getConfiguration().inspirationConfig.A1W) {
                View stubView = panelStub.getView();
                // Checking tooltipPending as well as tooltipShown stops a second tooltip from
                // being created after the first one is dismissed, because this class never clears
                // tooltipPending.
                if (!stateHelper.tooltipShown && !stateHelper.tooltipPending) {
                    ComposerModelImpl inspirationModel = (ComposerModelImpl) composerModel;
                    if (ComposerEventDispatcher.isInspirationOpen(inspirationModel) && CaptureModeRegistry.isCameraNuxEnabled(inspirationModel)) {
                        if (!inspirationModel.A0O().BVP()) {
                            stateHelper.tooltip = new Tooltip(stubView.getContext(), 2);
                            ((BubbleBuilderBase) stateHelper.tooltip).setAnchor(stubView);
                            stateHelper.tooltip.setTitleResource(2131826854);
                            ((BubbleBuilderBase) stateHelper.tooltip).refreshPosition();
                            // Both flags are set and the method returns, so the tooltip created
                            // here stays up until a later call reaches the dismiss step.
                            stateHelper.tooltipShown = true;
                            stateHelper.tooltipPending = true;
                            return;
                        }
                    }
                }
                // Trace of successive calls: the first call shows the tooltip (shown and pending
                // both true). The second skips creation and dismisses it, setting shown to false.
                // The third finds pending still true and shown false, so it does nothing.
                if (stateHelper.tooltipShown) {
                    ((BubbleBuilderBase) stateHelper.tooltip).dismiss();
                    stateHelper.tooltipShown = false;
                }
            }
        }
    }

    /**
     * Forwards one item's View visibility constant to the primary tray's inner controller as two
     * calls: a boolean visible flag and the raw value as item state. Example: VISIBLE (0) gives
     * true and state 0, and GONE (8) gives false and state 8.
     */
    public static void setPanelVisibility(InspirationTrayController trayController, int itemId, int visibility) {
        CameraToolbarController controller = buildPrimaryTray(trayController);
        // Only GONE counts as hidden. INVISIBLE still marks the item visible, while the raw
        // value is passed through as its state.
        boolean visibilityFlag = (visibility != View.GONE);
        controller.controller.setItemVisible(itemId, visibilityFlag);

        // buildPrimaryTray returns the cached instance here, so both calls target the same inner
        // controller.
        buildPrimaryTray(trayController).controller.setItemState(itemId, visibility);
    }

    /**
     * Null content only sets the item's state to 8, the value of View.GONE, and leaves its visible
     * flag and content as they were. Non-null content is stored first and then made visible with
     * state 0 through setPanelVisibility.
     */
    public static void setPanelContent(InspirationTrayController trayController, int itemId, CameraSlotValue content) {
        CameraToolbarController controller = buildPrimaryTray(trayController);

        if (content == null) {
            controller.controller.setItemState(itemId, 8);
            return;
        }

        controller.controller.setItemContent(itemId, content);
        setPanelVisibility(trayController, itemId, 0);
    }

    /**
     * DEFAULT clears the selected tray's items and any other mode goes to setMode. Example: with
     * trayMode PENDING, setTrayMode(ALTERNATE) calls setMode(ALTERNATE) on the secondary tray,
     * because selection follows the field, not the argument.
     */
    public static void setTrayMode(InspirationTrayController trayController, Integer mode) {
        if (mode.equals(VisibilityState2.DEFAULT)) {
            CameraToolbarController currentTray = selectTray(trayController);
            currentTray.controller.clearItems();
        } else {
            CameraToolbarController currentTray = selectTray(trayController);
            currentTray.setMode(mode);
        }
    }

    /**
     * Refreshes the tray that matches inspiration mode, dims or restores the primary stub panel,
     * then chooses a tray mode. Mode choice: an inspiration session gives ALTERNATE through
     * setTrayMode. Darkroom NUX, or inspiration mode with the panel shown, gives DEFAULT through
     * setTrayMode. Otherwise animate picks ALTERNATE or DEFAULT, applied through setTrayMode when
     * a tray type is set and no feature is active, and through setModeAnimated on the selected
     * tray in every other case.
     */
    public static void updateTray(InspirationTrayController trayController,
                                  boolean animate) {
        Object modelHolder = trayController.modelRef.get();
        Preconditions.checkNotNull(modelHolder);
        ComposerModelHolder stateHolder = (ComposerModelHolder) (ComposerStateHolder) modelHolder;
        CameraFlavorProvider composerModel = (CameraFlavorProvider) stateHolder.getComposerModel();
        AudienceEducatorEnabledCheck composerModelCheck = (AudienceEducatorEnabledCheck) composerModel;

        // Nothing at all is done, not even a refresh, when the audience educator is off and the
        // capture mode is a known one.
        if (!composerModelCheck.isAudienceEducatorEnabled()) {
            if (CaptureModeRegistry.isKnownMode((ComposerModelImpl) composerModel)) {
                return;
            }
        }

        Object modelHolderCheck = trayController.modelRef.get();
        Preconditions.checkNotNull(modelHolderCheck);
        ComposerModelHolder stateHolderCheck = (ComposerModelHolder) (ComposerStateHolder) modelHolderCheck;
        CameraFlavorProvider composerModelState = (CameraFlavorProvider) stateHolderCheck.getComposerModel();
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) composerModelState;

        if (ComposerEventDispatcher.isInspirationMode(composerModelImpl)) {
            // In inspiration mode only the secondary tray is refreshed; primary dimming is
            // skipped.
            CameraToolbarController secondaryTray = buildSecondaryTray(trayController);
            secondaryTray.refresh();
        } else {
            Object modelHolderCheck2 = trayController.modelRef.get();
            Preconditions.checkNotNull(modelHolderCheck2);
            ComposerModelHolder stateHolderCheck2 = (ComposerModelHolder) (ComposerStateHolder) modelHolderCheck2;
            CameraFlavorProvider composerModelState2 = (CameraFlavorProvider) stateHolderCheck2.getComposerModel();
            CameraToolbarController primaryTray = buildPrimaryTray(trayController);
            primaryTray.refresh();

            ViewStubHolder2 panelHolder = trayController.stubPanel;

            // Dimming only touches a panel that has been inflated.
            if (panelHolder != null && panelHolder.isInflated()) {
                InspirationState composerModelState3 = ((ComposerModelImpl) composerModelState2).A0O();

                // A true BVM() dims the panel to 0.4. Restoring to 1.0 happens only if an earlier
                // pass recorded dimming in isDimmed.
                if (composerModelState3.BVM()) {
                    ((ViewGroup) trayController.stubPanel.getView()).setAlpha(0.4f);
                    trayController.isDimmed = true;
                } else if (trayController.isDimmed) {
                    ((ViewGroup) trayController.stubPanel.getView()).setAlpha(1.0f);
                }
            }
        }

        // The mode decision below uses composerModelImpl, read before the refresh above, not a
        // model fetched afterwards.
        if (ComposerEventDispatcher.isInspirationSession(composerModelImpl)) {
            setTrayMode(trayController, VisibilityState2.ALTERNATE);
        } else {
            if (composerModelImpl.A0O().B0t() == ComposerMode.HOMEBASE_DARKROOM_NUX
                    || (ComposerEventDispatcher.isInspirationMode(composerModelImpl) && ComposerEventDispatcher.isPanelShown(composerModelImpl))) {
                setTrayMode(trayController, VisibilityState2.DEFAULT);
            } else {
                BottomTrayState trayType = ComposerChevronHelper.getTrayType(composerModelImpl);
                // Example: animate true, tray type not NONE, no active feature gives
                // setTrayMode(ALTERNATE), that is setMode on the selected tray. If a feature is
                // active, the same ALTERNATE value goes to setModeAnimated instead.
                if (trayType != BottomTrayState.NONE && !trayController.hasActiveFeature()) {
                    setTrayMode(trayController, animate ? VisibilityState2.ALTERNATE : VisibilityState2.DEFAULT);
                } else {
                    Integer alternateState = animate ? VisibilityState2.ALTERNATE : VisibilityState2.DEFAULT;
                    CameraToolbarController currentTray = selectTray(trayController);
                    currentTray.setModeAnimated(alternateState);
                }
            }
        }
    }

    /**
     * Hides the tray in four steps: reset trayMode to DEFAULT, switch the secondary tray to
     * ALTERNATE when animating or clear its items when not, run the tooltip and tray passes, and
     * finally hide the stub view.
     */
    private void hideTray(boolean animate) {
        // Must be set before updateTooltip and updateTray so that their selectTray calls resolve
        // to the primary tray.
        this.trayMode = VisibilityState2.DEFAULT;
        if (buildSecondaryTray(this) != null) {
            CameraToolbarController trayController2 = buildSecondaryTray(this);
            if (animate) {
                trayController2.setMode(VisibilityState2.ALTERNATE);
            } else {
                trayController2.controller.clearItems();
            }
        }
        updateTooltip(this);
        updateTray(this, animate);
        // Hidden after the passes above, so the stub ends up GONE even if those passes changed it.
        this.stubHolder.getView().setVisibility(View.GONE);
    }

    /**
     * Does nothing when trayContainer is null; otherwise it starts a TrayVisibilityAnimation on
     * the container with the stored duration.
     */
    private void animateTray(boolean visible) {
        ViewGroup container = this.trayContainer;
        if (container != null) {
            container.startAnimation(new TrayVisibilityAnimation(container, visible, this.animDuration));
        }
    }

    /**
     * Sets trayMode to PENDING, so later selectTray calls return the secondary tray, yet it
     * adjusts the primary tray directly. The primary tray switches to ALTERNATE when animating and
     * no chevron is found, and is cleared otherwise. The stub view is made visible at the end only
     * when the panel is shown; this method never hides it.
     */
    private void showTray(boolean animate,
                          CameraFlavorProvider model) {
        this.trayMode = VisibilityState2.PENDING;
        updateTooltip(this);
        if (buildPrimaryTray(this) != null) {
            ComposerChevronHelper chevronHelper;
            // chevronHelper is fetched and assigned inside the condition, and only when animate is
            // true, because && stops evaluating once animate is false.
            if (animate && ComposerChevronHelper.findChevron(
                    chevronHelper = (ComposerChevronHelper) ServiceLocator.get(3, 18117, this.injector),
                    chevronHelper.chevron) == null) {
                CameraToolbarController trayController2 = buildPrimaryTray(this);
                trayController2.setMode(VisibilityState2.ALTERNATE);
            } else {
                CameraToolbarController trayController3 = buildPrimaryTray(this);
                trayController3.controller.clearItems();
            }
            // On this branch updateTray receives true whatever animate was.
            updateTray(this, true);
        } else {
            updateTray(this, animate);
        }

        if (ComposerEventDispatcher.isPanelShown((ComposerModelImpl) model)) {
            this.stubHolder.getView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up the FeatureConfig for the current tray type. Returns true when inspiration is open
     * and the config supports open, or when inspiration mode is on and the config supports mode.
     * Example: open true with open unsupported, and mode true with mode supported, gives true
     * through the second clause.
     */
    private boolean hasActiveFeature() {
        Object modelHolder = this.modelRef.get();
        Preconditions.checkNotNull(modelHolder);
        CameraFlavorProvider composerModel = (CameraFlavorProvider) ((ComposerModelHolder) (ComposerStateHolder) modelHolder).getComposerModel();
        TrayHandlerRegistry featureConfigSupplier = (TrayHandlerRegistry) ServiceLocator.get(5, 18076,
                this.injector);
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) composerModel;
        FeatureConfig featureConfig = featureConfigSupplier.getFeatureConfig(ComposerChevronHelper.getTrayType(composerModelImpl));

        boolean openSupported = ComposerEventDispatcher.isInspirationOpen(composerModelImpl)
                && featureConfig.supportsInspirationOpen();
        boolean modeSupported = ComposerEventDispatcher.isInspirationMode(composerModelImpl)
                && featureConfig.supportsInspirationMode();

        return openSupported || modeSupported;
    }

    /**
     * Compares one key's entries in the two models' badgedButtons maps using Objects.equal. A key
     * absent from both maps gives null against null and counts as unchanged; a key present in only
     * one map counts as changed.
     */
    private static boolean hasKeyChanged(ComposerModelImpl composerModel,
                                         ComposerModelImpl composerModel2,
                                         String key) {
        ImmutableMap mapA00 = composerModel.getInspirationButtonsState().badgedButtons;
        ImmutableMap mapB00 = composerModel2.getInspirationButtonsState().badgedButtons;
        return (!Objects.equal(mapA00.get(key), mapB00.get(key)));
    }

    /**
     * Returns false outside darkroom. Inside darkroom, asks ComposerMediaUtil whether the
     * attachments are enabled under two gatekeeper values read from the same store.
     */
    private boolean isExperimentEnabled(CameraFlavorProvider model) {
        if (ComposerEventDispatcher.isDarkroomActive((ComposerModelImpl) model)) {
            GatekeeperStore experimentGate = (GatekeeperStore) ServiceLocator.get(4, 41425,
                            this.injector);
            boolean isEnabled = ComposerMediaUtil.isAttachmentEnabled(((AttachmentListSupplier) model).getAttachments(),
                    experimentGate.getGate(2306127477783072684L), ((GatekeeperStore)
                            ServiceLocator.get(4, 41425, this.injector)).getGateB(565943546480012L));
            return isEnabled;
        }
        return false;
    }

    /**
     * Not the plain negation of isExperimentEnabled: outside darkroom both return false. So the
     * enabled-to-disabled test in onModelChanged only fires when both the old and new models are
     * in darkroom.
     */
    private boolean isExperimentDisabled(CameraFlavorProvider model) {
        if (ComposerEventDispatcher.isDarkroomActive((ComposerModelImpl) model)) {
            GatekeeperStore experimentGate = (GatekeeperStore) ServiceLocator.get(4, 41425,
                            this.injector);
            boolean isDisabled = !ComposerMediaUtil.isAttachmentEnabled(((AttachmentListSupplier) model).getAttachments(),
                    experimentGate.getGate(2306127477783072684L), ((GatekeeperStore)
                            ServiceLocator.get(4, 41425, this.injector)).getGateB(565943546480012L));
            return isDisabled;
        }
        return false;
    }

    /**
     * Rewrites all four divider margins, with 0 for left, top and right and the given bottom. The
     * layout params must be MarginLayoutParams, or the cast throws ClassCastException. When
     * animating on API 19 or later, a delayed transition is started on the divider's grandparent.
     */
    public final void setBottomMargin(int bottomMargin, boolean animate) {

        ViewGroup.LayoutParams dividerParamsRaw = this.dividerView.getLayoutParams();
        ViewGroup.MarginLayoutParams dividerParams = (ViewGroup.MarginLayoutParams) dividerParamsRaw;
        dividerParams.setMargins(0, 0, 0, bottomMargin);

        this.dividerView.setLayoutParams(dividerParams);
        int sdkInt = Build.VERSION.SDK_INT;
        boolean supportsTransitions = true;
        // android.transition.TransitionManager exists from API 19, so older devices get the margin
        // change without a transition.
        if (sdkInt < 19) {
            supportsTransitions = false;
        }

        if (supportsTransitions) {
            if (animate) {
                // The grandparent must be a ViewGroup for this cast to succeed; with animate
                // false, no transition is started and the change applies at the next layout.
                TransitionManager.beginDelayedTransition((ViewGroup) this.dividerView.getParent().getParent());
            }
        }
    }

    /**
     * Shows or hides trayContainer, and also rootGroup when side-bar gating was on at
     * construction. In inspiration mode the stub view follows the same call, and outside
     * inspiration mode it is left as it is.
     */
    public final void setTrayVisible(boolean visible) {
        if (this.hasSideBar) {
            this.rootGroup.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        View trayView = this.trayContainer;
        // 0 and 8 are the values of View.VISIBLE and View.GONE.
        int visibility = visible ? 0 : 8;
        trayView.setVisibility(visibility);
        Object modelHolder = this.modelRef.get();
        Preconditions.checkNotNull(modelHolder);
        CameraFlavorProvider composerModel = (CameraFlavorProvider) ((ComposerModelHolder) (ComposerStateHolder) modelHolder).getComposerModel();
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) composerModel;
        if (ComposerEventDispatcher.isInspirationMode(composerModelImpl)) {
            // The conditional covers the whole || chain, so any single true clause gives GONE.
            // Example: visible true, camera and darkroom inactive and the entry flag off gives
            // VISIBLE; any one of them set gives GONE.
            this.stubHolder.getView().setVisibility(!visible
                    || ComposerEventDispatcher.isCameraActive(composerModelImpl)
                    || ComposerEventDispatcher.isDarkroomActive(composerModelImpl)
                    || ((InspirationExperiments) ServiceLocator.get(10, 18118, this.injector))
                            .isInspirationEntryEnabled((ConfigurationSupplier) composerModel) ? 8 : 0);
        }
    }

    /**
     * Acts on event ordinals as they stand. Ordinal 3 continues only when the audience educator is
     * enabled, 10 always continues, 12 unregisters a tab event source and stops, and any other
     * ordinal is ignored. Events that continue bind state, show or hide the tray, and hide the
     * stub view when camera or darkroom is active.
     */
    @Override
    public final void onComposerEvent(ComposerEvent event) {
        Object modelHolder = this.modelRef.get();
        Preconditions.checkNotNull(modelHolder);
        CameraFlavorProvider composerModel = (CameraFlavorProvider) ((ComposerModelHolder) (ComposerStateHolder) modelHolder).getComposerModel();
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) composerModel;
        // Events are processed unless shouldRebuild holds and bindState has not yet run;
        // onModelChanged applies the same gate.
        if (!ComposerEventDispatcher.shouldRebuild(composerModelImpl) || this.isBound) {
            // No assignment changes this, so showTray and hideTray are always called non-animated
            // from this method.
            boolean animate = false;

            switch (event.ordinal()) {
                case 3:
                    if (((AudienceEducatorEnabledCheck) composerModel).isAudienceEducatorEnabled()) {
                        break;
                    }
                    return;
                case 10:
                    break;
                case 12: {
                    EventSubscriptions subscriptions = (EventSubscriptions) ServiceLocator.get(1, 17096, this.injector);
                    TabEventSourceProvider eventSource = (TabEventSourceProvider) ServiceLocator.get(2, 16956, this.injector);
                    subscriptions.unregister(eventSource);
                    return;
                }
                default:
                    return;
            }
            bindState();
            if (ComposerEventDispatcher.isInspirationMode(composerModelImpl)) {
                showTray(animate, composerModel);
            } else {
                hideTray(animate);
            }
            // Runs after showTray, so a stub view that showTray just made visible is hidden again
            // when camera or darkroom is active.
            if (ComposerEventDispatcher.isCameraActive(composerModelImpl) || ComposerEventDispatcher.isDarkroomActive(composerModelImpl)) {
                this.stubHolder.getView().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reacts to the move from oldModelObj to the model currently in the holder; newModelObj is
     * never read. In order, it binds state, reacts to a change of composer mode (B0t) and of
     * A06().A02(), refreshes tray visibility, shows or hides the tray, moves it to PENDING on tray
     * changes, and runs a broad change test that refreshes the tray. It then updates the stub view
     * and, when darkroom toggles, the item backgrounds in the secondary tray.
     */
    @Override
    public final void onModelChanged(Object oldModelObj,
                                        Object newModelObj) {
        CameraFlavorProvider oldModel = (CameraFlavorProvider) oldModelObj;
        Object modelHolder = this.modelRef.get();
        Preconditions.checkNotNull(modelHolder);
        CameraFlavorProvider newModel = (CameraFlavorProvider) ((ComposerModelHolder) (ComposerStateHolder) modelHolder).getComposerModel();
        ComposerModelImpl newModelImpl = (ComposerModelImpl) newModel;

        // Mirrors the onComposerEvent gate: skip while a rebuild is due and nothing has been bound
        // yet.
        if (ComposerEventDispatcher.shouldRebuild(newModelImpl) && !this.isBound) {
            return;
        }

        bindState();
        InspirationState newModelState = newModelImpl.A0O();
        ComposerModelImpl oldModelImpl = (ComposerModelImpl) oldModel;
        // Cases switch on the new mode's ordinal as it stands. Any change of mode, including one
        // to an ordinal with no case, ends with one updateTooltip call.
        if (oldModelImpl.A0O().B0t() != newModelState.B0t()) {
            ComposerMode newMode = newModelImpl.A0O().B0t();
            ComposerMode oldMode = oldModelImpl.A0O().B0t();
            switch (newMode.ordinal()) {
                case 0: {
                    setTrayVisible(true);
                    animateTray(true);

                    // Entering ordinal 0 also animates the selected tray to PENDING, but only when
                    // coming from a finger-tracking gesture or XY tagging mode.
                    if (oldMode == ComposerMode.BOTTOM_TRAY_FINGER_TRACKING_OPEN_GESTURE_IN_PROGRESS || oldMode == ComposerMode.XY_TAGGING_MODE) {
                        Integer modePending = VisibilityState2.PENDING;
                        CameraToolbarController trayC2 = selectTray(this);
                        trayC2.setModeAnimated(modePending);
                    }
                    break;
                }
                case 1:
                case 20:
                case 22:
                case 52:
                    animateTray(true);
                    break;
                case 9:
                    setTrayMode(this, VisibilityState2.PENDING);
                    break;
                case 23:
                case 24:
                case 51:
                    setTrayVisible(false);
                    break;
                case 27:
                case 32:
                case 42:
                    animateTray(false);
                    break;
                case 33:
                case 53:
                    setTrayMode(this, VisibilityState2.PENDING);
                    setTrayVisible(false);
                    break;
                default:
                    break;
            }
            updateTooltip(this);
        }

        Integer previousModeHeight = oldModelImpl.A06().A02();
        CameraState mediaInfo = newModelImpl.A06();
        Integer currentModeHeight = mediaInfo.A02();
        // A new value of 1 moves trayMode to DEFAULT and 3 moves it to ALTERNATE, each followed by
        // a tooltip pass and an animated tray pass; other values change nothing.
        if (previousModeHeight != currentModeHeight) {
            switch (currentModeHeight) {
                case 1: {
                    Integer defaultMode = VisibilityState2.DEFAULT;
                    // The move to DEFAULT is skipped when the previous value is the DEFAULT
                    // constant itself.
                    if (previousModeHeight != defaultMode) {
                        this.trayMode = defaultMode;
                        updateTooltip(this);
                        updateTray(this, true);
                    }
                    break;
                }
                case 3: {
                    this.trayMode = VisibilityState2.ALTERNATE;
                    updateTooltip(this);
                    updateTray(this, true);
                    break;
                }
                default:
                    break;
            }
        }

        // Runs again after any trayMode change above, so the tray that matches inspiration mode
        // exists and the primary panel is hidden in inspiration mode.
        updateTrayVisibility();

        // Entering or exiting inspiration takes priority and animates. A structural change with
        // neither re-applies show or hide without animation.
        if (ComposerEventDispatcher.hasEnteredInspiration(oldModelImpl, newModelImpl)) {
            showTray(true, newModel);
        } else if (ComposerEventDispatcher.hasExitedInspiration(oldModelImpl, newModelImpl)) {
            hideTray(true);
        } else if (ComposerDiffChecks.hasStructuralChange(oldModelImpl, newModelImpl)) {
            if (ComposerEventDispatcher.isInspirationMode(newModelImpl)) {
                showTray(false, newModel);
            } else {
                hideTray(false);
            }
        }

        // Local flag, separate from the method of the same name: true only when hasActiveFeature()
        // holds and activeTray differs between the two models.
        boolean hasActiveFeature = false;
        if (this.hasActiveFeature()) {
            BottomTrayState currentTrayState = newModelImpl.A08().activeTray;
            BottomTrayState previousTrayState = oldModelImpl.A08().activeTray;
            if (previousTrayState != currentTrayState) hasActiveFeature = true;
        }

        boolean trayChanged = ComposerChevronHelper.isTrayChanged(oldModelImpl.A08(), newModelImpl.A08(), BottomTrayState.NONE);

        // Either flag animates the selected tray to PENDING. Otherwise a change of tray type or
        // tray state sets PENDING without animation through setTrayMode.
        if (hasActiveFeature || trayChanged) {
            Integer pendingMode = VisibilityState2.PENDING;
            CameraToolbarController tray = selectTray(this);
            tray.setModeAnimated(pendingMode);
        } else if (ComposerChevronHelper.isTrayTypeChanged(oldModelImpl.A08(), newModelImpl.A08(), BottomTrayState.NONE) ||
                ComposerChevronHelper.isTrayStateChanged(oldModelImpl, newModelImpl)) {
            setTrayMode(this, VisibilityState2.PENDING);
        }

        boolean panelChanged;

            // panelChanged is false outside known capture modes. In a known mode, it is true at
            // the first difference among BVP, BVM, the selected media URI, camera A09 and
            // frontFacing; At8 is compared only when all of those match. Example: same URI and A09
            // but frontFacing false then true gives true without reading At8.
            if (CaptureModeRegistry.isKnownMode(newModelImpl)) {
                InspirationState oldState = oldModelImpl.A0O();
                InspirationState newState = newModelImpl.A0O();

                if (oldState.BVP() == newState.BVP() && oldState.BVM() == newState.BVM()) {
                    MediaModel oldMedia = oldModelImpl.A08().selectedMedia;
                    // A missing selected media counts as a null URI, and Objects.equal treats two
                    // nulls as equal.
                    String oldMediaObj = oldMedia == null ? null : oldMedia.uri;
                    MediaModel newMedia = newModelImpl.A08().selectedMedia;
                    String newMediaObj = newMedia == null ? null : newMedia.uri;
                    if (Objects.equal(oldMediaObj, newMediaObj)) {
                        CameraState oldCameraObj = oldModelImpl.A06();
                        boolean oldCameraShown = oldCameraObj.A09;
                        CameraState newCameraObj = newModelImpl.A06();
                        boolean newCameraShown = newCameraObj.A09;
                        if (oldCameraShown == newCameraShown) {
                            if (oldCameraObj.frontFacing == newCameraObj.frontFacing) {
                                panelChanged = oldState.At8() != newState.At8();
                            } else {
                                panelChanged = true;
                            }
                        } else {
                            panelChanged = true;
                        }
                    } else {
                        panelChanged = true;
                    }
                } else {
                    panelChanged = true;
                }
            } else {
                panelChanged = false;
            }

        InspirationMediaState oldMediaState = InspirationMediaSourceHelper.getMediaState((AttachmentListSupplier) oldModel);
        InspirationMediaState newMediaState = InspirationMediaSourceHelper.getMediaState((AttachmentListSupplier) newModel);
        // Media states count as equal when identical or when both exist and share A0A
        boolean mediaStateChanged = !(oldMediaState == newMediaState
                || oldMediaState != null && newMediaState != null && oldMediaState.mode == newMediaState.mode);

        // Any one of these differences triggers a refresh. isCheckoutA reads only the new model,
        // so while it holds, every model change passes this test. The attachment clause fires only
        // when attachments go from non-empty to empty, and the camera-to-darkroom clause only in
        // that direction.
        if ((panelChanged || oldModelImpl.A08().activeTray != newModelImpl.A08().activeTray ||
                oldModelImpl.getEffectsModel().effectIds.size() != newModelImpl.getEffectsModel().effectIds.size() ||
                !((PrivacyDataSupplier) oldModel).getPrivacyData().equals(((PrivacyDataSupplier) newModel).getPrivacyData()) ||
                (!((AttachmentListSupplier) oldModel).getAttachments().isEmpty() && ((AttachmentListSupplier) newModel).getAttachments().isEmpty()) ||
                (isExperimentEnabled(oldModel) && isExperimentDisabled(newModel)) ||
                (isExperimentDisabled(oldModel) && isExperimentEnabled(newModel)) ||
                CaptureModeRegistry.isModeChanged(newModelImpl, oldModelImpl) ||
                (ComposerMediaUtils.isMediaAttached((AttachmentListSupplier) oldModel) != ComposerMediaUtils.isMediaAttached((AttachmentListSupplier) newModel)) ||
                hasKeyChanged(oldModelImpl, newModelImpl, "precapture_effects") ||
                hasKeyChanged(oldModelImpl, newModelImpl, "postcapture_effects") ||
                hasKeyChanged(oldModelImpl, newModelImpl, "save") ||
                hasKeyChanged(oldModelImpl, newModelImpl, "precapture_gallery") ||
                ComposerEventDispatcher.hasTrayChanged(oldModelImpl, newModelImpl) ||
                (ComposerEventDispatcher.isCameraActive(oldModelImpl) && ComposerEventDispatcher.isDarkroomActive(newModelImpl)) ||
                ComposerEventDispatcher.hasCameraChanged(oldModelImpl, newModelImpl) ||
                ComposerEventDispatcher.hasModeChanged(oldModelImpl, newModelImpl) ||
                (!ComposerEventDispatcher.isGalleryMode(oldModelImpl) && ComposerEventDispatcher.isGalleryMode(newModelImpl)) ||
                ((ComposerEventDispatcher.getCaptureState((ComposerModelImpl) oldModel) != ComposerEventDispatcher.getCaptureState((ComposerModelImpl) newModel)) &&
                        ComposerEventDispatcher.isInspirationMode(oldModelImpl) &&
                        ComposerEventDispatcher.isInspirationMode(newModelImpl)) ||
                (ComposerEventDispatcher.isTrayOpen(oldModelImpl) != ComposerEventDispatcher.isTrayOpen(newModelImpl)) ||
                (InspirationCheckout.isCheckoutA(newModelImpl) ||
                        InspirationCheckout.isCheckoutB(oldModelImpl, newModelImpl) ||
                        InspirationCheckout.isCheckoutC(oldModelImpl, newModelImpl)) ||
                (CaptureModeRegistry.isPhotoBoothMode(newModelImpl) && oldModelImpl.A0O().B0t() == ComposerMode.PRECAPTURE_COUNTDOWN_TIMER_MODE && newModelImpl.A0O().B0t() == ComposerMode.PRECAPTURE_COUNTDOWN_TIMER_END_MODE) ||
                (CaptureModeRegistry.isPhotoBoothMode(newModelImpl) && oldModelImpl.A0O().B0t() == ComposerMode.PRECAPTURE_COUNTDOWN_TIMER_MODE && newModelImpl.A0O().B0t() == ComposerMode.NO_FORMAT_IN_PROCESS) ||
                mediaStateChanged ||
                newModelImpl.A06().captureMode != oldModelImpl.A06().captureMode ||
                (oldModelImpl.A0O().B0t() == ComposerMode.HOMEBASE_DARKROOM_NUX && newModelImpl.A0O().B0t() != ComposerMode.HOMEBASE_DARKROOM_NUX) ||
                (ComposerEventDispatcher.isInspirationMode(newModelImpl) && ComposerMediaUtil.isMediaChanged((ComposerModelImpl) oldModel, (ComposerModelImpl) newModel) && !ComposerEventDispatcher.isNuxActive(oldModelImpl) && !ComposerEventDispatcher.isNuxActive(newModelImpl) && !ComposerEventDispatcher.isPanelShown(oldModelImpl) && ComposerEventDispatcher.isPanelShown(newModelImpl)))) {
            // With this flag on, no refresh happens here. Listeners built around this controller
            // are added to the card_in and card_out states, each only when that state reports
            // ready.
            if (((InspirationExperiments) (ServiceLocator.get(10, 18118, this.injector))).isConfigFlagThree()) {
                if (((CardStateRegistry) ServiceLocator.get(7, 18096, this.injector)).getCardState(
                        "card_in").ready) {
                    ((CardStateRegistry) ServiceLocator.get(7, 18096,
                            this.injector)).getCardState("card_in").addListener(new CardInRefreshRunnable(this));
                }
                if (((CardStateRegistry) ServiceLocator.get(7, 18096, this.injector)).getCardState("card_out").ready) {
                    ((CardStateRegistry) ServiceLocator.get(7, 18096,
                            this.injector)).getCardState("card_out").addListener(new FooterRefreshRunnable(this));
                }
            } else {
                // The same tooltip-then-tray pair as in bindState and hideTray, here always
                // animated.
                updateTooltip(this);
                updateTray(this, true);
            }
        }

        // An effect or surface change hides the stub view. Otherwise, leaving camera or leaving
        // darkroom shows it; hiding wins because the branches exclude each other.
        if (ComposerEventDispatcher.hasEffectChange(oldModelImpl, newModelImpl) ||
                ComposerEventDispatcher.hasSurfaceChanged(oldModelImpl, newModelImpl)) {
            this.stubHolder.getView().setVisibility(View.GONE);
        } else if (ComposerEventDispatcher.isCameraActive(oldModelImpl) && !ComposerEventDispatcher.isCameraActive(newModelImpl) ||
                !ComposerEventDispatcher.isDarkroomActive(newModelImpl) && ComposerEventDispatcher.isDarkroomActive(oldModelImpl)) {
            this.stubHolder.getView().setVisibility(View.VISIBLE);
        }

        // On entering or leaving darkroom, each inflated item of the secondary tray gets a
        // background resource on one child view when outside darkroom, and 0 inside it, which
        // removes the background. Uninflated items and items without that child are skipped.
        if (ComposerEventDispatcher.isDarkroomActive(newModelImpl) != ComposerEventDispatcher.isDarkroomActive(oldModelImpl)) {
            CameraToolbarController trayController = buildSecondaryTray(this);
            boolean isDarkroom = ComposerEventDispatcher.isDarkroomActive(newModelImpl);
            boolean setBackground = !isDarkroom;
            Iterator iterator = ((ImmutableList) trayController.controller.items).iterator();

            while (iterator.hasNext()) {
                ViewStubHolder2 item = (ViewStubHolder2) iterator.next();
                boolean inflated = item.isInflated();
                if (inflated) {
                    View tooltipView = item.getView().findViewById(2131297239);
                    if (tooltipView != null) {
                        int background = setBackground ? 2132151074 : 0;
                        tooltipView.setBackgroundResource(background);
                    }
                }
            }
        }
    }

    /**
     * Builds the secondary tray once and returns the cached instance afterwards. It registers a
     * pre-draw listener on mainStub's view, pads a child panel when the inspiration entry flag is
     * on, and creates a main panel holder. It then collects left-group holders and tray items (a
     * tray item, a tool tray item, a settings or action item, and optional music and gallery
     * items) and passes them to a CameraToolbarController with a FooterShowAnimationListener.
     */
    public static CameraToolbarController buildSecondaryTray(InspirationTrayController trayController) {
        try {
            if (trayController.secondaryTray == null) {
                Object modelHolderObj = trayController.modelRef.get();
                Preconditions.checkNotNull(modelHolderObj);
                ComposerModelHolder modelHolderWrapper = (ComposerModelHolder) (ComposerStateHolder) modelHolderObj;
                CameraFlavorProvider composerModel = (CameraFlavorProvider) modelHolderWrapper.getComposerModel();
                APAProviderShape0S0000000 modelHolderProvider = (APAProviderShape0S0000000) ServiceLocator.getProvider(26787, trayController.injector);
                ViewGroup mainStubRoot = (ViewGroup) trayController.mainStub.getView();
                // Because the whole block runs only on the first build, this listener is
                // registered once per controller.
                mainStubRoot.getViewTreeObserver().addOnPreDrawListener(new FooterVisibilityPreDrawListener(trayController, mainStubRoot));
                // The child panel gets the horizontal inset on its left and right and the vertical
                // inset on its top and bottom, both read from dimension resources as pixel
                // offsets.
                if (((InspirationExperiments) ServiceLocator.get(10, 18118, trayController.injector)).isInspirationEntryEnabled((ConfigurationSupplier) composerModel)) {
                    ViewGroup panelRoot = (ViewGroup) ViewFinder2.find(mainStubRoot, 2131302515);
                    int verticalInset = ((Context) ServiceLocator.get(0, 41360, trayController.injector)).getResources().getDimensionPixelOffset(2132082689);
                    int horizontalInset = ((Context) ServiceLocator.get(0, 41360, trayController.injector)).getResources().getDimensionPixelOffset(2132082690);
                    panelRoot.setPadding(horizontalInset, verticalInset, horizontalInset, verticalInset);
                }

                // As in the primary build, the entry flag only chooses the layout resource; the
                // inflated id is the same for both variants.
                ViewStubHolder2 mainPanel = new ViewStubHolder2(mainStubRoot, ((InspirationExperiments)ServiceLocator.get(10, 18118, trayController.injector)).isInspirationEntryEnabled((ConfigurationSupplier) composerModel) ? 2131302521 : 2131302520, Integer.valueOf(2131302513));
                mainPanel.getView();

                ImmutableList.Builder leftGroupBuilder = ImmutableList.builder();
                Object modelHolderObj2 = trayController.modelRef.get();
                Preconditions.checkNotNull(modelHolderObj2);
                CameraFlavorProvider otherModel = (CameraFlavorProvider) ((ComposerModelHolder)(ComposerStateHolder)(modelHolderObj2)).getComposerModel();
                leftGroupBuilder.add(new ViewStubHolder2(mainStubRoot, 2131304227, Integer.valueOf(2131304226)));
                leftGroupBuilder.add(new ViewStubHolder2(mainStubRoot, 2131304229, Integer.valueOf(2131304228)));
                ConfigurationSupplier configModel = (ConfigurationSupplier) otherModel;
                InspirationConfiguration config = configModel.getConfiguration().inspirationConfig;
                Preconditions.checkNotNull(config);

                int photoMode = 2131304231;
                int photoIcon = 2131304230;
                // Config A1b chooses between two holder pairs here, and the same flag later
                // chooses between a SettingsTrayItem and an ActionTrayItem.
                boolean photoModeNotEnabled = !config.A1b;
                int photoRootIcon = 2131304233;
                int photoRootLabel = 2131304232;
                if (photoModeNotEnabled) {
                    leftGroupBuilder.add(new ViewStubHolder2(mainStubRoot, photoRootIcon, Integer.valueOf(photoRootLabel)));
                } else {
                    leftGroupBuilder.add(new ViewStubHolder2(mainStubRoot, photoMode, Integer.valueOf(photoIcon)));
                }

                Preconditions.checkNotNull(otherModel);
                AttachmentListSupplier otherModelAttachments = (AttachmentListSupplier) otherModel;

                int musicIcon2 = 2131304222;
                int musicLabel2 = 2131304221;

                // The same DisabledUtil.isAvailable check later decides whether a MusicTrayItem is
                // added, so this holder and that item go together.
                if (DisabledUtil.isAvailable(otherModelAttachments)) {
                    leftGroupBuilder.add(new ViewStubHolder2(mainStubRoot, musicIcon2, Integer.valueOf(musicLabel2)));
                }

                config = configModel.getConfiguration().inspirationConfig;
                Preconditions.checkNotNull(config);

                // A0r together with gallery media adds this holder, and the same pair of
                // conditions later adds a GalleryTrayItem.
                if (config.A0r && ComposerMediaUtils.hasGalleryMedia(otherModelAttachments)) {
                    int videoEditIcon2 = 2131299099;
                    int videoEditLabel2 = 2131299098;
                    leftGroupBuilder.add(new ViewStubHolder2(mainStubRoot, videoEditIcon2, Integer.valueOf(videoEditLabel2)));
                }

                ImmutableList leftGroup = leftGroupBuilder.build();
                ScopeSnapshot moduleRef = trayController.injector;
                ToolbarItemFactory itemFactoryA = (ToolbarItemFactory) ServiceLocator.get(8, 18057, moduleRef);
                PermissionRequester contentLoader = trayController.mediaController;
                InspirationLogger2 frameworkLogger = trayController.eventListener;
                BurnContext metricsLogger = trayController.eventDispatcher;
                APAProviderShape0S0000000 sourceFactory = (APAProviderShape0S0000000) ServiceLocator.getProvider(26589, moduleRef);
                Object modelHolderObj3 = trayController.modelRef.get();
                Preconditions.checkNotNull(modelHolderObj3);
                ComposerStateHolder modelHolderA = (ComposerStateHolder) modelHolderObj3;
                // The callbacks wrap this controller and go into ActionButtonHandler, whose only
                // use is the ActionTrayItem branch further down.
                SecondaryTrayCallbacks callbacks = new SecondaryTrayCallbacks(trayController);

                ActionButtonHandler actionButtonHandler;
                try {
                    actionButtonHandler = new ActionButtonHandler(sourceFactory, modelHolderA, callbacks);
                } catch (Throwable tw) {
                    throw tw;
                }
                ComposerModelHolder dependencies = trayController.tapHandler;

                ImmutableList.Builder dependencyListBuilder = ImmutableList.builder();
                Object item = ((InspirationItemFactory) ServiceLocator.get(2, 18121, itemFactoryA.injector)).createTrayItem(modelHolderWrapper);
                dependencyListBuilder.add(item);
                ServiceLocator.getProvider(26566, itemFactoryA.injector);
                APAProviderShape0S0000000 fetchFactory = (APAProviderShape0S0000000) ServiceLocator.getProvider(26783, itemFactoryA.injector);
                ComposerStateHolder stateHolder = (ComposerStateHolder) modelHolderWrapper;
                ToolTrayItem tapHandler2;

                try {
                    ToolTrayController builder = new ToolTrayController(fetchFactory, stateHolder, frameworkLogger, contentLoader, metricsLogger, ContextProvider.create(fetchFactory), ProviderResolver.create(fetchFactory));
                    tapHandler2 = new ToolTrayItem(modelHolderWrapper, builder);
                } catch (Throwable tw) {
                    throw tw;
                }
                dependencyListBuilder.add(tapHandler2);

                // A null inspiration config and an A1b of false both lead to the ActionTrayItem
                // branch.
                if (((ComposerModelImpl) modelHolderWrapper.getComposerModel()).getConfiguration().inspirationConfig != null
                        && ((ComposerModelImpl) modelHolderWrapper.getComposerModel()).getConfiguration().inspirationConfig.A1b) {
                    APAProviderShape0S0000000 respond = (APAProviderShape0S0000000) ServiceLocator.getProvider(26269, itemFactoryA.injector);
                    ServiceLocator.getProvider(26288, itemFactoryA.injector);

                    SettingsTrayItem eventListener;
                    try {
                        SettingsButtonController binder = new SettingsButtonController(respond, modelHolderWrapper);
                        eventListener = new SettingsTrayItem(modelHolderWrapper, binder);
                    } catch (Throwable tw) {
                        throw tw;
                    }
                    dependencyListBuilder.add(eventListener);
                } else {
                    APAProviderShape0S0000000 actionFactory = (APAProviderShape0S0000000) ServiceLocator.getProvider(26797, itemFactoryA.injector);
                    ActionTrayItem actionHandler;
                    try {
                        actionHandler = new ActionTrayItem(actionFactory, modelHolderWrapper, actionButtonHandler);
                    } catch (Throwable tw) {
                        throw tw;
                    }
                    dependencyListBuilder.add(actionHandler);
                }

                Object flavorObj3 = modelHolderWrapper.getComposerModel();
                Preconditions.checkNotNull(flavorObj3);
                boolean mediaAvailable = DisabledUtil.isAvailable((AttachmentListSupplier) flavorObj3);
                if (mediaAvailable) {
                    APAProviderShape0S0000000 musicProvider = (APAProviderShape0S0000000) ServiceLocator.getProvider(26988, itemFactoryA.injector);
                    ServiceLocator.getProvider(26944, itemFactoryA.injector);
                    MusicTrayItem musicBinder;
                    try {
                        MusicButtonController factory = new MusicButtonController(musicProvider, stateHolder);
                        musicBinder = new MusicTrayItem(modelHolderWrapper, factory);
                    } catch (Throwable tw) {
                        throw tw;
                    }
                    dependencyListBuilder.add(musicBinder);
                }

                InspirationConfiguration galleryConfig = ((ComposerModelImpl) modelHolderWrapper.getComposerModel()).getConfiguration().inspirationConfig;
                Preconditions.checkNotNull(galleryConfig);

                if (galleryConfig.A0r && ComposerMediaUtils.hasGalleryMedia((AttachmentListSupplier) modelHolderWrapper.getComposerModel())) {
                    APAProviderShape0S0000000 galleryProvider = (APAProviderShape0S0000000) ServiceLocator.getProvider(26724, itemFactoryA.injector);
                    ServiceLocator.getProvider(26256, itemFactoryA.injector);

                    GalleryTrayItem item2;
                    try {
                        // The gallery controller receives tapHandler, the holder given to the
                        // constructor, not the model holder the other items use.
                        GalleryButtonController binder2 = new GalleryButtonController(galleryProvider, dependencies);
                        item2 = new GalleryTrayItem(modelHolderWrapper, binder2);
                    } catch (Throwable tw) {
                        throw tw;
                    }
                    dependencyListBuilder.add(item2);
                }

                ImmutableList dependencyItems = dependencyListBuilder.build();
                FooterShowAnimationListener listener = new FooterShowAnimationListener(trayController);

                try {
                    // The final flag is true here, the one flag that differs from the primary
                    // tray's build.
                    CameraToolbarController trayController2A = new CameraToolbarController(modelHolderProvider, modelHolderWrapper, mainStubRoot, leftGroup, dependencyItems, listener, true, true, true);
                    trayController.secondaryTray = trayController2A;
                    return trayController.secondaryTray;
                } catch (Throwable tw) {
                    throw tw;
                }
            }
            return trayController.secondaryTray;
        } catch (Throwable tw) {
            // Any Throwable leaves the method unchanged through sneakyThrow, as in
            // buildPrimaryTray.
            throw sneakyThrow(tw);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is never checked at runtime and no ClassCastException occurs.
        // Checked exceptions pass through to callers that do not declare them.
        throw (T) thrown;
    }
}
