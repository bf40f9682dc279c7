/*
 * Builds the lifecycle controllers of a camera composer screen in fifteen ordered passes, so that
 * repeated calls to setupControllers add only what is still missing. Each controller is built from
 * a provider fetched through ServiceLocator, plus views and composer objects reached through weak
 * references and helper objects held in public fields that other code must fill before setup.
 * addController tracks a controller in controllers, can register it with controllerRegistry so it
 * receives ON_FIRST_DRAW and ON_START, and sets dirty. Outside post-capture mode, dirty stops
 * further building for the rest of that call. scheduleUpdate posts a PostCaptureInitRunnable on
 * the root layout. Once a preview tool controller is built, overlayReady is set and both entry
 * points become no-ops.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.media.ComposerMediaOverlayData;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inject.APAProviderShapeMerged;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayParamsHolder;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * State is split between controllers and startedControllers, which only addController fills, and
 * controllerRegistry, which also receives controllers registered directly. isControllerAdded
 * consults the registry and then controllers, so a type counts as built whichever way it went in.
 * The pass flags record which groups of controllers no longer need checking.
 */
public final class InspirationPostCaptureControllersInitializer {
    /**
     * Passed to most ServiceLocator lookups and getProvider calls below. A few gate lookups
     * instead use the injector of an experiment or config object that was itself looked up here.
     */
    public ScopeSnapshot injector;
    /**
     * Every listener handed to addController, in insertion order. Because it is a set, adding the
     * same instance twice keeps one entry. isControllerAdded scans it with isInstance, so an
     * instance of a subclass also counts as present.
     */
    public final Set controllers = new LinkedHashSet();
    /**
     * Holds only controllers added with isStarted true, which in this class are the pass 1 and
     * pass 2 controllers.
     */
    public final Set startedControllers = new LinkedHashSet();
    public final ComposerConfiguration composerConfig;
    /**
     * Holds controllers that went through registerController and got ON_FIRST_DRAW and ON_START,
     * plus the FlipController that pass 8 adds without those events. A class found here makes
     * isControllerAdded report that type as built.
     */
    public ControllerRegistry controllerRegistry = new ControllerRegistry();
    /**
     * Weak, so this object does not keep the views alive. Callers cast the referent to
     * InspirationCameraLayout, ViewGroup, View and ContentViewBase, so the root view must be all
     * of these. A cleared reference makes the surrounding Preconditions.checkNotNull calls throw
     * NullPointerException.
     */
    public WeakReference rootViewRef;
    /**
     * The referent is used both as a View in which stubs are searched and as the ArViewController
     * handed to many controllers.
     */
    public WeakReference inputRef;
    /**
     * The referent is cast to InspirationComposerAdapter, ComposerStateHolder or
     * ComposerModelHolder depending on the caller. getModel is called on it again at many points,
     * so each check reads the model current at that moment.
     */
    public WeakReference composerRef;
    /**
     * View in which most pass 15 controllers find their stubs. OverlayAlignController,
     * PreviewToolController and PreviewToolFallback receive the view itself.
     */
    public WeakReference overlayViewRef;
    /**
     * View that holds the footer stub, the button visibility stub and the view given to
     * CameraRollTrayController.
     */
    public WeakReference topViewRef;
    /**
     * Holds a ViewStubHolder that the share button (pass 2) and the crop controller (pass 13) wrap
     * with view ids into ViewStubHolder2 references.
     */
    public WeakReference stubRef;
    /**
     * Liveness check for the whole setup. When get returns null, scheduleUpdate and
     * setupControllers do nothing and isControllerAdded reports every type as present. Pass 3 also
     * passes the fragment itself to ComposerPluginKeys.
     */
    public WeakReference fragmentRef;
    public WeakReference containerRef;
    /**
     * Its CaptureHelperContainer supplies the capture helper for EffectsIconHolder in pass 5 and
     * SwipeableEffectsFetcherController in pass 6.
     */
    public WeakReference captureContainerRef;
    /**
     * ViewStubHolder shared by EffectsIconHolder and SelfieController. Both require it to be live.
     */
    public WeakReference auxRef;
    /**
     * Source of the image container reference that ThumbnailController gets in pass 15.
     */
    public WeakReference secondaryStubRef;
    /**
     * Shared by SessionStore, InspirationEditingSyncListener, StickerTray and
     * SwipeableEffectsFetcherController. The pass 6 uses wrap it in checkNotNull, so it must be
     * set before the sticker tray is enabled.
     */
    public ViewHolderSlot overlayHelper;
    public ComposerLogger analyticsHelper;
    public InspirationLogger2 sessionLogger;
    /** The logger of the composer's text styles, which the text mode logs to. */
    public BackgroundStyleListener styleLogger;
    public PermissionRequester compositionState;
    public ToolbarHelper toolbarHelper;
    public MediaPickerCount gestureHelper;
    /**
     * Handed to TextStyleController as its BurnContext in pass 10.
     */
    public BurnContext layoutHelper;
    /**
     * Given to ShutterController. The capture helper used by the effects controllers comes from
     * captureContainerRef instead.
     */
    public CaptureHelperHolder captureHelper;
    /**
     * Each of the three hosts gets its target set later by this class. textHost gets the
     * VideoTrimmingModeController, and stickerHost and overlayHost both get the SwitchToggle.
     * overlayHost reaches PaletteController before that target may exist, so the holder object is
     * what is shared, not the target.
     */
    public ToolHost stickerHost = new ToolHost();
    public ToolHost textHost = new ToolHost();
    public ToolHost overlayHost = new ToolHost();
    /**
     * Created on the first scheduleUpdate and reused after that.
     */
    public Runnable postedUpdate;
    /** True while a posted setup run is waiting; the run clears it before it starts. */
    public boolean initScheduled;
    public StickerController stickerController;
    /**
     * Assigned in pass 6 when the tray is built. SwipeableEffectsFetcherController's
     * FocusListener4 wraps it through checkNotNull, so the tray must already exist.
     */
    public StickerTray stickerTray;
    /**
     * MusicPickerController created on demand by getOrCreateCameraBridge and shared by the music
     * tray and preview tool controllers. It stays null while composer music is off.
     */
    public MusicPickerController cameraBridge;
    public VideoPreviewController2 player;
    /**
     * Footer stub created once in pass 5 together with a PostCaptureInflateListener. It is then
     * shared by the movable overlay, tagging, toggle, countdown, thumbnail, align and preview tool
     * controllers.
     */
    public ViewStubHolder footerStubHolder;
    /**
     * Created once at the start of pass 1. TagListController in pass 7 requires it.
     */
    public SessionStore sessionStore;
    /**
     * Set only when pass 15 builds a PreviewToolController or PreviewToolFallback. Once it is
     * true, scheduleUpdate and setupControllers return at once, so it marks the end of setup.
     */
    public boolean overlayReady;
    /**
     * Must be true before scheduleUpdate or setupControllers is called. Both check it with
     * Preconditions.checkArgument and throw IllegalArgumentException otherwise. Nothing in this
     * class sets it.
     */
    public boolean setupDone;
    /**
     * Set by every addController call and never cleared in this class. Outside post-capture mode
     * it makes canSetUp false, so the rest of the current setupControllers call builds nothing and
     * the current pass flag stays unset.
     */
    public boolean dirty;
    /**
     * Copied from the argument at the start of each setupControllers call. While it is true, dirty
     * no longer blocks setup.
     */
    private boolean inPostCaptureMode;
    /**
     * One flag per pass of setupControllers. A pass normally sets its flag only when it ends with
     * dirty still false. Pass 3, when stories privacy is off, and pass 11 set theirs regardless. A
     * set flag skips that pass on every later call.
     */
    public boolean passOneDone;
    public boolean passTwoDone;
    public boolean passThreeDone;
    public boolean passFourDone;
    public boolean passFiveDone;
    public boolean passSixDone;
    public boolean passSevenDone;
    public boolean passEightDone;
    public boolean passNineDone;
    public boolean passTenDone;
    public boolean passElevenDone;
    public boolean passTwelveDone;
    public boolean passThirteenDone;
    public boolean passFourteenDone;
    public boolean passFifteenDone;

    /**
     * Only stores the scope and the configuration. The weak references, helpers and setupDone are
     * not set here, yet the setup methods need all of them.
     */
    public InspirationPostCaptureControllersInitializer(InjectorContext injectorContext, ComposerConfiguration composerConfiguration) {
        this.injector = new ScopeSnapshot(8, injectorContext);
        this.composerConfig = composerConfiguration;
    }

