/*
 * Coordinates the composer's post-capture top toolbar: a primary panel, a secondary panel that
 * exists only when shouldShowInspiration holds, and a set of tool controllers of which at most one
 * is shown at a time. The panels are built lazily by their static getters, while the tool
 * controllers are created once in the constructor, each depending on configuration or experiment
 * checks, so any of them may be null. Model updates enter through onModelChanged and events
 * through onComposerEvent, and both use updateStateForFormat to map the editing mode to a panel
 * visibility state and an active controller. applyModelTransition refreshes the panels, makes
 * accessibility announcements and shows a duration tooltip. The host is held weakly and fetched
 * again on each call, and checkNotNull throws once it has been collected.
 */
package app.livingroom;

import android.animation.Animator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.photos.base.media.VideoItem;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public final class InspirationPostCaptureTopBarManager implements AttachmentHost {
   public static final Logger3 TAG = Logger3.of(InspirationPostCaptureTopBarManager.class);
   /**
    * Shared by both panels; whichever panel getter runs first creates it, and the other reuses the
    * same instance.
    */
   public Animator.AnimatorListener animationListener;
   /**
    * The single tool controller currently shown, or null; transitionTo hides the old one before it
    * shows the new one, so no two are shown together.
    */
   public ComposerStateListener3 activeController;
   /**
    * Created on the first applyModelTransition that passes its guard, and kept so that its
    * tooltipShown flag persists across calls.
    */
   public DurationTooltipHelper tooltipHelper;
   /**
    * Set only when the primary panel is built, so applyModelTransition must check it for null
    * before announcing on its view.
    */
   public ViewStubHolder2 actionButtonHolder;
   public ImmutableList buttonList;
   /**
    * Cached by getContainer after the first lookup.
    */
   private ViewGroup container;
   private CameraToolbarController primaryPanelController;
   private CameraToolbarController secondaryPanelController;
   /**
    * Assigned by buildButtons; applyModelTransition reads it without a null check, relying on one
    * of the panel getters having called buildButtons earlier.
    */
   private ViewStubHolder2 toolbarHolder;
   /**
    * The last visibility state applied through setState, or assigned directly on the text-dragging
    * path; updateStateForFormat reapplies it when the panels need a refresh.
    */
   public Integer currentState = VisibilityState2.INITIAL;
   /**
    * Scope passed to every ServiceLocator lookup in this class.
    */
   public ScopeSnapshot injector;
   /**
    * A weak reference, so the manager does not keep the host alive; every reader calls
    * checkNotNull on the result and fails fast once it is gone.
    */
   public final WeakReference hostRef;
   public final InspirationLogger2 inspirationListener;
   private final ComposerLogger inspirationCallbacks;
   /**
    * Holds the primary panel, the background container and most tool controller stubs.
    */
   public final ViewStubHolder defaultViewProvider;
   /**
    * Holds the secondary panel, and also the location controller stub when shouldShowInspiration
    * holds.
    */
   public final ViewStubHolder alternateViewProvider;
   public final ComposerModelHolder overlayProvider;
   public final ComposerModelHolder secondaryOverlayProvider;
   public ComposerStateListener3 textEditingController;
   public ComposerStateListener3 photoController;
   public ComposerStateListener3 stickerController;
   public ComposerStateListener3 musicController;
   public PostCaptureHeaderController headerController;
   public ComposerStateListener3 mediaController;
   public TextStylePanelController textStyleController;
   public ComposerStateListener3 pollController;
   public ComposerStateListener3 locationController;
   public ComposerStateListener3 tagController;
   public AudioPanelController audioController;
   public CameraEntryViewController captionController;
   public FeedbackPanelController feedbackController;
   /**
    * Tracks whether applyModelTransition has already announced for the current capture session. It
    * becomes true after an announcement and is reset to false by the constructor and by
    * onComposerEvent, which lets the next capture-mode transition announce again.
    */
   public boolean isBackgroundCleared;

   @Override
   public final void onComposerEvent(ComposerEvent event) {
      ComposerModelHolder host = (ComposerModelHolder) hostRef.get();
      Preconditions.checkNotNull(host);
      CameraFlavorProvider model = (CameraFlavorProvider) host.getComposerModel();
      if (isPanelShowing() || ComposerEventDispatcher.isInspirationActive((ComposerModelImpl) model)) {
         if (event.ordinal() == 3) {
            ComposerModelImpl imp = (ComposerModelImpl) model;
            // If the model asks for hidden panels, both are hidden; otherwise the state is worked
            // out again from the editing mode, and the announce flag is cleared so the next
            // capture-mode transition announces once more.
            if (ComposerEventDispatcher.isPanelsHidden(imp)) {
               hidePanels(this);
            } else {
               this.updateStateForFormat();
               this.isBackgroundCleared = false;
            }

            // The container background is set unless the model is in background or capture mode,
            // where resource 0 removes it.
            if (!ComposerEventDispatcher.isBackgroundMode(imp) && !ComposerEventDispatcher.isCaptureMode(imp)) {
               this.getContainer().setBackgroundResource(2132150279);
            } else {
               this.getContainer().setBackgroundResource(0);
            }

         }
      }
   }

   /**
    * Maps the current editing mode ordinal to a panel visibility state and an active tool
    * controller. Ordinals with no case (and cases 50 and 51 when no audio controller exists) leave
    * everything unchanged. Note that transitionTo, when nothing is active, sets SHOWN through
    * clearActiveController, so it overrides a HIDDEN set just before it in the same case.
    */
   private void updateStateForFormat() {
      ComposerModelHolder host = (ComposerModelHolder) hostRef.get();
      Preconditions.checkNotNull(host);
      ComposerModelImpl model = (ComposerModelImpl) host.getComposerModel();
      switch (model.getEditState().getEditingMode().ordinal()) {
         case 0: {
            // With a tool controller open, returning to ordinal 0 closes it and shows the panels,
            // and the refresh check below is skipped.
            ComposerStateListener3 activeController_ = this.activeController;
            if (activeController_ != null) {
               activeController_.onHide();
               this.activeController = null;
               setPanelsState(this, VisibilityState2.SHOWN);
               return;
            }
            // A refresh is needed when the panels are not built yet, or when a built panel is not
            // showing. Example: with only a primary panel that is already showing, isPanelShowing
            // is true, the primary check is false and the secondary getter returns null, so
            // nothing is done.
            boolean needsRefresh = !isPanelShowing() || !getPrimaryPanel(this).panelState.showing || getSecondaryPanel(this) != null && !getSecondaryPanel(this).panelState.showing;
            if (needsRefresh) {
               // Reapplies the remembered state instead of forcing SHOWN, so a HIDDEN set earlier
               // survives a rebuild.
               setPanelsState(this, this.currentState);
               return;
            }
            break;
         }
         case 1:
            this.transitionTo(this.photoController);
            return;
         // These modes only hide the panels and keep any active controller as it is.
         case 9:
         case 27:
         case 32:
            this.setState(VisibilityState2.HIDDEN);
            return;
         // Hides the panels and opens the tag controller; when tagController is null, transitionTo
         // does nothing and only the hide takes effect.
         case 20:
         case 52:
            this.setState(VisibilityState2.HIDDEN);
            this.transitionTo(this.tagController);
            return;
         case 22:
         case 48:
            this.setState(VisibilityState2.SHOWN);
            return;
         case 23:
         case 24:
            this.setState(VisibilityState2.HIDDEN);
            this.transitionTo(this.stickerController);
            return;
         case 28:
            this.transitionTo(this.textEditingController);
            return;
         case 33:
            this.transitionTo(this.musicController);
            return;
         case 34:
            this.transitionTo(this.mediaController);
            return;
         case 35:
         case 37:
            this.setState(VisibilityState2.HIDDEN);
            // When getStoredFlagFive is false the tag controller opens; when it is true, control
            // falls through to the case 38 code, and with no active controller that sets SHOWN
            // again over the HIDDEN just applied.
            if (!((InspirationExperiments) ServiceLocator.getInstance(0, 18118, this.injector)).getStoredFlagFive(false)) {
               this.transitionTo(this.tagController);
               return;
            }
            // falls through
         case 38:
            this.clearActiveController();
            return;
         case 36:
         case 39:
         case 54:
            // If no controller is active, clearActiveController applies SHOWN a second time;
            // otherwise it hides the active one and the panels stay SHOWN.
            this.setState(VisibilityState2.SHOWN);
            this.clearActiveController();
            return;
         case 40:
         case 41:
            this.transitionTo(this.pollController);
            return;
         case 42:
            this.transitionTo(this.headerController);
            return;
         case 50:
         case 51:
            // The audio controller exists only when the ExposureGate was available at
            // construction; without it these modes change nothing.
            if (this.audioController != null) {
               this.setState(VisibilityState2.SHOWN);
               this.transitionTo(this.audioController);
               return;
            }
            break;
         case 53:
            this.transitionTo(this.captionController);
            return;
         default:
            break;
      }

   }

   /**
    * Either hides and forgets the active controller, or, when none is active, shows the panels;
    * one of the two always happens.
    */
   private void clearActiveController() {
      ComposerStateListener3 activeController_ = this.activeController;
      if (activeController_ != null) {
         activeController_.onHide();
         this.activeController = null;
      } else {
         this.setState(VisibilityState2.SHOWN);
      }

   }

   /**
    * Does nothing for a null controller or for the one already active, so repeated updates in the
    * same mode do not call onShow again. The old controller is cleared before the new one is
    * shown, so at most one is shown at any time.
    */
   private void transitionTo(ComposerStateListener3 controller) {
      if (controller != null && this.activeController != controller) {
         this.clearActiveController();
         controller.onShow();
         this.activeController = controller;
      }

   }

   /**
    * Applies the state to the primary panel (building it if needed) and to the secondary panel
    * when it exists, then records it so updateStateForFormat can reapply it later.
    */
   private void setState(Integer state) {
      getPrimaryPanel(this).setState(state);
      if (getSecondaryPanel(this) != null) {
         getSecondaryPanel(this).setState(state);
      }

      this.currentState = state;
   }

   public InspirationPostCaptureTopBarManager(InjectorContext injector, ComposerModelHolder composerHost, InspirationLogger2 inspirationListener, ComposerLogger sessionTracker, ViewStubHolder inspirationButtonStub, ViewStubHolder composerButtonStub, View editContainer, ComposerModelHolder overlayProvider, ComposerModelHolder overlayProvider1) {
      // Every ServiceLocator lookup below and in later methods goes through this snapshot.
      this.injector = new ScopeSnapshot(10, injector);
      Preconditions.checkNotNull(composerHost);
      this.hostRef = new WeakReference(composerHost);
      this.inspirationListener = inspirationListener;
      this.inspirationCallbacks = sessionTracker;
      this.defaultViewProvider = inspirationButtonStub;
      this.alternateViewProvider = composerButtonStub;
      this.overlayProvider = overlayProvider;
      this.secondaryOverlayProvider = overlayProvider1;
      // Read back through the weak reference that was just created; the strong composerHost
      // parameter keeps the host alive for the whole constructor.
      ComposerModelHolder host = (ComposerModelHolder) this.hostRef.get();
      Preconditions.checkNotNull(host);
      InspirationConfiguration config = ((ConfigurationSupplier) host.getComposerModel()).getConfiguration().inspirationConfiguration;
      Preconditions.checkNotNull(config);
      // Both text editing variants share the field and the ComposerStateListener3 interface; the
      // newer one is used only outside editor mode and when config flag twenty-two is on, and each
      // uses a different stub id.
      if (!ComposerEventDispatcher.isEditorMode((ComposerModelImpl) host.getComposerModel()) && ((InspirationExperiments) ServiceLocator.getInstance(0, 18118, this.injector)).isConfigFlagTwentyTwo()) {
         this.textEditingController = new TextEditingController((APAProviderShape0S0000000) ServiceLocator.getProvider(26299, this.injector), host, this.inspirationListener, new ViewStubHolder2(this.defaultViewProvider,
                 2131304522));
      } else {
         this.textEditingController = new TextEditingControllerLegacy((APAProviderShape0S0000000) ServiceLocator.getProvider(26511, this.injector), (ComposerStateHolder) host, this.inspirationListener, new ViewStubHolder2(this.defaultViewProvider, 2131300127));
      }

      if (((InspirationQuickExperiments) ServiceLocator.getInstance(7, 18120, this.injector)).isStickerToolEnabled()) {
         this.photoController = new DrawingToolsController((APAProviderShape0S0000000) ServiceLocator.getProvider(26974, this.injector), (ComposerStateHolder) host,
                 new ViewStubHolder2(this.defaultViewProvider, 2131300120));
      } else {
         this.photoController = new LazyDrawingToolsController((APAProviderShape0S0000000) ServiceLocator.getProvider(27015, this.injector), (ComposerStateHolder) host, new ViewStubHolder2(this.defaultViewProvider, 2131300121));
      }

      this.stickerController = new ComposerTargetHolder((APAProviderShape0S0000000) ServiceLocator.getProvider(27016, this.injector), (ComposerStateHolder) host, new ViewStubHolder2(this.defaultViewProvider, 2131300122), this.inspirationListener);
      // When the music panel is off, musicController stays null and updateStateForFormat's music
      // case becomes a no-op.
      if (config.showMusicPanel) {
         this.musicController = new MusicPanelController((APAProviderShape0S0000000) ServiceLocator.getProvider(26636, this.injector), (ComposerStateHolder) host, new ViewStubHolder2(this.defaultViewProvider, 2131300126));
      }

      ConfigurationSupplier composerModel = (ConfigurationSupplier) host.getComposerModel();
      // The header_initialized perf marker starts only on this path; it is ended at the end of the
      // constructor if the header is already ready.
      if (ComposerEventDispatcher.isSpecialMode(composerModel) || ComposerEventDispatcher.isAltMode(composerModel)) {
         this.headerController = new PostCaptureHeaderController((APAProviderShape0S0000000) ServiceLocator.getProvider(26443, this.injector), (ComposerStateHolder) host, new ViewStubHolder2(this.defaultViewProvider, 2131301143));
         PerfMarkerLogger perfLogger = (PerfMarkerLogger) ServiceLocator.getInstance(3, 18101, this.injector);
         perfLogger.markStart("header_initialized");
      }

      this.mediaController = new MediaPanelController((APAProviderShape0S0000000) ServiceLocator.getProvider(26592, this.injector), new ViewStubHolder2(this.defaultViewProvider, 2131300131), this.overlayProvider);
      if (config.showTextStyleControls) {
         this.textStyleController = new TextStylePanelController((APAProviderShape0S0000000) ServiceLocator.getProvider(27164, this.injector), host, new ViewStubHolder2(this.defaultViewProvider, 2131300191));
      }

      // The poll controller depends on the MusicPickerConfig check and is null otherwise, which
      // disables the poll cases in updateStateForFormat.
      if (((MusicPickerConfig) ServiceLocator.getInstance(1, 49229, this.injector)).isComposerMusicEnabled()) {
         this.pollController = new ComposerSectionController((APAProviderShape0S0000000) ServiceLocator.getProvider(27221, this.injector), (ComposerHost) host, new ViewStubHolder2(this.defaultViewProvider, 2131300124));
      }

      if (((InspirationExperiments) ServiceLocator.getInstance(0, 18118, this.injector)).isComposerPageTarget((ConfigurationSupplier) ((ComposerModelHolder) this.hostRef.get()).getComposerModel())) {
         APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) ServiceLocator.getProvider(26583, this.injector);
         // The location stub goes into the secondary panel's view when the secondary panel is in
         // use, and otherwise into the default view.
         ViewStubHolder holder = InspirationExperiments.shouldShowInspiration((ConfigurationSupplier) ((ComposerModelHolder) this.hostRef.get()).getComposerModel()) ? this.alternateViewProvider : this.defaultViewProvider;
         this.locationController = new LocationPanelController(provider, (ComposerStateHolder) host,
                 new ViewStubHolder2(holder, 2131300108));
      }

      if (((InspirationExperiments) ServiceLocator.getInstance(0, 18118, this.injector)).isCameraFlavorEnabled(false)) {
         this.tagController = new TagPanelController((APAProviderShape0S0000000) ServiceLocator.getProvider(26298, this.injector), host, new ViewStubHolder2(this.defaultViewProvider, 2131300123));
      }

      if (((ExposureGate) ServiceLocator.getInstance(5, 18013, this.injector)).isAvailable()) {
         this.audioController = new AudioPanelController((APAProviderShape0S0000000) ServiceLocator.getProvider(26571, this.injector), (ComposerStateHolder) host, new ViewStubHolder2(this.defaultViewProvider, 2131300118));
      }

      if (config.showCameraEntry) {
         this.captionController = new CameraEntryViewController((APAProviderShape0S0000000) ServiceLocator.getProvider(26613, this.injector), new ViewStubHolder2(this.defaultViewProvider, 2131300119), this.secondaryOverlayProvider);
      }

      if (ComposerEventDispatcher.hasFeedback((ConfigurationSupplier) host.getComposerModel())) {
         // Unlike the other controllers, this one gets the edit container view directly instead of
         // a lazily inflated stub holder.
         this.feedbackController = new FeedbackPanelController((APAProviderShape0S0000000) ServiceLocator.getProvider(27143, this.injector), (ComposerStateHolder) host, editContainer);
      }

      this.isBackgroundCleared = false;
      if (ComposerEventDispatcher.isHeaderReady((ComposerModelImpl) composerHost.getComposerModel())) {
         PerfMarkerLogger perfLogger = (PerfMarkerLogger) ServiceLocator.getInstance(3, 18101, this.injector);
         perfLogger.markEnd("header_initialized");
      }

   }

   /**
    * Builds the secondary panel on first use, but only while shouldShowInspiration holds for the
    * current model; otherwise it returns the field, which stays null, so every caller checks for
    * null. Once built, the instance is returned unchanged even if the model later stops
    * qualifying.
    */
   public static CameraToolbarController getSecondaryPanel(InspirationPostCaptureTopBarManager manager) {
      ComposerModelHolder host = (ComposerModelHolder) manager.hostRef.get();
      Preconditions.checkNotNull(host);
      CameraFlavorProvider model = (CameraFlavorProvider) host.getComposerModel();

      if (manager.secondaryPanelController == null && InspirationExperiments.shouldShowInspiration((ConfigurationSupplier) model)) {
         APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) ServiceLocator.getProvider(26787, manager.injector);
         ViewGroup container = (ViewGroup) manager.alternateViewProvider.getView();
         // A TrayPreDrawListener is attached to the container before the controller is built.
         container.getViewTreeObserver().addOnPreDrawListener(new TrayPreDrawListener(manager, container));
         // Builds the tool buttons into the secondary container; as a side effect this also sets
         // toolbarHolder, which the tooltip in applyModelTransition depends on.
         ImmutableList buttons = manager.buildButtons(container);
         // The two boolean arguments differ from the ones the primary panel passes (true and the
         // negation of shouldShowInspiration).
         ImmutableList toolbarItems = ((ToolbarItemFactory) ServiceLocator.getInstance(9, 18057, manager.injector)).buildItems(manager.inspirationCallbacks, manager.inspirationListener, host, manager.overlayProvider, false, true);
         if (manager.animationListener == null) {
            manager.animationListener = new PanelAnimationListener(manager);
         }

         boolean entryVariant = ((InspirationExperiments) ServiceLocator.getInstance(0, 18118, manager.injector)).isInspirationEntryVariant((ConfigurationSupplier) model);
         // The catch rethrows the same throwable unchanged, so construction failures propagate to
         // the caller as they are.
         try {
            manager.secondaryPanelController = new CameraToolbarController(provider, host, container, buttons, toolbarItems, manager.animationListener, false, false, entryVariant);
         } catch (Throwable e) {
            throw e;
         }

         // If the model UI is already hidden when the panel is built, the primary panel is set to
         // INITIAL and the new secondary panel is hidden straight away.
         if (((ComposerModelImpl) model).getUiState().hidden) {
            getPrimaryPanel(manager).setPanelState(VisibilityState2.INITIAL);
            // This recursive call returns the field that was just assigned, so it does not build a
            // second panel.
            if (getSecondaryPanel(manager) != null) {
               getSecondaryPanel(manager).panelState.hide();
            }
         }
      }

      return manager.secondaryPanelController;
   }

   private ViewGroup getContainer() {
      // The lookup runs once against the default provider's view; later calls reuse the cached
      // group.
      if (this.container == null) {
         this.container = (ViewGroup) ViewFinder2.find(this.defaultViewProvider.getView(), 2131300189);
      }

      return this.container;
   }

   @Override
   public final void onModelChanged(Object oldModel, Object newModel) {
      ComposerModelHolder host = (ComposerModelHolder) this.hostRef.get();
      Preconditions.checkNotNull(host);
      CameraFlavorProvider model = (CameraFlavorProvider) host.getComposerModel();
      boolean handled = true;
      ComposerModelImpl temp1 = (ComposerModelImpl) oldModel;
      ComposerModelImpl temp2 = (ComposerModelImpl) model;
      // A new session posts a DeferredCallback to the main thread, closes any open tool controller
      // and rebinds both panels to the current model; handled stays true, so nothing else runs.
      if (ComposerEventDispatcher.isNewSession(temp1, temp2)) {
         ((MainThreadExecutor2) ServiceLocator.getInstance(6, 17994, this.injector)).post(new DeferredCallback(this, false));
         this.clearActiveController();
         ConfigurationSupplier config = getPrimaryPanel(this).model = (ConfigurationSupplier) model;
         if (getSecondaryPanel(this) != null) {
            getSecondaryPanel(this).model = config;
         }
      } else if (ComposerEventDispatcher.isFormatChanged(temp1, temp2)) {
         // A format change with a different editing mode recomputes state; with the same mode it
         // only applies the transition. The panels are then shown, and in background mode the
         // change counts as handled.
         if (temp2.getEditState().getEditingMode() != temp1.getEditState().getEditingMode()) {
            this.updateStateForFormat();
         } else {
            applyModelTransition(this, (CameraFlavorProvider) oldModel, model);
         }

         setPanelsState(this, VisibilityState2.SHOWN);
         handled = !ComposerEventDispatcher.isBackgroundMode(temp2);
      } else if (ComposerEventDispatcher.isInspirationActive(temp2) && !ComposerEventDispatcher.isBackgroundMode(temp2) && !ComposerEventDispatcher.isEditorMode(temp2)) {
         // The change counts as unhandled when the rich text style is unchanged, that is when both
         // are null or both have equal styleId, the guard sees no style change and no background
         // style has just become active. Any difference refreshes both panels instead and leaves
         // handled true.
         if ((temp1.richTextStyle == null && temp2.richTextStyle == null || temp1.richTextStyle != null && temp2.richTextStyle != null && temp1.richTextStyle.styleId.equals(temp2.richTextStyle.styleId)) && !((InspirationGuard) ServiceLocator.getInstance(4, 18107, this.injector)).hasRichTextStyleChanged(temp1, temp2) && !InspirationGuard.isBackgroundStyleNewlyActive(temp1, temp2)) {
            handled = false;
         } else {
            getPrimaryPanel(this).refresh();
            if (getSecondaryPanel(this) != null) {
               getSecondaryPanel(this).refresh();
            }
         }
      } else {
         handled = false;
      }

      // A transition lock leaves every unhandled change without effect.
      if (!handled && !ComposerEventDispatcher.isTransitionLocked(temp2)) {
         if (ComposerEventDispatcher.isPanelsHidden(temp2)) {
            // Hides only when the panels are built and at least one of them is showing, so hide is
            // not called on panels that are already hidden.
            boolean needToHide = isPanelShowing() && (getPrimaryPanel(this).panelState.showing || getSecondaryPanel(this) != null && getSecondaryPanel(this).panelState.showing);
            if (needToHide) {
               hidePanels(this);
            }
         } else {
            // A tray toggle or mode change removes the background. Otherwise it is restored only
            // when leaving background mode or leaving capture mode, and in every other case it is
            // left as it is.
            if (!ComposerEventDispatcher.isTrayToggle(temp1, temp2) && !ComposerEventDispatcher.hasModeChanged(temp1, temp2)) {
               boolean isSwitch = ComposerEventDispatcher.isBackgroundMode(temp1) && !ComposerEventDispatcher.isBackgroundMode(temp2);
               if (isSwitch) {
                  this.getContainer().setBackgroundResource(2132150279);
               } else {
                  boolean isUnhide = !ComposerEventDispatcher.isCaptureMode(temp2) && ComposerEventDispatcher.isCaptureMode(temp1);
                  if (isUnhide) {
                     this.getContainer().setBackgroundResource(2132150279);
                  }
               }
            } else {
               this.getContainer().setBackgroundResource(0);
            }

            // When flag three is on and the card_in state is ready, the transition is queued on
            // that card state through a listener instead of running now.
            if (((InspirationExperiments) ServiceLocator.getInstance(0, 18118, this.injector)).isConfigFlagThree() && ((CardStateRegistry) ServiceLocator.getInstance(2, 18096, this.injector)).getCardState("card_in").ready) {
               ((CardStateRegistry) ServiceLocator.getInstance(2, 18096, this.injector)).getCardState("card_in").addListener(new CardTransitionCallback(this, (CameraFlavorProvider) oldModel, model));
            } else {
               applyModelTransition(this, (CameraFlavorProvider) oldModel, model);
            }

            ComposerMode newMode = temp2.getEditState().getEditingMode();
            ComposerMode oldMode = temp1.getEditState().getEditingMode();
            if (oldMode != newMode) {
               // Moving from text editing to text dragging closes the text tool but only records
               // SHOWN; the panels receive SHOWN only through clearActiveController when nothing
               // was active.
               if (oldMode == ComposerMode.TEXT_EDITING && newMode == ComposerMode.TEXT_DRAGGING) {
                  this.clearActiveController();
                  this.currentState = VisibilityState2.SHOWN;
               } else {
                  this.updateStateForFormat();
               }
            }
         }
      }

   }

   /**
    * Runs only when the panels are not hidden and no format is in process. It refreshes the
    * panels, may announce on the action button, may show a duration tooltip, and adjusts the
    * panels when the model's UI hidden flag changes.
    */
   public static void applyModelTransition(InspirationPostCaptureTopBarManager manager, CameraFlavorProvider oldModel, CameraFlavorProvider newModel) {
      if (!ComposerEventDispatcher.isPanelsHidden((ComposerModelImpl) newModel) && ((ComposerModelImpl) newModel).getEditState().getEditingMode() == ComposerMode.NO_FORMAT_IN_PROCESS) {
         getPrimaryPanel(manager).refresh();
         if (getSecondaryPanel(manager) != null) {
            getSecondaryPanel(manager).refresh();
         }

         boolean shouldSetEntryFocus = false;
         // While the edit state is processing there is no announcement, whatever the other
         // conditions are.
         if (!((ComposerModelImpl) newModel).getEditState().isProcessing()) {
            boolean isEnteringCaption = false;
            // In capture mode an announcement is due on a mode change, on a chevron change that
            // leaves the chevron inactive, or when isBackgroundCleared is false. Example: no mode
            // change, no chevron change and the flag false gives true; the flag is then set, and
            // the next identical update gives false unless a background or format change applies.
            if (ComposerEventDispatcher.isCaptureMode((ComposerModelImpl) newModel)) {
               isEnteringCaption = ComposerEventDispatcher.hasModeChanged((ComposerModelImpl) oldModel, (ComposerModelImpl) newModel);
               if (!isEnteringCaption) {
                  isEnteringCaption = ComposerChevronHelper.isChevronVisible((ComposerModelImpl) oldModel, (ComposerModelImpl) newModel) && !ComposerChevronHelper.isChevronActive((ComposerModelImpl) newModel);
                  if (!isEnteringCaption) {
                     isEnteringCaption = !manager.isBackgroundCleared;
                  }
               }
            }

            shouldSetEntryFocus = isEnteringCaption || ComposerEventDispatcher.isBackgroundChanged((ComposerModelImpl) oldModel, (ComposerModelImpl) newModel) || ComposerEventDispatcher.isFormatChanged((ComposerModelImpl) oldModel, (ComposerModelImpl) newModel);
         }

         if (shouldSetEntryFocus) {
            if (manager.actionButtonHolder != null) {
               // The announcement is delayed by 500 ms and skipped when the primary panel, which
               // creates the action button holder, is not built yet.
               AccessibilityAnnouncer.announceDelayed(manager.actionButtonHolder.getView(), 500L);
            }

            manager.isBackgroundCleared = true;
         }

         // Built once and reused; the catch rethrows the throwable unchanged.
         if (manager.tooltipHelper == null) {
            APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) ServiceLocator.getProvider(26477, manager.injector);
            Object composerHost = manager.hostRef.get();
            Preconditions.checkNotNull(composerHost);
            try {
               manager.tooltipHelper = new DurationTooltipHelper(provider, (ComposerModelHolder) composerHost);
            } catch (Throwable e) {
               throw e;
            }
         }

         DurationTooltipHelper tooltipHelper = manager.tooltipHelper;
         ViewStubHolder2 toolbarHolder_ = manager.toolbarHolder;
         // The tooltip is considered only while the toolbar
         // is on screen.
         if (toolbarHolder_.getView().getVisibility() == View.VISIBLE) {
            Object o = tooltipHelper.hostRef.get();
            Preconditions.checkNotNull(o);
            boolean isDurationExceeding = false;
            ConfigurationSupplier config = (ConfigurationSupplier)
                    ((ComposerModelHolder) o).getComposerModel();
            // Checked only until the tooltip has been shown once and only when attachments exist;
            // after that isDurationExceeding stays false and the tooltip is not shown again.
            if (!tooltipHelper.tooltipShown && ComposerMediaUtil.hasAttachments(((AttachmentListSupplier) config).getAttachments())) {
               o = tooltipHelper.hostRef.get();
               Preconditions.checkNotNull(o);
               ImmutableList list = ((AttachmentListSupplier) ((ComposerModelHolder) o).getComposerModel()).getAttachments();
               // The first attachment is cast to VideoItem, and its durationMs is narrowed to int
               // before it is compared with the helper's maximum; without attachments the duration
               // is 0.
               isDurationExceeding = MediaTrimUtil.isDurationExceeding((int) (ComposerMediaUtil.hasAttachments(list) ? ((VideoItem) ((ComposerMedia) list.get(0)).mediaItem).durationMs : 0L), DurationTooltipHelper.getMaxDurationMs(tooltipHelper));
               // The trim tooltip also needs trimTooltipEnabled in the model's inspiration
               // configuration.
               isDurationExceeding = isDurationExceeding && config.getConfiguration().inspirationConfiguration.trimTooltipEnabled;
            }

            if (isDurationExceeding) {
               View toolbarView = toolbarHolder_.getView();
               // The tooltip is built once, anchored to the toolbar view, with a 5000 ms timeout.
               // Its message gets the maximum in whole seconds, because toSeconds truncates: for
               // example, 15900 ms becomes 15.
               if (tooltipHelper.tooltip == null) {
                  long maxDuration = DurationTooltipHelper.getMaxDurationMs(tooltipHelper);
                  ((BubbleBuilderBase) (tooltipHelper.tooltip = new Tooltip(toolbarView.getContext(), 2))).setAnchor(toolbarView);
                  tooltipHelper.tooltip.setTimeout((int) TimeUnit.SECONDS.toMillis(5L));
                  Resources resources = toolbarView.getContext().getResources();
                  String tooltipText = resources.getString(2131826835, TimeUnit.MILLISECONDS.toSeconds(maxDuration));
                  tooltipHelper.tooltip.setMessage(tooltipText);
                  tooltipHelper.tooltip.setPosition(TooltipPosition.DEFAULT);
               }

               ((BubbleBuilderBase) tooltipHelper.tooltip).refreshPosition();
               tooltipHelper.tooltipShown = true;
            }
         }

         boolean isHiding = false;
         ComposerModelImpl oldModelImp = (ComposerModelImpl) oldModel;
         ComposerModelImpl newModelImp = (ComposerModelImpl) newModel;
         // Leaving the hidden UI collapses the panels through setPanelsState, which skips the
         // primary panel for COLLAPSED.
         isHiding = !newModelImp.getUiState().hidden && oldModelImp.getUiState().hidden;
         if (isHiding) {
            setPanelsState(manager, VisibilityState2.COLLAPSED);
         } else {
            // Entering the hidden UI collapses only the secondary panel and records COLLAPSED;
            // setPanelsState is not used here because it does nothing while the UI is hidden.
            isHiding = newModelImp.getUiState().hidden && !oldModelImp.getUiState().hidden;
            if (isHiding) {
               Integer state = VisibilityState2.COLLAPSED;
               if (getSecondaryPanel(manager) != null) {
                  getSecondaryPanel(manager).setState(state);
               }

               manager.currentState = state;
            }
         }
      }

   }

   /**
    * Builds the ordered list of tool button stub holders for a panel container; the list order is
    * the order passed to CameraToolbarController. Each holder takes two ids, and the entries with
    * no condition are always added. It also replaces toolbarHolder, so the container of the most
    * recent call wins.
    */
   private ImmutableList buildButtons(ViewGroup container) {
      ViewStubHolder2 stub = null;
      ImmutableList.Builder builder = ImmutableList.builder();
      // The mini gallery entry comes first, either when the ExposureGate is gated, or when it is
      // not but shouldShowInspiration holds and the gatekeeper check passes.
      if (((ExposureGate) ServiceLocator.getInstance(5, 18013, this.injector)).isGated()) {
         ViewStubHolder2 miniGalleryStub = new ViewStubHolder2(container, 2131296996, 2131296995);
         builder.add(miniGalleryStub);
      } else {
         ComposerModelHolder host = (ComposerModelHolder) this.hostRef.get();
         Preconditions.checkNotNull(host);
         boolean isShow = InspirationExperiments.shouldShowInspiration((ConfigurationSupplier) host.getComposerModel());
         // The gatekeeper store is fetched through the ExposureGate's own injector, not this
         // class's snapshot.
         if (isShow && ((GatekeeperStore) ServiceLocator.getInstance(0, 41425, ((ExposureGate) ServiceLocator.getInstance(5, 18013, this.injector)).injector)).isEnabled(288793601254117L, ConfigDefaults.defaultEnabled)) {
            ViewStubHolder2 miniGalleryStub = new ViewStubHolder2(container, 2131296996, 2131296995);
            builder.add(miniGalleryStub);
         }
      }

      if (((InspirationExperiments) ServiceLocator.getInstance(0, 18118, this.injector)).isConfigFlagEighteen()) {
         stub = new ViewStubHolder2(container, 2131299981, 2131299980);
         builder.add(stub);
      }

      if (((InspirationExperiments) ServiceLocator.getInstance(0, 18118, this.injector)).isConfigFlagTwentyOne()) {
         stub = new ViewStubHolder2(container, 2131300078, 2131300077);
         builder.add(stub);
      }

      if (((InspirationExperiments) ServiceLocator.getInstance(0, 18118, this.injector)).isConfigFlagNineteen()) {
         stub = new ViewStubHolder2(container, 2131300053, 2131300052);
         builder.add(stub);
      }

      if (((InspirationExperiments) ServiceLocator.getInstance(0, 18118, this.injector)).isConfigFlagTwenty()) {
         stub = new ViewStubHolder2(container, 2131300066, 2131300065);
         builder.add(stub);
      }

      if (((InspirationExperiments) ServiceLocator.getInstance(0, 18118, this.injector)).isConfigFlagTwentyThree()) {
         stub = new ViewStubHolder2(container, 2131300111, 2131300110);
         builder.add(stub);
      }

      ComposerModelHolder host = (ComposerModelHolder) this.hostRef.get();
      Preconditions.checkNotNull(host);
      if (InspirationExperiments.shouldShowInspiration((ConfigurationSupplier) host.getComposerModel())) {
         stub = new ViewStubHolder2(container, 2131300193, 2131300192);
         builder.add(stub);
      }

      stub = new ViewStubHolder2(container, 2131300166, 2131300165);
      builder.add(stub);
      stub = new ViewStubHolder2(container, 2131305037, 2131305036);
      builder.add(stub);
      stub = new ViewStubHolder2(container, 2131299983, 2131299982);
      builder.add(stub);
      stub = new ViewStubHolder2(container, 2131299988, 2131299987);
      builder.add(stub);
      stub = new ViewStubHolder2(container, 2131300154, 2131300153);
      builder.add(stub);
      stub = new ViewStubHolder2(container, 2131300175, 2131300174);
      builder.add(stub);
      stub = new ViewStubHolder2(container, 2131300036, 2131300035);
      builder.add(stub);
      if (((InspirationExperiments) ServiceLocator.getInstance(0, 18118, this.injector)).isConfigFlagEight()) {
         stub = new ViewStubHolder2(container, 2131300169, 2131300168);
         builder.add(stub);
      }

      host = (ComposerModelHolder) this.hostRef.get();
      Preconditions.checkNotNull(host);
      InspirationConfiguration config = ((ConfigurationSupplier) host.getComposerModel()).getConfiguration().inspirationConfiguration;
      // Unlike the constructor, this path tolerates a null inspiration configuration and just
      // leaves out the media button.
      if (config != null && config.showMediaButton) {
         stub = new ViewStubHolder2(container, 2131299985, 2131299984);
         builder.add(stub);
      }

      stub = new ViewStubHolder2(container, 2131300103, 2131300102);
      builder.add(stub);
      if (((InspirationExperiments) ServiceLocator.getInstance(0, 18118, this.injector)).isComposerPageTarget((ConfigurationSupplier) ((ComposerModelHolder) this.hostRef.get()).getComposerModel())) {
         stub = new ViewStubHolder2(container, 2131300109, 2131300108);
         builder.add(stub);
      }

      // A second holder for the same ids as one of the buttons above, kept separately so
      // applyModelTransition can check that view's visibility and anchor the tooltip to it.
      this.toolbarHolder = new ViewStubHolder2(container, 2131305037, 2131305036);
      return builder.build();
   }

   /**
    * Hides the primary panel, building it first if needed, and hides the secondary panel only if
    * it exists.
    */
   public static void hidePanels(InspirationPostCaptureTopBarManager manager) {
      getPrimaryPanel(manager).panelState.hide();
      if (getSecondaryPanel(manager) != null) {
         getSecondaryPanel(manager).panelState.hide();
      }

   }

   /**
    * Does nothing while the model's UI is hidden. COLLAPSED is never applied to the primary panel
    * here, only to the secondary panel, while every other state reaches both.
    */
   public static void setPanelsState(InspirationPostCaptureTopBarManager manager, Integer state) {
      ComposerModelHolder host = (ComposerModelHolder) manager.hostRef.get();
      Preconditions.checkNotNull(host);
      ComposerModelImpl composerModel = (ComposerModelImpl) host.getComposerModel();
      if (!composerModel.getUiState().hidden) {
         if (state != VisibilityState2.COLLAPSED) {
            getPrimaryPanel(manager).setPanelState(state);
         }

         if (getSecondaryPanel(manager) != null) {
            getSecondaryPanel(manager).setPanelState(state);
         }
      }

   }

   /**
    * Tells whether the required panels are built, not whether they are visible; it reads the
    * fields directly so that calling it never builds a panel. When shouldShowInspiration holds,
    * both panels are required.
    */
   private boolean isPanelShowing() {
      ComposerModelHolder host = (ComposerModelHolder) this.hostRef.get();
      Preconditions.checkNotNull(host);
      CameraFlavorProvider model = (CameraFlavorProvider) host.getComposerModel();
      if (InspirationExperiments.shouldShowInspiration((ConfigurationSupplier) model)) {
         return this.secondaryPanelController != null && this.primaryPanelController != null;
      } else {
         return this.primaryPanelController != null;
      }
   }

   /**
    * Builds the primary panel on first use and caches it; the ViewStub is inflated only on that
    * first call. Which stub is inflated depends on the inspiration entry variant check.
    */
   public static CameraToolbarController getPrimaryPanel(InspirationPostCaptureTopBarManager manager) {
      if (manager.primaryPanelController == null) {
         ComposerModelHolder host = (ComposerModelHolder) manager.hostRef.get();
         Preconditions.checkNotNull(host);
         CameraFlavorProvider model = (CameraFlavorProvider) host.getComposerModel();
         APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) ServiceLocator.getProvider(26787, manager.injector);
         ViewGroup root = (ViewGroup) ((ViewStub) ViewFinder2.find(
                 manager.defaultViewProvider.getView(), ((InspirationExperiments) ServiceLocator.getInstance(0, 18118, manager.injector)).isInspirationEntryVariant((ConfigurationSupplier) model) ? 2131300137 : 2131300093)).inflate();
         root.getViewTreeObserver().addOnPreDrawListener(new TrayPreDrawListener(manager, root));
         ImmutableList.Builder builder = ImmutableList.builder();
         // The action button always comes first in the primary panel, and applyModelTransition
         // announces on it.
         manager.actionButtonHolder = new ViewStubHolder2(root, 2131302518);
         builder.add(manager.actionButtonHolder);
         ComposerModelHolder currentHost = (ComposerModelHolder) manager.hostRef.get();
         Preconditions.checkNotNull(currentHost);
         // When the secondary panel is in use, it takes the tool buttons and the primary panel
         // holds only the action button.
         if (!InspirationExperiments.shouldShowInspiration((ConfigurationSupplier) currentHost.getComposerModel())) {
            builder.addAll(manager.buildButtons(root));
         }

         ImmutableList buttons = builder.build();
         ImmutableList toolbarItems = ((ToolbarItemFactory) ServiceLocator.getInstance(9, 18057, manager.injector)).buildItems(manager.inspirationCallbacks, manager.inspirationListener, host, manager.overlayProvider, true, !InspirationExperiments.shouldShowInspiration((ConfigurationSupplier) model));
         if (manager.animationListener == null) {
            manager.animationListener = new PanelAnimationListener(manager);
         }

         // The catch rethrows unchanged; if construction fails, the field stays null and the next
         // call tries to build the panel again.
         try {
            manager.primaryPanelController = new CameraToolbarController(provider, host, root, buttons, toolbarItems, manager.animationListener, false, true, false);
         } catch (Throwable e) {
            throw e;
         }
      }

      return manager.primaryPanelController;
   }
}