    // Creates the shared music picker controller once music in the composer is enabled.
    private void getOrCreateCameraBridge() {
        // The feature is checked first, so with music off the field keeps whatever it holds, which
        // is null if it was never built. Once the controller exists, later calls keep that first
        // instance, which is how the bottom tray and the preview tools come to share it.
        if (((MusicPickerConfig) ServiceLocator.lookup(3, 49229, this.injector)).isComposerMusicEnabled() && this.cameraBridge == null) {
            APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26807, this.injector);
            // Both references must still be live. A cleared one throws NullPointerException from
            // checkNotNull before the field is assigned.
            ArViewController arViewController = (ArViewController) Preconditions.checkNotNull((ArViewController) this.inputRef.get());
            ComposerStateHolder composerStateHolder = (ComposerStateHolder) Preconditions.checkNotNull((ComposerStateHolder) this.composerRef.get());
            InspirationLogger2 sessionLogger = this.sessionLogger;
            this.cameraBridge = new MusicPickerController(provider, arViewController, composerStateHolder, sessionLogger);
        }
    }

    /**
     * Tracks a controller. When isStarted is true it also registers the controller, which sends
     * ON_FIRST_DRAW and ON_START at once; with false it is only tracked. Both branches fill the same
     * sets. They differ only in whether the listener is already in startedControllers when its
     * ON_FIRST_DRAW and ON_START callbacks run (inspiration mode) or is put there after them.
     */
    private void addController(ComposerLifecycleListener composerLifecycleListener, boolean isStarted) {
        if (ComposerEventDispatcher.isInspirationMode(((InspirationComposerAdapter) Preconditions.checkNotNull((InspirationComposerAdapter) this.composerRef.get())).getModel())) {
            this.controllers.add(composerLifecycleListener);
            if (isStarted) {
                this.startedControllers.add(composerLifecycleListener);
                registerController(this, composerLifecycleListener);
            }
        } else {
            this.controllers.add(composerLifecycleListener);
            if (isStarted) {
                registerController(this, composerLifecycleListener);
                this.startedControllers.add(composerLifecycleListener);
            }
        }
        // Set on both branches and for both values of isStarted. Controllers registered without
        // addController leave it unchanged: the movable overlay parent, suggestion badges,
        // FlipController and SwipeController.
        this.dirty = true;
    }

    /**
     * Registers a listener at most once per class. A second listener whose exact runtime class is
     * already in the registry is ignored and gets no events. A new one receives ON_FIRST_DRAW and
     * then ON_START, in that order, right after it is added.
     */
    public static void registerController(InspirationPostCaptureControllersInitializer param, ComposerLifecycleListener listener) {
        // Because the class is checked first, a second listener of the same class neither replaces
        // the stored one nor triggers a second pair of events.
        if (!param.controllerRegistry.contains(listener.getClass())) {
            param.controllerRegistry.add(listener);
            listener.onComposerEvent(ComposerEvent.ON_FIRST_DRAW);
            listener.onComposerEvent(ComposerEvent.ON_START);
        }
    }

    /**
     * True while setup may continue in the current call: always in post-capture mode, otherwise
     * only until the first addController sets dirty. Example: with isPostCapture false, adding
     * MediaOverlayController in pass 1 turns this false, so TextOverlayController and passes 2 to
     * 15 wait for a later call.
     */
    private boolean canSetUp() {
        return this.inPostCaptureMode || !this.dirty;
    }

    /**
     * Answers whether the caller should skip building a controller of clazz. That is broader than
     * whether one exists.
     */
    private boolean isControllerAdded(Class clazz) {
        // When setup cannot continue or the fragment is gone, it answers true so every build block
        // is skipped. This is what stops a pass after its first addController outside post-capture
        // mode.
        if (!(this.canSetUp() && this.fragmentRef.get() != null)) {
            return true;
        }
        Iterator<ComposerLifecycleListener> iterator;
        // The registry check catches controllers that went in without addController, such as
        // FlipController, SwipeController or the movable overlay parent.
        if (!this.controllerRegistry.contains(clazz)) {
            iterator = this.controllers.iterator();
            while (iterator.hasNext()) {
                // isInstance also matches subclasses, so any tracked instance assignable to clazz
                // counts as present.
                if (clazz.isInstance(iterator.next())) {
                    return true;
                }
            }
        } else {
            return true;
        }
        return false;
    }

    public final void scheduleUpdate() {
        // Throws IllegalArgumentException before any other check if setup has not been marked
        // done.
        Preconditions.checkArgument(this.setupDone);
        if (!this.overlayReady && this.fragmentRef.get() != null) {
            // The root view must be live and must be an InspirationCameraLayout, because the
            // runnable is posted on it.
            InspirationCameraLayout layout = (InspirationCameraLayout) Preconditions.checkNotNull((InspirationCameraLayout) this.rootViewRef.get());
            // Created on the first call and reused, so every scheduled update posts the same
            // PostCaptureInitRunnable instance.
            if (this.postedUpdate == null) {
                this.postedUpdate = new PostCaptureInitRunnable(this);
            }
            // Raised before posting, so the flag is already true by the time the runnable can run.
            this.initScheduled = true;
            // A zero delay still defers the work to a later turn of the view's message queue
            // rather than running it inside this call.
            layout.postDelayed(this.postedUpdate, 0L);
        }
    }

    /**
     * Runs the fifteen passes in a fixed order. With isPostCapture true, canSetUp never turns
     * false, so one call walks every pass and reaches the end of pass 15, which builds a preview
     * tool and sets overlayReady unless one is already present. With false, building stops at the
     * first addController and the remaining work waits for another call.
     */
    public final void setupControllers(boolean isPostCapture) {
        // The message is what the IllegalArgumentException carries when setupDone is still false.
        Preconditions.checkArgument(this.setupDone, "InspirationPostCaptureControllersInitializer has not been setup!");
        if (!this.overlayReady && this.fragmentRef.get() != null) {
            // Stored before any pass so that canSetUp and isControllerAdded judge this call by its
            // own mode.
            this.inPostCaptureMode = isPostCapture;
            // Pass 1: session store and media overlay controllers.
            if (!this.passOneDone && this.canSetUp()) {
                // Not guarded by isControllerAdded, so the store is created whenever pass 1 runs
                // and the field is still null. Pass 1 runs in every call that reaches pass 7
                // unless it already ran before, so the store exists by then.
                if (this.sessionStore == null) {
                    APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26839, this.injector);
                    ViewHolderSlot overlayHelper = this.overlayHelper;
                    SessionStore sessionStore = new SessionStore(provider, overlayHelper);
                    this.sessionStore = sessionStore;
                }
                // Passes 1 and 2 call addController with isStarted true, so each controller built
                // there is registered and gets ON_FIRST_DRAW and ON_START as soon as it is built.
                if (!this.isControllerAdded(MediaOverlayController.class)) {
                    ServiceLocator.getProvider(18066, this.injector);
                    // Built only when the composer configuration supports media overlays. Its stub
                    // is searched in the view held by inputRef, not in the root view.
                    if (Config2.supportsMediaOverlay(((InspirationComposerAdapter) Preconditions.checkNotNull((InspirationComposerAdapter) this.composerRef.get())).getModel().getConfiguration())) {
                        APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26612, this.injector);
                        ComposerStateHolder composerStateHolder = (ComposerStateHolder) Preconditions.checkNotNull((ComposerStateHolder) this.composerRef.get());
                        ViewStub viewStub = (ViewStub) ViewFinder2.findView((View) Preconditions.checkNotNull((View) this.inputRef.get()), 2131300056);
                        ViewStubHolder stubHolder = new ViewStubHolder(viewStub);
                        MediaOverlayController mediaOverlayController = new MediaOverlayController(provider, composerStateHolder, stubHolder);
                        this.addController(mediaOverlayController, true);
                    }
                }
                // Built whenever setup can continue and no TextOverlayController is present. No
                // other condition applies.
                if (!this.isControllerAdded(TextOverlayController.class)) {
                    APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(27142, this.injector);
                    ComposerModelHolder composerModelHolder = (ComposerModelHolder) Preconditions.checkNotNull((ComposerModelHolder) this.composerRef.get());
                    ComposerLogger analyticsHelper = this.analyticsHelper;
                    TextOverlayController c = new TextOverlayController(provider, composerModelHolder, analyticsHelper);
                    this.addController(c, true);
                }
                if (!this.isControllerAdded(SongOverlayController.class)) {
                    InspirationComposerAdapter composerAdapter = (InspirationComposerAdapter) Preconditions.checkNotNull((InspirationComposerAdapter) this.composerRef.get());
                    // Needs both a selected media item and overlay data on it. With no selection
                    // or no overlay data, this step builds nothing in this call.
                    ComposerMedia composerMedia = ComposerMediaUtils.getSelectedMedia(composerAdapter.getModel());
                    if (composerMedia != null) {
                        ComposerMediaOverlayData overlayData = composerMedia.mOverlayData;
                        if (overlayData != null) {
                            APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26816, this.injector);
                            View rootView = (View) Preconditions.checkNotNull((View) this.rootViewRef.get());
                            ViewStub viewStub = (ViewStub) ViewFinder2.findView(rootView, 2131300106);
                            SongOverlayController c = new SongOverlayController(provider, viewStub, overlayData);
                            this.addController(c, true);
                        }
                    }
                }
                // Since this class never clears dirty, the flag stays unset once anything has been
                // added. Revisiting the pass is then harmless, because isControllerAdded skips
                // what already exists.
                if (!this.dirty) {
                    this.passOneDone = true;
                }
            }
            // Pass 2: share button.
            if (!this.passTwoDone && this.canSetUp()) {
                // Share button controller. Its listener receives this initializer, so the
                // controller holds a path back into it.
                if (!this.isControllerAdded(InspirationShareButtonController.class)) {
                    APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26516, this.injector);
                    ViewStubHolder viewStubHolder = (ViewStubHolder) Preconditions.checkNotNull((ViewStubHolder) this.stubRef.get());
                    // Wraps the holder from stubRef with two view ids to give the share button its
                    // view reference.
                    ViewStubHolder2 lazyViewRef = new ViewStubHolder2(viewStubHolder, 2131304514, 2131302526);
                    ComposerStateHolder composerStateHolder = (ComposerStateHolder) Preconditions.checkNotNull((ComposerStateHolder) this.composerRef.get());
                    StickerListener stickerListener = new StickerListener(this);
                    InspirationShareButtonController inspirationShareButtonController = new InspirationShareButtonController(provider, composerStateHolder, lazyViewRef, stickerListener);
                    this.addController(inspirationShareButtonController, true);
                }
                if (!this.dirty) {
                    this.passTwoDone = true;
                }
            }
            // Pass 3: privacy controllers.
            if (!this.passThreeDone && this.canSetUp()) {
                // From pass 3 on, controllers go in with isStarted false. They enter controllers
                // but not startedControllers, and this code sends them no lifecycle events.
                if (!this.isControllerAdded(InspirationPrivacyController.class)) {
                    APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26861, this.injector);
                    ComposerStateHolder composerStateHolder = (ComposerStateHolder) Preconditions.checkNotNull((ComposerStateHolder) this.composerRef.get());
                    InspirationPrivacyController inspirationPrivacyController = new InspirationPrivacyController(provider, composerStateHolder);
                    this.addController(inspirationPrivacyController, false);
                }
                InspirationComposerAdapter adapter = (InspirationComposerAdapter) Preconditions.checkNotNull((InspirationComposerAdapter) this.composerRef.get());
                // A null inspiration configuration is handled the same way as stories privacy
                // being off.
                InspirationConfiguration config = adapter.getModel().getConfiguration().inspirationConfig;
                if (config != null && config.storiesPrivacyEnabled) {
                    if (!this.isControllerAdded(StoriesPrivacyController.class)) {
                        APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26277, this.injector);
                        ComposerStateHolder composerStateHolder = (ComposerStateHolder) Preconditions.checkNotNull((ComposerStateHolder) this.composerRef.get());
                        StoriesPrivacyController storiesPrivacyController = new StoriesPrivacyController(provider, composerStateHolder);
                        this.addController(storiesPrivacyController, false);
                    }
                    if (!this.isControllerAdded(ComposerPluginKeys.class)) {
                        // The only controller here given the fragment itself. It also gets an
                        // EffectListener2 built on this initializer.
                        ComposerPluginKeys keys2 = new ComposerPluginKeys((APAProviderShapeMerged) ServiceLocator.getProvider(26312, this.injector), (ComposerStateHolder) Preconditions.checkNotNull((ComposerStateHolder) this.composerRef.get()), (BaseFragment) Preconditions.checkNotNull((BaseFragment) this.fragmentRef.get()), new EffectListener2(this), this.analyticsHelper);
                        this.addController(keys2, false);
                    }
                    if (!this.dirty) {
                        this.passThreeDone = true;
                    }
                } else {
                    // Sets the flag even when dirty is true. The one controller this branch needs,
                    // InspirationPrivacyController, was either found or built just above, because
                    // nothing earlier in the pass could have stopped setup.
                    this.passThreeDone = true;
                }
            }
            // Pass 4: music controller.
            if (!this.passFourDone && this.canSetUp()) {
                // Either DimensionHelper's feature switch or the camera flavor experiment enables
                // the music controller. The class check comes first, so both lookups are skipped
                // once a MusicController exists.
                if (!this.isControllerAdded(MusicController.class) && (((DimensionHelper) ServiceLocator.lookup(6, 24715, this.injector)).isFeatureOn() || ((InspirationExperiments) ServiceLocator.lookup(5, 18118, this.injector)).isCameraFlavorEnabled(false))) {
                    APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26606, this.injector);
                    ComposerStateHolder param = (ComposerStateHolder) Preconditions.checkNotNull((ComposerStateHolder) this.composerRef.get());
                    MusicController controller = new MusicController(provider, param);
                    this.addController(controller, false);
                }
                if (!this.dirty) {
                    this.passFourDone = true;
                }
            }
            // Pass 5: editing modes, movable overlays and effect controllers.
            if (!this.passFiveDone && this.canSetUp()) {
                if (!this.isControllerAdded(TextModeController.class)) {
                    // TextModeController is built only in main or tray mode, and it receives
                    // styleLogger rather than sessionLogger.
                    ComposerModelImpl model2 = ((InspirationComposerAdapter) Preconditions.checkNotNull((InspirationComposerAdapter) this.composerRef.get())).getModel();
                    if (InspirationGuard.isMainMode(model2) || InspirationGuard.isTrayMode(model2)) {
                        APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26497, this.injector);
                        ComposerStateHolder composerStateHolder = (ComposerStateHolder) Preconditions.checkNotNull((ComposerStateHolder) this.composerRef.get());
                        ViewGroup rootViewGroup = (ViewGroup) Preconditions.checkNotNull((ViewGroup) this.rootViewRef.get());
                        BackgroundStyleListener sessionLogger = this.styleLogger;
                        TextModeController textModeController = new TextModeController(provider, (ComposerHost) composerStateHolder, rootViewGroup, sessionLogger);
                        this.addController(textModeController, false);
                    }
                }

                // Both the background style fetcher and the sticker picker depend on
                // ModeSelector.isNotNoneMode. The picker also needs InspirationGuard.isPickerMode.
                if (ModeSelector.isNotNoneMode(((InspirationComposerAdapter) Preconditions.checkNotNull((InspirationComposerAdapter) this.composerRef.get())).getModel())) {
                    if (!this.isControllerAdded(BackgroundStylesFetcher.class)) {
                        APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26705, this.injector);
                        ComposerStateHolder composerStateHolder = (ComposerStateHolder) Preconditions.checkNotNull((ComposerStateHolder) this.composerRef.get());
                        InspirationLogger2 sessionLogger = this.sessionLogger;
                        BackgroundStylesFetcher backgroundStylesFetcher = new BackgroundStylesFetcher(provider, composerStateHolder, sessionLogger);
                        this.addController(backgroundStylesFetcher, false);
                    }
                    ComposerModelImpl model = ((InspirationComposerAdapter) Preconditions.checkNotNull((InspirationComposerAdapter) this.composerRef.get())).getModel();
                    if (InspirationGuard.isPickerMode(model) && !this.isControllerAdded(StickerPickerController.class)) {
                        APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26866, this.injector);
                        ComposerStateHolder composerStateHolder = (ComposerStateHolder) Preconditions.checkNotNull((ComposerStateHolder) this.composerRef.get());
                        View rootView = (View) Preconditions.checkNotNull((View) this.rootViewRef.get());
                        // The picker's lazy view comes from the root view and one id. Its Context
                        // is taken from the same provider that builds it.
                        ViewStubHolder2 lazyViewRef = new ViewStubHolder2(rootView, 2131299989);
                        ArViewController arViewController = (ArViewController) Preconditions.checkNotNull((ArViewController) this.inputRef.get());
                        PermissionRequester permissionRequester = this.compositionState;
                        ComposerLogger sessionTracker = this.analyticsHelper;
                        InspirationLogger2 sessionLogger = this.sessionLogger;
                        Object defaultTag = StickerPickerController.DEFAULT_TAG;
                        Context context = ContextProvider.getContext(provider);
                        StickerPickerController stickerPickerController = new StickerPickerController(provider, composerStateHolder, lazyViewRef, arViewController, permissionRequester, sessionTracker, sessionLogger, context);
                        this.addController(stickerPickerController, false);
                    }
                }

                // Created before the movable overlay and tagging blocks that read it. Any call
                // that reaches pass 15, which wraps it in checkNotNull, has run this line in that
                // call or an earlier one, because canSetUp cannot turn true again within a call.
                if (this.footerStubHolder == null) {
                    ViewStub viewStub = (ViewStub) ViewFinder2.findView((View) Preconditions.checkNotNull((View) this.topViewRef.get()), 2131300085);
                    PostCaptureInflateListener inflateListener = new PostCaptureInflateListener(this);
                    this.footerStubHolder = new ViewStubHolder(viewStub, inflateListener);
                }
                if (!this.isControllerAdded(InspirationMovableOverlayController.class)) {
                    // The movable overlay comes from the provider's factory method rather than a
                    // constructor. Its video overlay container is looked up inside the camera
                    // layout.
                    InspirationCameraLayout cameraLayout = (InspirationCameraLayout) Preconditions.checkNotNull((InspirationCameraLayout) this.rootViewRef.get());
                    FrameLayout videoOverlayContainer = (FrameLayout) cameraLayout.findViewById(2131300194);
                    APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26949, this.injector);
                    ComposerModelHolder composerModelHolder = (ComposerModelHolder) Preconditions.checkNotNull((ComposerModelHolder) this.composerRef.get());
                    View rootView = (View) Preconditions.checkNotNull((View) this.rootViewRef.get());
                    ViewStubHolder footerStubHolder = this.footerStubHolder;
                    ArViewController arViewController = (ArViewController) Preconditions.checkNotNull((ArViewController) this.inputRef.get());
                    InspirationMovableOverlayController movableOverlayController = provider.createMovableOverlayController(composerModelHolder, rootView, footerStubHolder, videoOverlayContainer, arViewController, this.analyticsHelper, this.sessionLogger);
                    // Registered directly, so the parent gets ON_FIRST_DRAW and ON_START now without
                    // being tracked in controllers and without setting dirty. Later checks for its
                    // class find it through the registry.
                    registerController(this, movableOverlayController);
                    // ImmutableList.of rejects null elements, so all three sub-controllers of the
                    // movable overlay must be non-null here.
                    Iterator it = ImmutableList.of(movableOverlayController.textEditController, movableOverlayController.stickerController, movableOverlayController.overlayController).iterator();
                    // Suggestion badges are only registered; the other sub-controllers are tracked as well.
                    while (it.hasNext()) {
                        ComposerLifecycleListener composerLifecycleListener2 = (ComposerLifecycleListener) it.next();
                        if (composerLifecycleListener2 instanceof SuggestionBadge) {
                            registerController(this, composerLifecycleListener2);
                            continue;
                        }
                        // addController does not look at dirty, so every non-badge sub-controller
                        // is added in this same call, even outside post-capture mode. The first
                        // one added sets dirty.
                        this.addController(composerLifecycleListener2, false);
                    }
                }

                if (!this.isControllerAdded(VideoTrimmingModeController.class)) {
                    APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26427, this.injector);
                    ComposerStateHolder composerStateHolder = (ComposerStateHolder) Preconditions.checkNotNull((ComposerStateHolder) this.composerRef.get());
                    VideoTrimmingModeController videoTrimmingModeController = new VideoTrimmingModeController(provider, composerStateHolder);
                    this.addController(videoTrimmingModeController, false);
                    // Assigned only in the call that builds this controller. A
                    // VideoTrimmingModeController that is already present leaves textHost as it
                    // is.
                    this.textHost.target = videoTrimmingModeController;
                }

                if (!this.isControllerAdded(TaggingModeController.class)) {
                    ComposerModelImpl model2 = ((InspirationComposerAdapter) Preconditions.checkNotNull((InspirationComposerAdapter) this.composerRef.get())).getModel();
                    InspirationConfiguration config = model2.getConfiguration().inspirationConfig;
                    // Unlike pass 3 and the DarkroomNuxController check, this path requires a
                    // non-null inspiration configuration and throws NullPointerException without
                    // one.
                    Preconditions.checkNotNull(config);
                    if (config.taggingEnabled) {
                        APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(27175, this.injector);
                        ViewStub rootStub = (ViewStub) ViewFinder2.findView((View) Preconditions.checkNotNull((View) this.rootViewRef.get()), 2131300167);
                        ViewStubHolder holder = new ViewStubHolder(rootStub);
                        ComposerStateHolder composerHolder = (ComposerStateHolder) Preconditions.checkNotNull((ComposerStateHolder) this.composerRef.get());
                        ArViewController arViewController = (ArViewController) Preconditions.checkNotNull((ArViewController) this.inputRef.get());
                        ViewStubHolder footerHolder = this.footerStubHolder;
                        View rootView = (View) Preconditions.checkNotNull((View) this.rootViewRef.get());
                        ComposerLogger sessionTracker = this.analyticsHelper;
                        // Gets its own stub holder from the root view and also the shared footer
                        // holder.
                        TaggingModeController taggingModeController = new TaggingModeController(provider, composerHolder, holder, arViewController, footerHolder, rootView, sessionTracker);
                        this.addController(taggingModeController, false);
                    }
                }

                if (!this.isControllerAdded(DarkroomNuxController.class)) {
                    ComposerModelImpl model2 = ((InspirationComposerAdapter) Preconditions.checkNotNull((InspirationComposerAdapter) this.composerRef.get())).getModel();
                    InspirationConfiguration config = model2.getConfiguration().inspirationConfig;
                    // Built only when the inspiration configuration's mode is
                    // HOMEBASE_DARKROOM_NUX. A null configuration skips it.
                    if (config != null && config.getMode() == ComposerMode.HOMEBASE_DARKROOM_NUX) {
                        APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26413, this.injector);
                        ViewStub inputStub = (ViewStub) ViewFinder2.findView((View) Preconditions.checkNotNull((View) this.inputRef.get()), 2131297370);
                        ViewStubHolder stubHolder = new ViewStubHolder(inputStub);
                        ComposerStateHolder composerStateHolder = (ComposerStateHolder) Preconditions.checkNotNull((ComposerStateHolder) this.composerRef.get());
                        DarkroomNuxController darkroomNuxController = new DarkroomNuxController(provider, composerStateHolder, stubHolder);
                        this.addController(darkroomNuxController, false);
                    }
                }

                // Needs the optional row with neither exposure flag A nor B set.
                // DarkroomAnimationStateListener below needs A or B, so for the same flag values
                // only one of the two is built. CaptionController needs B without A, so it can
                // exist alongside the animation listener but not alongside this holder.
                if (!this.isControllerAdded(EffectsIconHolder.class)
                        && ((DimensionHelper) ServiceLocator.lookup(6, 24715, this.injector)).shouldShowOptionalRow()
                        && !((ExposureGate) ServiceLocator.lookup(4, 18013, this.injector)).isFlagA(false)
                        && !((ExposureGate) ServiceLocator.lookup(4, 18013, this.injector)).isFlagB(false)) {
                    APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26460, this.injector);
                    ViewStub stub = (ViewStub) ViewFinder2.findView((View) Preconditions.checkNotNull((View) this.rootViewRef.get()), 2131300034);
                    ViewStubHolder stubHolder = new ViewStubHolder(stub);
                    ComposerStateHolder composerHolder = (ComposerStateHolder) Preconditions.checkNotNull((ComposerStateHolder) this.composerRef.get());
                    ViewStubHolder stubHolder2 = (ViewStubHolder) Preconditions.checkNotNull((ViewStubHolder) this.auxRef.get());
                    InspirationCaptureHelper captureHelper = ((CaptureHelperContainer) Preconditions.checkNotNull((CaptureHelperContainer) this.captureContainerRef.get())).captureHelper;
                    InspirationLogger2 sessionLogger = this.sessionLogger;
                    // A second provider wraps the first with a fixed key, and both go to the
                    // constructor.
                    APAProviderShapeMerged provider1020 = new APAProviderShapeMerged(provider, 1020);
                    EffectsIconHolder effectsIconHolder = new EffectsIconHolder(provider, provider1020, composerHolder, stubHolder, stubHolder2, captureHelper, sessionLogger);
                    this.addController(effectsIconHolder, false);
                }

                // Built only while the optional row is shown. It shares overlayHelper with the
                // session store.
                if (!this.isControllerAdded(InspirationEditingSyncListener.class) && ((DimensionHelper) ServiceLocator.lookup(6, 24715, this.injector)).shouldShowOptionalRow()) {
                    APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26627, this.injector);
                    ComposerModelHolder composerHolder = (ComposerModelHolder) Preconditions.checkNotNull((ComposerModelHolder) this.composerRef.get());
                    ViewHolderSlot overlayHelper = this.overlayHelper;
                    InspirationEditingSyncListener inspirationEditingSyncListener = new InspirationEditingSyncListener(provider, composerHolder, overlayHelper);
                    this.addController(inspirationEditingSyncListener, false);
                }

                // The gate is resolved through the ExposureGate's own injector, and both exposure
                // flags are then read again through fresh lookups.
                if (!this.isControllerAdded(CaptionController.class)
                        && ((GatekeeperStore) ServiceLocator.lookup(0, 41425, ((ExposureGate) ServiceLocator.lookup(4, 18013, this.injector)).injector)).checkGate(286087771854674L)
                        && ((ExposureGate) ServiceLocator.lookup(4, 18013, this.injector)).isFlagB(false)
                        && !((ExposureGate) ServiceLocator.lookup(4, 18013, this.injector)).isFlagA(false)) {
                    APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26259, this.injector);
                    ViewStub rootStub = (ViewStub) ViewFinder2.findView((View) Preconditions.checkNotNull((View) this.rootViewRef.get()), 2131300050);
                    ViewStubHolder stubHolder = new ViewStubHolder(rootStub);
                    ComposerStateHolder composerHolder = (ComposerStateHolder) Preconditions.checkNotNull((ComposerStateHolder) this.composerRef.get());
                    CaptionController captionController = new CaptionController(provider, composerHolder, stubHolder);
                    this.addController(captionController, false);
                }

                // Built under the same composer music check that the pass 15 music trays use.
                if (!this.isControllerAdded(InspirationMusicModeController.class) && ((MusicPickerConfig) ServiceLocator.lookup(3, 49229, this.injector)).isComposerMusicEnabled()) {
                    APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26775, this.injector);
                    ComposerStateHolder composerHolder = (ComposerStateHolder) Preconditions.checkNotNull((ComposerStateHolder) this.composerRef.get());
                    ComposerLogger sessionTracker = this.analyticsHelper;
                    InspirationMusicModeController inspirationMusicModeController = new InspirationMusicModeController(provider, (ComposerHost) composerHolder, sessionTracker);
                    this.addController(inspirationMusicModeController, false);
                }

                if (!this.isControllerAdded(TrimController.class)) {
                    InspirationExperiments inspirationExperiments = (InspirationExperiments) ServiceLocator.lookup(5, 18118, this.injector);
                    ComposerModelImpl model2 = ((InspirationComposerAdapter) Preconditions.checkNotNull((InspirationComposerAdapter) this.composerRef.get())).getModel();
                    // Built only when the experiments object reports the model as a composer page
                    // target. LayerController in pass 15 uses the same test.
                    if (inspirationExperiments.isComposerPageTarget(model2)) {
                        APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(27025, this.injector);
                        ComposerStateHolder composerHolder = (ComposerStateHolder) Preconditions.checkNotNull((ComposerStateHolder) this.composerRef.get());
                        TrimController trimController = new TrimController(provider, composerHolder);
                        this.addController(trimController, false);
                    }
                }

                if (!this.isControllerAdded(DarkroomAnimationStateListener.class)
                        && (((ExposureGate) ServiceLocator.lookup(4, 18013, this.injector)).isFlagA(false)
                        || ((ExposureGate) ServiceLocator.lookup(4, 18013, this.injector)).isFlagB(false))) {
                    APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26348, this.injector);
                    ComposerStateHolder composerHolder = (ComposerStateHolder) this.composerRef.get();
                    DarkroomAnimationStateListener darkroomAnimationStateListener = new DarkroomAnimationStateListener(provider, composerHolder);
                    this.addController(darkroomAnimationStateListener, false);
                }
                if (!this.dirty) {
                    // Same rule as the other passes: any addController in pass 5 leaves the flag
                    // unset.
                    this.passFiveDone = true;
                }
            }

            // Pass 6: sticker tray and swipeable effects.
            if (!this.passSixDone && this.canSetUp()) {
                // A null configuration leaves stickerEnabled false, which skips both blocks. The
                // quick experiment lookup only happens when the tray is enabled.
                InspirationConfiguration inspConfig = ((InspirationComposerAdapter) Preconditions.checkNotNull((InspirationComposerAdapter) this.composerRef.get())).getModel().getConfiguration().inspirationConfig;
                boolean stickerEnabled = false;
                if (inspConfig != null) {
                    stickerEnabled = inspConfig.stickerTrayEnabled;
                }
                if (stickerEnabled && ((InspirationQuickExperiments) ServiceLocator.lookup(1, 18120, this.injector)).isBooleanEnabledE(true)) {
                    if (!this.isControllerAdded(StickerTray.class)) {
                        // The tray takes three separate stubs from the root view, each wrapped in
                        // its own ViewStubHolder.
                        ViewStub stickerTrayStub = (ViewStub) ViewFinder2.findView((View) Preconditions.checkNotNull((View) this.rootViewRef.get()), 2131300159);

                        ViewStubHolder stickerTrayStubHolder = new ViewStubHolder(stickerTrayStub);

                        ViewStub stub2 = (ViewStub) ViewFinder2.findView((View) Preconditions.checkNotNull((View) this.rootViewRef.get()), 2131300162);

                        ViewStubHolder stubHolder2 = new ViewStubHolder(stub2);

                        ViewStub stub3 = (ViewStub) ViewFinder2.findView((View) Preconditions.checkNotNull((View) this.rootViewRef.get()), 2131300161);

                        ViewStubHolder stubHolder3 = new ViewStubHolder(stub3);

                        APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26301, this.injector);
                        ComposerStateHolder composerHolder = (ComposerStateHolder) Preconditions.checkNotNull((ComposerStateHolder) this.composerRef.get());
                        ViewHolderSlot overlayHelper = (ViewHolderSlot) Preconditions.checkNotNull(this.overlayHelper);
                        ArViewController arViewController = (ArViewController) Preconditions.checkNotNull((ArViewController) this.inputRef.get());
                        InspirationLogger2 sessionLogger = this.sessionLogger;
                        StickerTray stickerTray = new StickerTray(provider, composerHolder, overlayHelper, arViewController, stickerTrayStubHolder, stubHolder2, stubHolder3, sessionLogger);
                        // Stored before addController so the swipeable effects block can read it.
                        // Outside post-capture mode that block runs in a later call, after this
                        // field is set.
                        this.stickerTray = stickerTray;
                        this.addController(stickerTray, false);
                    }
                    if (!this.isControllerAdded(SwipeableEffectsFetcherController.class)) {
                        APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(27215, this.injector);
                        ComposerStateHolder composerHolder = (ComposerStateHolder) Preconditions.checkNotNull((ComposerStateHolder) this.composerRef.get());
                        ViewHolderSlot overlayHelper = (ViewHolderSlot) Preconditions.checkNotNull(this.overlayHelper);
                        InspirationCaptureHelper captureHelper = ((CaptureHelperContainer) Preconditions.checkNotNull((CaptureHelperContainer) this.captureContainerRef.get())).captureHelper;
                        // Requires the stickerTray field, which only the block above assigns.
                        FocusListener4 listener = new FocusListener4((StickerTray) Preconditions.checkNotNull(this.stickerTray));
                        InspirationLogger2 sessionLogger = this.sessionLogger;
                        SwipeableEffectsFetcherController swipeableEffectsFetcherController = new SwipeableEffectsFetcherController(provider, composerHolder, overlayHelper, captureHelper, listener, sessionLogger);
                        this.addController(swipeableEffectsFetcherController, false);
                    }
                }
                if (!this.dirty) {
                    this.passSixDone = true;
                }
            }

            // Pass 7: tag list.
            if (!this.passSevenDone && this.canSetUp()) {
                // The gatekeeper is resolved through the quick experiments object's injector, not
                // through this.injector.
                GatekeeperStore gatekeeper = (GatekeeperStore) ServiceLocator.lookup(1, 41425, ((InspirationQuickExperiments) ServiceLocator.lookup(1, 18120, this.injector)).injector);
                if (gatekeeper.checkGate(288754946482862L)) {
                    Config2 config2 = (Config2) ServiceLocator.getProvider(18066, this.injector);
                    ComposerConfiguration configuration = ((InspirationComposerAdapter) Preconditions.checkNotNull((InspirationComposerAdapter) this.composerRef.get())).getModel().getConfiguration();
                    ComposerMedia composerMedia = ComposerMediaUtils.getSelectedMedia(((InspirationComposerAdapter) Preconditions.checkNotNull((InspirationComposerAdapter) this.composerRef.get())).getModel());
                    // Builds the tag list when the selected media is eligible for the
                    // configuration, or when the second gate is off. Example: ineligible media
                    // with that gate on gives false || false, so nothing is built. The class check
                    // comes last, so both lookups run on every visit.
                    if ((config2.checkEligible(configuration, composerMedia)
                            || !((GatekeeperStore) ServiceLocator.lookup(2, 41425, this.injector)).checkGate(284825051206127L))
                            && !this.isControllerAdded(TagListController.class)) {
                        APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26776, this.injector);
                        ComposerModelHolder composerHolder = (ComposerModelHolder) Preconditions.checkNotNull((ComposerModelHolder) this.composerRef.get());
                        ArViewController arViewController = (ArViewController) Preconditions.checkNotNull((ArViewController) this.inputRef.get());
                        // Pass 1 creates the store and runs in any call that reaches here unless
                        // it already ran earlier. analyticsHelper must also be set, or
                        // checkNotNull throws.
                        SessionStore sessionStore = (SessionStore) Preconditions.checkNotNull(this.sessionStore);
                        ComposerLogger sessionTracker = (ComposerLogger) Preconditions.checkNotNull(this.analyticsHelper);
                        TagListController tagListController = new TagListController(provider, composerHolder, arViewController, sessionStore, sessionTracker);
                        this.addController(tagListController, false);
                    }
                }
                if (!this.dirty) {
                    this.passSevenDone = true;
                }
            }

            // Pass 8: upload, hint, preview, shutter and flip controllers.
            if (!this.passEightDone && this.canSetUp()) {
                if (!this.isControllerAdded(InspirationVideoOptimisticUploadController.class)
                        && ((GatekeeperStore) ServiceLocator.lookup(2, 41425, this.injector)).checkGateWithDefault(289510860596509L, ConfigDefaults.DEFAULT_VALUE)) {
                    APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26969, this.injector);
                    ComposerStateHolder composerHolder = (ComposerStateHolder) Preconditions.checkNotNull((ComposerStateHolder) this.composerRef.get());
                    InspirationVideoOptimisticUploadController inspirationVideoOptimisticUploadController = new InspirationVideoOptimisticUploadController(provider, (ComposerModelHolder) composerHolder);
                    this.addController(inspirationVideoOptimisticUploadController, false);
                }

                if (!this.isControllerAdded(HintController.class)) {
                    // Built whenever setup can continue and no HintController exists.
                    APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(27123, this.injector);
                    ComposerStateHolder composerHolder = (ComposerStateHolder) Preconditions.checkNotNull((ComposerStateHolder) this.composerRef.get());
                    HintController hintController = new HintController(provider, composerHolder);
                    this.addController(hintController, false);
                }

                if (!this.isControllerAdded(MediaPreviewController2.class)) {
                    InspirationComposerAdapter composerAdapter = (InspirationComposerAdapter) Preconditions.checkNotNull((InspirationComposerAdapter) this.composerRef.get());
                    boolean isSupp = InspirationGuard.isMainMode(composerAdapter.getModel());
                    // Needs main mode and stored flag six. The same pair of tests gates the emoji
                    // and camera roll controllers in pass 15.
                    if (isSupp && ((InspirationExperiments) ServiceLocator.lookup(5, 18118, this.injector)).isStoredFlagSix(false)) {
                        InspirationCameraLayout cameraLayout = (InspirationCameraLayout) Preconditions.checkNotNull((InspirationCameraLayout) this.rootViewRef.get());
                        APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(27134, this.injector);
                        // The preview root is the same view id that the movable overlay uses as
                        // its video container. The stub and the camera container come from the
                        // same layout.
                        View mediaPreviewRoot = ViewFinder2.findView(cameraLayout, 2131300194);
                        ViewStub mediaPreviewStub = (ViewStub) ViewFinder2.findView(cameraLayout, 2131301150);
                        View cameraContainer = ViewFinder2.findView(cameraLayout, 2131297021);
                        PermissionRequester compositionState = this.compositionState;
                        ComposerLogger analyticsHelper = this.analyticsHelper;
                        MediaPreviewController2 mediaPreviewController = new MediaPreviewController2(provider, composerAdapter, mediaPreviewRoot, mediaPreviewStub, cameraContainer, compositionState, analyticsHelper);
                        this.addController(mediaPreviewController, false);
                    }
                }

                // Fetched once here and reused by the shutter block.
                InspirationComposerAdapter composerAdapter = (InspirationComposerAdapter) Preconditions.checkNotNull((InspirationComposerAdapter) this.composerRef.get());
                if (!this.isControllerAdded(ShutterController.class)) {
                    InspirationConfiguration inspConfig = composerAdapter.getModel().getConfiguration().inspirationConfig;
                    // The shutter path requires a non-null inspiration configuration.
                    // shutterDisabled skips the controller.
                    Preconditions.checkNotNull(inspConfig);
                    if (!inspConfig.shutterDisabled) {
                        APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26355, this.injector);
                        CaptureHelperHolder captureHelperHolder = this.captureHelper;
                        ShutterController shutterController = new ShutterController(provider, composerAdapter, captureHelperHolder);
                        this.addController(shutterController, false);
                    }
                }

                // Experiment J is checked before the class check, so its lookup happens even when
                // a FlipController already exists.
                if (((InspirationQuickExperiments) ServiceLocator.lookup(1, 18120, this.injector)).isBooleanEnabledJ(false) && !this.isControllerAdded(FlipController.class)) {
                    APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26540, this.injector);
                    ControllerRegistry registry = this.controllerRegistry;
                    ComposerStateHolder composerHolder = (ComposerStateHolder) Preconditions.checkNotNull((ComposerStateHolder) this.composerRef.get());
                    ContentViewBase contentView = (ContentViewBase) Preconditions.checkNotNull((ContentViewBase) this.rootViewRef.get());
                    ComposerLogger analyticsHelper = this.analyticsHelper;
                    FlipController flipController = new FlipController(provider, composerHolder, contentView, analyticsHelper);
                    // Goes straight into the registry. This code sends no ON_FIRST_DRAW or ON_START
                    // event here, and the controller is not put in controllers, does not set
                    // dirty, and does not end the run.
                    registry.add(flipController);
                }

                if (!this.dirty) {
                    this.passEightDone = true;
                }
            }

            // Pass 9: sticker image fetcher; stays pending while no sticker needs an image fetch.
            imageFetchPass:
            if (!this.passNineDone && this.canSetUp()) {
                if (!this.isControllerAdded(InspirationStickerImageFetcher.class)) {
                    InspirationComposerAdapter composerAdapter = (InspirationComposerAdapter) Preconditions.checkNotNull((InspirationComposerAdapter) this.composerRef.get());
                    ComposerModelImpl composerModel2 = composerAdapter.getModel();
                    // Walks the sticker overlay holders in order and stops at the first whose
                    // params are fetchable. Every holder visited must carry sticker params, or
                    // checkNotNull throws. Example: a holder with fetchable false and then one
                    // with true sets holderFlag on the second and ends the loop.
                    Iterator it = ComposerStickerUtils.getStickerOverlayHolders(ComposerStickerUtils.getOverlayParams(composerModel2)).iterator();

                    boolean holderFlag = false;
                    while (it.hasNext()) {
                        InspirationOverlayParamsHolder holder = (InspirationOverlayParamsHolder) it.next();
                        InspirationStickerParams params = holder.stickerParams;
                        Preconditions.checkNotNull(params);
                        if (params.fetchable) {
                            holderFlag = true;
                            break;
                        }
                    }

                    if (!holderFlag) {
                        // Leaves only this labeled block, skipping the passNineDone update. Pass
                        // 10 still runs, and the sticker scan repeats on the next call.
                        break imageFetchPass;
                    }
                    APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26554, this.injector);

                    ComposerStateHolder composerHolder = (ComposerStateHolder) Preconditions.checkNotNull((ComposerStateHolder) this.composerRef.get());
                    View overlay = (View) Preconditions.checkNotNull((View) this.overlayViewRef.get());
                    InspirationStickerImageFetcher inspirationStickerImageFetcher = new InspirationStickerImageFetcher(provider, composerHolder, overlay);
                    this.addController(inspirationStickerImageFetcher, false);
                }
                if (!this.dirty) {
                    this.passNineDone = true;
                }
            }

            // Pass 10: text styles; stays pending while they are disabled.
            textStylePass:
            if (!this.passTenDone && this.canSetUp()) {
                if (!this.isControllerAdded(TextStyleController.class)) {
                    InspirationComposerAdapter composerAdapter = (InspirationComposerAdapter) Preconditions.checkNotNull((InspirationComposerAdapter) this.composerRef.get());
                    ComposerModelImpl composerModel2 = composerAdapter.getModel();
                    InspirationConfiguration inspConfig = composerModel2.getConfiguration().inspirationConfig;
                    // A null inspiration configuration throws here. When text styles are off, the
                    // labeled break leaves passTenDone unset.
                    Preconditions.checkNotNull(inspConfig);
                    if (!inspConfig.textStyleEnabled) {
                        break textStylePass;
                    }
                    APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26466, this.injector);
                    ComposerStateHolder composerHolder = (ComposerStateHolder) Preconditions.checkNotNull((ComposerStateHolder) this.composerRef.get());
                    BurnContext burnContext = this.layoutHelper;
                    PermissionRequester canvasState = this.compositionState;
                    InspirationLogger2 sessionLogger = this.sessionLogger;
                    // Gets layoutHelper as its BurnContext together with compositionState and the
                    // session logger.
                    TextStyleController styleController = new TextStyleController(provider, composerHolder, burnContext, canvasState, sessionLogger);
                    this.addController(styleController, false);
                }
                if (!this.dirty) {
                    this.passTenDone = true;
                }
            }

            // Pass 11: swipe controller, registered directly.
            if (!this.passElevenDone && this.canSetUp()) {
                if (!this.isControllerAdded(SwipeController.class)) {
                    InspirationComposerAdapter composerAdapter = (InspirationComposerAdapter) Preconditions.checkNotNull((InspirationComposerAdapter) this.composerRef.get());
                    ComposerModelImpl composerModel2 = composerAdapter.getModel();
                    // Only a camera-only model gets the swipe controller, and its stub comes from
                    // the root view.
                    if (ModeUtils.isCameraOnly(composerModel2)) {
                        ViewStub swipeStub = (ViewStub) ViewFinder2.findView((View) Preconditions.checkNotNull((View) this.rootViewRef.get()), 2131299995);
                        APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26272, this.injector);
                        ComposerStateHolder composerHolder = (ComposerStateHolder) Preconditions.checkNotNull((ComposerStateHolder) this.composerRef.get());
                        SwipeController swipeController = new SwipeController(provider, composerHolder, swipeStub);
                        // Registered directly, so it gets ON_FIRST_DRAW and ON_START now but sets
                        // no dirty flag and does not stop the run.
                        registerController(this, swipeController);
                    }
                }
                // Set even when nothing was built. A composer that is not camera-only when this
                // pass first runs therefore never gets a SwipeController from this code.
                this.passElevenDone = true;
            }

            // Pass 12: button visibility.
            if (!this.passTwelveDone && this.canSetUp()) {
                if (!this.isControllerAdded(InspirationButtonVisibilityController.class)) {
                    ServiceLocator.getProvider(26418, this.injector);
                    ViewStub buttonStub = (ViewStub) ViewFinder2.findView((View) Preconditions.checkNotNull((View) this.topViewRef.get()), 2131300201);
                    ViewStubHolder stubHolder = new ViewStubHolder(buttonStub);
                    ComposerStateHolder composerHolder = (ComposerStateHolder) Preconditions.checkNotNull((ComposerStateHolder) this.composerRef.get());
                    // This constructor takes no provider, only the composer and a stub holder from
                    // the top view.
                    InspirationButtonVisibilityController visibilityController = new InspirationButtonVisibilityController(composerHolder, stubHolder);
                    this.addController(visibilityController, false);
                }
                if (!this.dirty) {
                    this.passTwelveDone = true;
                }
            }

            // Pass 13: crop controller; stays pending while it is not shown.
            cropPass:
            if (!this.passThirteenDone && this.canSetUp()) {
                if (!this.isControllerAdded(CropController.class)) {
                    // Cast without checkNotNull, so a cleared reference fails with
                    // NullPointerException at getModel.
                    InspirationComposerAdapter composerAdapter = (InspirationComposerAdapter) this.composerRef.get();
                    ComposerModelImpl composerModel = composerAdapter.getModel();
                    InspirationConfiguration inspConfig = composerModel.getConfiguration().inspirationConfig;
                    Preconditions.checkNotNull(inspConfig);

                    boolean swipeShow = false;
                    // swipeShow is true only when swipe is enabled, ModeSelector.isNotNoneMode is
                    // false and swipe is not hidden. Example: enabled, not-none false and hidden
                    // false give true and build the controller. Hidden true breaks out and the
                    // pass is retried later.
                    if (inspConfig.swipeEnabled && !ModeSelector.isNotNoneMode(composerModel)) {
                        swipeShow = !inspConfig.swipeHidden;
                    }
                    if (!swipeShow) {
                        break cropPass;
                    }
                    APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26432, this.injector);
                    ComposerStateHolder composerHolder = (ComposerStateHolder) Preconditions.checkNotNull((ComposerStateHolder) this.composerRef.get());
                    ViewStubHolder tabBarStubHolder = (ViewStubHolder) Preconditions.checkNotNull((ViewStubHolder) this.stubRef.get());
                    // Wraps the holder from stubRef with a single view id, unlike the two-id
                    // reference of the share button.
                    ViewStubHolder2 effectsTabBarRef = new ViewStubHolder2(tabBarStubHolder, 2131300155);
                    ComposerLogger sessionTracker = this.analyticsHelper;
                    InspirationLogger2 sessionLogger = this.sessionLogger;

                    CropController controller = new CropController(provider, composerHolder, effectsTabBarRef, sessionTracker, sessionLogger);
                    this.addController(controller, false);
                }
                if (!this.dirty) {
                    this.passThirteenDone = true;
                }
            }

            // Pass 14: filter switch; stays pending while its gate is off.
            filterSwitchPass:
            if (!this.passFourteenDone && this.canSetUp()) {
                if (!this.isControllerAdded(FilterSwitchController.class)) {
                    InspirationQuickExperiments exp = (InspirationQuickExperiments) ServiceLocator.lookup(1, 18120, this.injector);
                    GatekeeperStore gs = (GatekeeperStore) ServiceLocator.lookup(1, 41425, exp.injector);
                    // The gate is read through the quick experiments object's injector. While it
                    // is off, the break leaves passFourteenDone unset and the check repeats next
                    // call.
                    if (!gs.checkGate(288750651384491L)) {
                        break filterSwitchPass;
                    }
                    APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26854, this.injector);
                    ComposerStateHolder composerHolder = (ComposerStateHolder) Preconditions.checkNotNull((ComposerStateHolder) this.composerRef.get());
                    FilterSwitchController filterSwitchController = new FilterSwitchController(provider, composerHolder);
                    this.addController(filterSwitchController, false);
                }

                if (!this.dirty) {
                    this.passFourteenDone = true;
                }
            }

            // Pass 15: camera roll, editing tools and preview tools.
            if (!this.passFifteenDone && this.canSetUp()) {
                if (!this.isControllerAdded(EmojiController.class)) {
                    // Keyed on EmojiController only, yet this block builds both the emoji
                    // controller and a CameraRollTrayController. Both are added in this call even
                    // outside post-capture mode, because addController ignores dirty.
                    InspirationComposerAdapter composerAdapter = (InspirationComposerAdapter) Preconditions.checkNotNull((InspirationComposerAdapter) this.composerRef.get());
                    boolean inspirationSupported = InspirationGuard.isMainMode(composerAdapter.getModel());
                    if (inspirationSupported && ((InspirationExperiments) ServiceLocator.lookup(5, 18118, this.injector)).isStoredFlagSix(false)) {
                        APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26824, this.injector);
                        APAProviderShapeMerged cameraProvider = (APAProviderShapeMerged) ServiceLocator.getProvider(26350, this.injector);
                        View rootView = (View) Preconditions.checkNotNull((View) this.rootViewRef.get());
                        // One lazy view reference built from the root view and two ids, shared by
                        // both controllers built below.
                        ViewStubHolder2 cameraContainer = new ViewStubHolder2(rootView, 2131300010, 2131300063);
                        InspirationLogger2 sessionLogger = this.sessionLogger;
                        ComposerLogger sessionTracker = this.analyticsHelper;
                        PermissionRequester compositionState = this.compositionState;
                        EmojiListener emojiListener = new EmojiListener(this);
                        // The emoji controller is built with the second provider, cameraProvider.
                        // The first provider goes to the gallery controller.
                        EmojiController emojiController = new EmojiController(cameraProvider, composerAdapter, sessionLogger, sessionTracker, cameraContainer, compositionState, emojiListener);
                        this.addController(emojiController, false);

                        APAProviderShapeMerged carProvider = (APAProviderShapeMerged) ServiceLocator.getProvider(26986, this.injector);
                        PermissionRequester compositionState2 = this.compositionState;
                        ArViewController inputController = (ArViewController) Preconditions.checkNotNull((ArViewController) this.inputRef.get());
                        View topView = (View) Preconditions.checkNotNull((View) this.topViewRef.get());
                        ButtonState buttonState = new ButtonState();
                        MediaPickerCount gestureHelper = this.gestureHelper;
                        ToolbarHelper toolbarHelper = this.toolbarHelper;
                        ComposerLogger sessionTracker2 = this.analyticsHelper;
                        InspirationLogger2 sessionLogger2 = this.sessionLogger;
                        PermissionRequester compositionState3 = this.compositionState;
                        ArViewController inputController2 = (ArViewController) Preconditions.checkNotNull((ArViewController) this.inputRef.get());
                        MediaPickerCount gestureHelper2 = this.gestureHelper;
                        ToolbarHelper toolbarHelper2 = this.toolbarHelper;
                        // The gallery controller is not added itself. It only reaches the tray
                        // controller as an argument, together with fresh ButtonState and DragState
                        // objects.
                        InspirationGalleryController2 galleryController = new InspirationGalleryController2(provider, composerAdapter, sessionTracker2, sessionLogger2, compositionState3, inputController2, gestureHelper2, toolbarHelper2);
                        CameraRollTrayController trayController = new CameraRollTrayController(carProvider, composerAdapter, compositionState2, inputController, topView, cameraContainer, buttonState, gestureHelper, new DragState(), galleryController);
                        this.addController(trayController, false);
                    }
                }
                InspirationComposerAdapter composerAdapter = (InspirationComposerAdapter) Preconditions.checkNotNull((InspirationComposerAdapter) this.composerRef.get());
                // Read once and shared by the remaining checks of this pass, so they all test the
                // same model instance.
                ComposerModelImpl composerModel = composerAdapter.getModel();

                if (!this.isControllerAdded(CameraAudioController.class)) {
                    // Built whenever setup can continue and none exists. It receives two callbacks
                    // on this initializer and a Context taken from its provider.
                    APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26249, this.injector);
                    ArViewController inputController = (ArViewController) Preconditions.checkNotNull((ArViewController) this.inputRef.get());
                    ViewStub overlayStub = (ViewStub) ViewFinder2.findView((View) Preconditions.checkNotNull((View) this.overlayViewRef.get()), 2131305045);
                    InspirationLogger2 sessionLogger = this.sessionLogger;
                    CallbackA listener = new CallbackA(this);
                    CallbackB listenerB = new CallbackB(this);
                    Context context = ContextProvider.getContext(provider);
                    CameraAudioController audioController = new CameraAudioController(provider, inputController, composerAdapter, overlayStub, sessionLogger, listener, listenerB, context);
                    this.addController(audioController, false);
                }

                if (!this.isControllerAdded(CardOutOverlay.class)) {
                    // Also built without any further condition, from the composer adapter and the
                    // input controller only.
                    APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26691, this.injector);
                    ArViewController inputController = (ArViewController) Preconditions.checkNotNull((ArViewController) this.inputRef.get());
                    CardOutOverlay cardOutOverlay = new CardOutOverlay(provider, composerAdapter, inputController);
                    this.addController(cardOutOverlay, false);
                }

                // Per call, only one of CameraZoomController and BrushController is considered, chosen
                // by the sticker tool experiment; both get the same root stub. If the experiment
                // is on and a CameraZoomController exists, no BrushController is built.
                if (((InspirationQuickExperiments) ServiceLocator.lookup(1, 18120, this.injector)).isStickerToolEnabled()) {
                    if (!this.isControllerAdded(CameraZoomController.class)) {
                        ViewStub stub = (ViewStub) ViewFinder2.findView((View) Preconditions.checkNotNull((View) this.rootViewRef.get()), 2131301248);
                        ViewStub stub2 = (ViewStub) ViewFinder2.findView((View) Preconditions.checkNotNull((View) this.overlayViewRef.get()), 2131298203);
                        APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(27207, this.injector);
                        ArViewController inputController = (ArViewController) Preconditions.checkNotNull((ArViewController) this.inputRef.get());
                        InspirationLogger2 sessionLogger = this.sessionLogger;
                        CameraZoomController zoomController = new CameraZoomController(provider, inputController, composerAdapter, stub2, stub, sessionLogger);
                        this.addController(zoomController, false);
                    }
                } else if (!this.isControllerAdded(BrushController.class)) {
                    ViewStub stub = (ViewStub) ViewFinder2.findView((View) Preconditions.checkNotNull((View) this.rootViewRef.get()), 2131301248);
                    ViewStub stub2 = (ViewStub) ViewFinder2.findView((View) Preconditions.checkNotNull((View) this.overlayViewRef.get()), 2131298287);
                    APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26617, this.injector);
                    ArViewController inputController = (ArViewController) Preconditions.checkNotNull((ArViewController) this.inputRef.get());
                    InspirationLogger2 sessionLogger = this.sessionLogger;
                    BrushController brushController = new BrushController(provider, inputController, composerAdapter, stub2, stub, sessionLogger);
                    this.addController(brushController, false);
                }
                if (((InspirationExperiments) ServiceLocator.lookup(5, 18118, this.injector)).isConfigFlagOne()) {
                    if (!this.isControllerAdded(PaletteController.class)) {
                        APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26825, this.injector);
                        ArViewController inputController = (ArViewController) Preconditions.checkNotNull((ArViewController) this.inputRef.get());
                        ViewStub overlayStub = (ViewStub) ViewFinder2.findView((View) Preconditions.checkNotNull((View) this.overlayViewRef.get()), 2131300001);
                        InspirationLogger2 sessionLogger = this.sessionLogger;
                        ToolHost overlayHost = this.overlayHost;
                        // Receives overlayHost, whose target is set only when the SwitchToggle
                        // below is built. Outside post-capture mode, adding the palette sets
                        // dirty, so the toggle and that target come in a later call.
                        PaletteController paletteController = new PaletteController(provider, inputController, composerAdapter, overlayStub, sessionLogger, overlayHost);
                        this.addController(paletteController, false);
                    }
                    if (!this.isControllerAdded(SwitchToggle.class)) {
                        APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26738, this.injector);

                        ViewStub toggleStub = (ViewStub) ViewFinder2.findView((View) Preconditions.checkNotNull((View) this.rootViewRef.get()), 2131300000);
                        ViewStubHolder toggleStubHolder = new ViewStubHolder(toggleStub);

                        ArViewController inputController = (ArViewController) Preconditions.checkNotNull((ArViewController) this.inputRef.get());
                        ViewStubHolder footerStubHolder = (ViewStubHolder) Preconditions.checkNotNull(this.footerStubHolder);
                        SwitchToggle toggle = new SwitchToggle(provider, composerAdapter, toggleStubHolder, inputController, footerStubHolder);
                        this.addController(toggle, false);
                        // Both hosts point at this same toggle instance.
                        this.stickerHost.target = toggle;
                        this.overlayHost.target = toggle;
                    }
                }

                if (((InspirationExperiments) ServiceLocator.lookup(5, 18118, this.injector)).isConfigFlagFive()) {
                    // Under flag five, flag twenty-two chooses LyricsStickerController. Otherwise
                    // StickerSettingsController is considered.
                    if (((InspirationExperiments) ServiceLocator.lookup(5, 18118, this.injector)).isConfigFlagTwentyTwo()) {
                        if (!this.isControllerAdded(LyricsStickerController.class)) {
                            APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26632, this.injector);
                            ArViewController inputController = (ArViewController) Preconditions.checkNotNull((ArViewController) this.inputRef.get());
                            ViewStub overlayStub = (ViewStub) ViewFinder2.findView((View) Preconditions.checkNotNull((View) this.overlayViewRef.get()), 2131301263);
                            InspirationLogger2 sessionLogger = this.sessionLogger;
                            LyricsStickerController lyricsController = new LyricsStickerController(provider, inputController, composerAdapter, overlayStub, sessionLogger);
                            this.addController(lyricsController, false);
                        }
                    } else if (!this.isControllerAdded(StickerSettingsController.class)) {
                        APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26337, this.injector);
                        ArViewController inputController = (ArViewController) Preconditions.checkNotNull((ArViewController) this.inputRef.get());
                        ViewStub overlayStub = (ViewStub) ViewFinder2.findView((View) Preconditions.checkNotNull((View) this.overlayViewRef.get()), 2131304525);
                        InspirationLogger2 sessionLogger = this.sessionLogger;
                        StickerSettingsController stickerSettingsController = new StickerSettingsController(provider, inputController, composerAdapter, overlayStub, sessionLogger);
                        this.addController(stickerSettingsController, false);
                    }
                }

                if (!this.isControllerAdded(LayerController.class) && ((InspirationExperiments) ServiceLocator.lookup(5, 18118, this.injector)).isComposerPageTarget(composerModel)) {
                    ViewStub overlayStub = (ViewStub) ViewFinder2.findView((View) Preconditions.checkNotNull((View) this.overlayViewRef.get()), 2131302073);
                    APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26614, this.injector);
                    ArViewController inputController = (ArViewController) Preconditions.checkNotNull((ArViewController) this.inputRef.get());
                    InspirationLogger2 sessionLogger = this.sessionLogger;
                    // Two more providers wrap the first with different fixed keys, and all three
                    // go to the constructor.
                    APAProviderShapeMerged provider1005 = new APAProviderShapeMerged(provider, 1005);
                    APAProviderShapeMerged provider1120 = new APAProviderShapeMerged(provider, 1120);
                    LayerController layerController = new LayerController(provider, inputController, composerAdapter, sessionLogger, overlayStub, provider1005, provider1120);
                    this.addController(layerController, false);
                }

                // Needs main mode and a gate resolved through the experiments object's injector.
                // The presenter gets a GuideListener on this initializer.
                if (!this.isControllerAdded(InspirationVideoTrayPresenter.class) && InspirationGuard.isMainMode(composerModel)
                        && ((GatekeeperStore) ServiceLocator.lookup(0, 41425, ((InspirationExperiments) ServiceLocator.lookup(5, 18118, this.injector)).injector)).checkGate(288372694327771L)) {
                    APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(27148, this.injector);
                    ArViewController inputController = (ArViewController) Preconditions.checkNotNull((ArViewController) this.inputRef.get());
                    InspirationLogger2 sessionLogger = this.sessionLogger;
                    ComposerLogger sessionTracker = this.analyticsHelper;
                    ViewStub flipStub = (ViewStub) ViewFinder2.findView((View) Preconditions.checkNotNull((View) this.overlayViewRef.get()), 2131296559);
                    ContentViewBase contentViewBase = (ContentViewBase) Preconditions.checkNotNull((ContentViewBase) this.rootViewRef.get());
                    GuideListener guideListener = new GuideListener(this);
                    InspirationVideoTrayPresenter trayPresenter = new InspirationVideoTrayPresenter(provider, composerAdapter, inputController, sessionLogger, sessionTracker, flipStub, contentViewBase, guideListener);
                    this.addController(trayPresenter, false);
                }

                // Needs both composer music and the music picker to be enabled. Its footer holder
                // is passed without a null check.
                if (!this.isControllerAdded(CountdownController.class) && ((MusicPickerConfig) ServiceLocator.lookup(3, 49229, this.injector)).isComposerMusicEnabled()
                        && ((MusicPickerConfig) ServiceLocator.lookup(3, 49229, this.injector)).isMusicPickerEnabled()) {
                    ViewStub stub = (ViewStub) ViewFinder2.findView((View) Preconditions.checkNotNull((View) this.overlayViewRef.get()), 2131301164);
                    APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26368, this.injector);
                    ViewStubHolder footerHolder = this.footerStubHolder;
                    ArViewController inputController = (ArViewController) Preconditions.checkNotNull((ArViewController) this.inputRef.get());
                    InspirationLogger2 sessionLogger = this.sessionLogger;
                    CountdownListener listener = new CountdownListener(this);
                    CountdownController countdownController = new CountdownController(provider, composerAdapter, footerHolder, stub, inputController, sessionLogger, listener);
                    this.addController(countdownController, false);
                }

                if (!this.isControllerAdded(MusicBottomTrayController.class) && ((MusicPickerConfig) ServiceLocator.lookup(3, 49229, this.injector)).isComposerMusicEnabled()) {
                    ViewStub stub = (ViewStub) ViewFinder2.findView((View) Preconditions.checkNotNull((View) this.overlayViewRef.get()), 2131301172);
                    // Called under the same music check that getOrCreateCameraBridge makes, so
                    // cameraBridge is normally set when read below.
                    this.getOrCreateCameraBridge();
                    APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(27014, this.injector);
                    MusicPickerController cameraBridge = this.cameraBridge;
                    ArViewController inputController = (ArViewController) Preconditions.checkNotNull((ArViewController) this.inputRef.get());
                    ComposerLogger sessionTracker = this.analyticsHelper;
                    InspirationLogger2 sessionLogger = this.sessionLogger;
                    CameraZoomDelegateB zoomDelegate = new CameraZoomDelegateB(this);
                    MusicBottomTrayController trayController = new MusicBottomTrayController(provider, cameraBridge, inputController, composerAdapter, sessionTracker, sessionLogger, stub, zoomDelegate);
                    this.addController(trayController, false);
                }

                if (!this.isControllerAdded(MusicEditingBottomTrayController.class) && ((MusicPickerConfig) ServiceLocator.lookup(3, 49229, this.injector)).isComposerMusicEnabled()) {
                    ViewStub overlayStub = (ViewStub) ViewFinder2.findView((View) Preconditions.checkNotNull((View) this.overlayViewRef.get()), 2131301163);
                    APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26712, this.injector);
                    ArViewController inputController = (ArViewController) Preconditions.checkNotNull((ArViewController) this.inputRef.get());
                    InspirationLogger2 sessionLogger = this.sessionLogger;
                    // The editing tray gets its own zoom delegate and no MusicPickerController.
                    CameraZoomDelegateA zoomDelegate = new CameraZoomDelegateA(this);
                    MusicEditingBottomTrayController musicEditingBottomTrayController = new MusicEditingBottomTrayController(provider, inputController, composerAdapter, sessionLogger, overlayStub, zoomDelegate);
                    this.addController(musicEditingBottomTrayController, false);
                }

                if (!this.isControllerAdded(DrawController.class) && ((InspirationQuickExperiments) ServiceLocator.lookup(1, 18120, this.injector)).isBooleanEnabledI(false)) {
                    APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26641, this.injector);
                    ArViewController inputController = (ArViewController) Preconditions.checkNotNull((ArViewController) this.inputRef.get());
                    ViewStub overlayStub = (ViewStub) ViewFinder2.findView((View) Preconditions.checkNotNull((View) this.overlayViewRef.get()), 2131298317);
                    InspirationLogger2 sessionLogger = this.sessionLogger;
                    DrawController drawController = new DrawController(provider, inputController, composerAdapter, overlayStub, sessionLogger);
                    this.addController(drawController, false);
                }

                // Needs exposure flag C. It shares the auxRef stub holder with EffectsIconHolder
                // and gets a SelfieListener on this initializer.
                if (!this.isControllerAdded(SelfieController.class) && ((ExposureGate) ServiceLocator.lookup(4, 18013, this.injector)).isFlagC()) {
                    ViewStub selfieStub = (ViewStub) ViewFinder2.findView((View) Preconditions.checkNotNull((View) this.overlayViewRef.get()), 2131305030);

                    APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26730, this.injector);

                    ArViewController inputController = (ArViewController) Preconditions.checkNotNull((ArViewController) this.inputRef.get());

                    ComposerLogger sessionTracker = this.analyticsHelper;
                    InspirationLogger2 inspirationLogger2 = this.sessionLogger;

                    ViewStubHolder auxStubHolder = (ViewStubHolder) Preconditions.checkNotNull((ViewStubHolder) this.auxRef.get());

                    SelfieListener selfieListener = new SelfieListener(this);
                    SelfieController selfieController = new SelfieController(provider, inputController, composerAdapter, sessionTracker, inspirationLogger2, selfieStub, auxStubHolder, selfieListener);
                    this.addController(selfieController, false);
                }

                // The gate value is cast to int and must exceed 1. Example: 2 builds the
                // controller, while 0 or 1 does not.
                if (!this.isControllerAdded(TaggingViewController.class)
                        && (int) ((GatekeeperStore) ServiceLocator.lookup(0, 41425, ((InspirationExperiments) ServiceLocator.lookup(5, 18118, this.injector)).injector)).getGateInt(566291438110255L) > 1) {
                    APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(27075, this.injector);
                    ArViewController inputController = (ArViewController) Preconditions.checkNotNull((ArViewController) this.inputRef.get());
                    InspirationLogger2 sessionLogger = this.sessionLogger;
                    ViewStub overlayStub = (ViewStub) ViewFinder2.findView((View) Preconditions.checkNotNull((View) this.overlayViewRef.get()), 2131304234);
                    TaggingViewController taggingViewController = new TaggingViewController(provider, composerAdapter, inputController, sessionLogger, overlayStub);
                    this.addController(taggingViewController, false);
                }

                // The display mode test runs before the class check. The image container comes
                // from secondaryStubRef with one id.
                if (InspirationGuard.hasDisplayMode(composerModel) && !this.isControllerAdded(ThumbnailController.class)) {
                    APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26501, this.injector);
                    ViewStubHolder secondaryStubHolder = (ViewStubHolder) Preconditions.checkNotNull((ViewStubHolder) this.secondaryStubRef.get());
                    ViewStubHolder2 imageContainer = new ViewStubHolder2(secondaryStubHolder, 2131299990);

                    ArViewController inputController = (ArViewController) Preconditions.checkNotNull((ArViewController) this.inputRef.get());
                    InspirationLogger2 sessionLogger = this.sessionLogger;
                    ViewStubHolder footerStubHolder = this.footerStubHolder;

                    ThumbnailController thumbnailController = new ThumbnailController(provider, inputController, composerAdapter, imageContainer, sessionLogger, footerStubHolder);
                    this.addController(thumbnailController, false);
                }

                if (!this.isControllerAdded(OverlayAlignController.class)) {
                    // The experiments and the gate for alignment are resolved through ModeConfig's
                    // injector instead of this.injector.
                    ModeConfig modeConfig = (ModeConfig) ServiceLocator.lookup(7, 18061, this.injector);
                    boolean alignEnabled = false;
                    // alignEnabled stays false unless the model is in overlay align mode and
                    // experiment A is on. Then the gate, with its default, decides.
                    if (ComposerEventDispatcher.isOverlayAlignMode(composerModel) && ((InspirationExperiments) ServiceLocator.lookup(3, 18118, modeConfig.injector)).isBooleanEnabledA(false)) {
                        GatekeeperStore gs = (GatekeeperStore) ServiceLocator.lookup(0, 41425, ((InspirationExperiments) ServiceLocator.lookup(3, 18118, modeConfig.injector)).injector);
                        alignEnabled = gs.checkGateWithDefault(285851549177553L, ConfigDefaults.DEFAULT_VALUE);
                    }

                    if (alignEnabled) {
                        APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26276, this.injector);
                        View overlayRoot = (View) Preconditions.checkNotNull((View) this.overlayViewRef.get());
                        InspirationLogger2 sessionLogger = this.sessionLogger;
                        ArViewController inputController = (ArViewController) Preconditions.checkNotNull((ArViewController) this.inputRef.get());
                        ViewStubHolder footerStubHolder = this.footerStubHolder;

                        OverlayAlignController alignController = new OverlayAlignController(provider, composerAdapter, overlayRoot, sessionLogger, inputController, footerStubHolder);
                        this.addController(alignController, false);
                    }
                }
                // Only one preview tool type is considered per call: PreviewToolController when
                // the model is not preview-only and experiment D is on, otherwise
                // PreviewToolFallback. Building either sets overlayReady, which ends all further
                // setup, so the choice made first is final.
                if (!ModeUtils.isPreviewOnly(composerModel) && ((InspirationQuickExperiments) ServiceLocator.lookup(1, 18120, this.injector)).isBooleanEnabledD(false)) {
                    if (!this.isControllerAdded(PreviewToolController.class)) {
                        APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26815, this.injector);
                        // Runs before cameraBridge is read. With composer music off the bridge
                        // stays null, and null is what the preview tool receives.
                        this.getOrCreateCameraBridge();
                        ArViewController inputController = (ArViewController) Preconditions.checkNotNull((ArViewController) this.inputRef.get());
                        ComposerLogger sessionTracker = this.analyticsHelper;
                        InspirationLogger2 sessionLogger = this.sessionLogger;
                        View overlayRoot = (View) Preconditions.checkNotNull((View) this.overlayViewRef.get());
                        ViewStubHolder footerStubHolder = (ViewStubHolder) Preconditions.checkNotNull(this.footerStubHolder);
                        PermissionRequester compositionState = this.compositionState;
                        MediaPickerCount gestureHelper = this.gestureHelper;
                        MusicPickerController cameraBridge = this.cameraBridge;
                        APAProviderShapeMerged provider1005 = new APAProviderShapeMerged(provider, 1005);
                        PreviewToolController previewToolController = new PreviewToolController(provider, inputController, composerAdapter, sessionTracker, sessionLogger, overlayRoot, footerStubHolder, compositionState, gestureHelper, cameraBridge, provider1005);
                        this.addController(previewToolController, false);
                        // Ends setup: from now on scheduleUpdate and setupControllers return at
                        // their first check.
                        this.overlayReady = true;
                    }
                } else if (!this.isControllerAdded(PreviewToolFallback.class)) {
                    APAProviderShapeMerged provider = (APAProviderShapeMerged) ServiceLocator.getProvider(26546, this.injector);
                    // Same bridge handling as the branch above, so the fallback gets the shared
                    // music picker or null.
                    this.getOrCreateCameraBridge();
                    ArViewController inputController = (ArViewController) Preconditions.checkNotNull((ArViewController) this.inputRef.get());
                    ComposerLogger sessionTracker = this.analyticsHelper;
                    InspirationLogger2 sessionLogger = this.sessionLogger;
                    View overlayRoot = (View) Preconditions.checkNotNull((View) this.overlayViewRef.get());
                    ViewStubHolder footerStubHolder = (ViewStubHolder) Preconditions.checkNotNull(this.footerStubHolder);
                    PermissionRequester compositionState = this.compositionState;
                    MediaPickerCount gestureHelper = this.gestureHelper;
                    MusicPickerController cameraBridge = this.cameraBridge;
                    APAProviderShapeMerged provider1005 = new APAProviderShapeMerged(provider, 1005);
                    PreviewToolFallback previewToolFallback = new PreviewToolFallback(provider, inputController, composerAdapter, sessionTracker, sessionLogger, overlayRoot, footerStubHolder, compositionState, gestureHelper, cameraBridge, provider1005);
                    this.addController(previewToolFallback, false);
                    // The fallback marks setup finished exactly as the full preview tool does.
                    this.overlayReady = true;
                }

                // After a preview tool has been added, dirty is true and this flag stays unset.
                // From then on overlayReady alone keeps later calls out.
                if (!this.dirty) {
                    this.passFifteenDone = true;
                }
            }
        }
    }
}
