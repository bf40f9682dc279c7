package app.livingroom;

import android.content.Context;
import android.view.ViewStub;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationSwipeablePreviewState;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.lang.ref.WeakReference;
import java.util.BitSet;

/**
 * Shows the camera-roll swipeable preview in a stub view and schedules a delayed check that
 * updates the preview state.
 */
public final class SwipeablePreviewController implements AttachmentHost {
    public final WeakReference hostReference;
    private Logger3 logTag;
    public final ViewStubHolder previewStub;
    public ScopeSnapshot injector;
    public Runnable previewRunnable;
    public ObjectPool2 previewHolder;
    /**
     * The component is built only on the first lifecycle event handled by case 3.
     */
    private boolean needsInitialBind = true;

    public SwipeablePreviewController(InjectorContext injectorContext,
            ComposerStateHolder host, ViewStub container) {
        ScopeSnapshot injector = new ScopeSnapshot(8, injectorContext);
        this.injector = injector;
        Preconditions.checkNotNull(host);
        this.hostReference = new WeakReference<>(host);
        this.previewStub = new ViewStubHolder(container);
    }

    /**
     * Creates the tag on first use and returns the same instance after that.
     */
    public static Logger3 getLogTag(SwipeablePreviewController controller) {
        if (controller.logTag == null) {
            controller.logTag = new Logger3("SwipeablePreview");
        }
        return controller.logTag;
    }

    /**
     * Reschedules the preview check. The pending runnable is removed first, so at most one is
     * queued. The delay is an int read from the gatekeeper store, and its key depends on
     * showAggressively.
     */
    public static void schedulePreviewCheck(SwipeablePreviewController controller, boolean showAggressively) {
        LithoView previewView = (LithoView) controller.previewStub.getView();
        if (controller.previewRunnable == null) {
            controller.previewRunnable = new SwipeablePreviewRunnable(controller);
        }
        previewView.removeCallbacks(controller.previewRunnable);
        long key = showAggressively ? 567326526080808L : 567326526015271L;
        LithoView delayedView = (LithoView) controller.previewStub.getView();
        if (controller.previewRunnable == null) {
            controller.previewRunnable = new SwipeablePreviewRunnable(controller);
        }
        Runnable runnable = controller.previewRunnable;
        InspirationExperiments impl =
                (InspirationExperiments) ServiceLocator.get(4, 18118, controller.injector);
        delayedView.postDelayed(runnable,
                ((GatekeeperStore)
                        ServiceLocator.get(0, 41425, impl.injectorContext)).getInt(key));
    }

    /**
     * Eligible only when the preview is neither loading nor dismissed and the composer mode is
     * NO_FORMAT_IN_PROCESS. That is the mode a gallery pick sets when the boomerang conditions
     * fail.
     */
    public static boolean isPreviewEligible(SessionIdProvider2 model) {
        ComposerModelImpl composerModel = (ComposerModelImpl) model;
        InspirationSwipeablePreviewState previewState = composerModel.getSwipeablePreviewState();
        return !previewState.isLoading && !previewState.isDismissed && composerModel
                .getInspirationState().getComposerMode() == ComposerMode.NO_FORMAT_IN_PROCESS;
    }

    @Override
    public final void onLifecycleEvent(ComposerEvent event) {
        // Dispatches on the enum ordinal, so reordering ComposerEvent constants changes which
        // events reach these cases.
        switch (event.ordinal()) {
            case 3:
                if (this.needsInitialBind) {
                    this.needsInitialBind = false;
                    Object composerHost = this.hostReference.get();
                    Preconditions.checkNotNull(composerHost);
                    SessionIdProvider2 model =
                            (SessionIdProvider2) ((ComposerHost2) composerHost).getComposerModel();
                    VideoPlaybackManager videoPlaybackManager =
                            (VideoPlaybackManager) ServiceLocator.get(5, 17711, this.injector);
                    ComposerModelImpl
                            composerModel = (ComposerModelImpl) model;
                    InspirationSwipeablePreviewState previewState =
                            composerModel.getSwipeablePreviewState();
                    // The playback flag is copied from the model before the current item is
                    // updated. NO_POSITION means there is nothing to update.
                    videoPlaybackManager.playbackEnabled =
                            previewState.playbackEnabled;
                    int position = videoPlaybackManager.currentPosition;
                    if (position != VideoPlaybackManager.NO_POSITION) {
                        VideoPlaybackManager.updateItemPlayback(videoPlaybackManager, true,
                                position);
                    }
                    LithoView cameraRollView =
                            (LithoView) this.previewStub.getView();
                    // Each required prop sets its own bit, 0 to 9, in the builder's BitSet. Props
                    // set without a bit are optional. A new required prop needs its own bit and a
                    // higher count in checkRequired.
                    ComponentBuilderCBuilderShape1_0S0300000 builder1 =
                            CameraRollComponent.createComponent(
                                    ((LithoView) this.previewStub.getView()).A0K);
                    ScopeSnapshot impl = this.injector;
                    PermissionChecker permissionChecker =
                            ((PermissionManager) ServiceLocator.get(1, 10195, impl))
                                    .createChecker(
                                            (Context) ServiceLocator.get(0, 41360, impl));
                    ((CameraRollComponent) builder1.A02).permissionChecker =
                            permissionChecker;
                    ((BitSet) builder1.A00).set(5);
                    String sessionId = model.getSessionId();
                    ((CameraRollComponent) builder1.A02).selectedFolderId = sessionId;
                    ((BitSet) builder1.A00).set(8);
                    Integer shown2 = VisibilityState2.DEFAULT_INDEX;
                    ((CameraRollComponent) builder1.A02).selectedFolderIndex = shown2;
                    ((BitSet) builder1.A00).set(9);
                    ((CameraRollComponent) builder1.A02).ttrcTracker = null;
                    ((BitSet) builder1.A00).set(1);
                    ImmutableMap cellStyle =
                            ImmutableMap.of();
                    CellStyleModel cellStyleModel =
                            new CellStyleModel((ImmutableMap) cellStyle, (ImmutableMap) cellStyle);
                    ((CameraRollComponent) builder1.A02).cellStyle = cellStyleModel;
                    ((BitSet) builder1.A00).set(2);
                    ((CameraRollComponent) builder1.A02).headerStyle = null;
                    ((BitSet) builder1.A00).set(3);
                    PreviewLayoutConfig previewLayoutConfig =
                            new PreviewLayoutConfig(this);
                    ((CameraRollComponent) builder1.A02).layoutConfig =
                            previewLayoutConfig;
                    ((BitSet) builder1.A00).set(4);
                    int maxItems =
                            ((Config2) ServiceLocator.get(2, 18066, this.injector)).getMaxItems();
                    ((CameraRollComponent) builder1.A02).maxItems = maxItems;
                    ((BitSet) builder1.A00).set(6);
                    ImmutableMap sectionLength =
                            ImmutableMap.of();
                    ((CameraRollComponent) builder1.A02).sectionMap =
                            (ImmutableMap) sectionLength;
                    ((BitSet) builder1.A00).set(7);
                    SwipeablePreviewListener swipeablePreviewListener =
                            new SwipeablePreviewListener(this);
                    ((CameraRollComponent) builder1.A02).callback =
                            swipeablePreviewListener;
                    ((BitSet) builder1.A00).set(0);

                    ((CameraRollComponent) builder1.A02).hasHeader = true;
                    ((CameraRollComponent) builder1.A02).isCompact = true;
                    ((CameraRollComponent) builder1.A02).gridColumns = 1;
                    ((CameraRollComponent) builder1.A02).itemSpacing = 2;
                    ((CameraRollComponent) builder1.A02).showMediaHeader = true;
                    ((CameraRollComponent) builder1.A02).spacing = 2;
                    ((CameraRollComponent) builder1.A02).pageLimit = 10;
                    ((CameraRollComponent) builder1.A02).carouselItemCount = 1;
                    ((CameraRollComponent) builder1.A02).scrollIndex =
                            previewState.scrollIndex;
                    ((CameraRollComponent) builder1.A02).useRecyclerPool = true;
                    ((CameraRollComponent) builder1.A02).showHeaderGrid = true;
                    ((CameraRollComponent) builder1.A02).showAlbumsScroll = true;
                    ((CameraRollComponent) builder1.A02).showBottomBar = true;
                    ((CameraRollComponent) builder1.A02).mediaType =
                            MediaQueryType.PHOTO_AND_VIDEO_EXCLUDING_GIFS_AND_DNG;
                    ((LayoutBuilder2) builder1).setWidthPercent(100.0F);
                    ((LayoutBuilder2) builder1).setFlexGrow(1.0F);
                    // Checks that all 10 required bits are set before the component goes to the
                    // view.
                    LayoutBuilder2.checkRequired(10, (BitSet) builder1.A00,
                            (String[]) builder1.A01);
                    cameraRollView.setComponent((CameraRollComponent) builder1.A02);
                    return;
                }
                break;
            case 11:
                // Cancels a pending check only when the stub is inflated and a runnable exists.
                // Otherwise nothing is queued on the view.
                if (!this.previewStub.isInflated() || this.previewRunnable == null) {
                    break;
                } else {
                    ((LithoView) this.previewStub.getView())
                            .removeCallbacks(this.previewRunnable);
                    return;
                }
            default:
                break;
        }
    }

    @Override
    public final void onComposerModelChanged(Object oldModel, Object newModel) {
        // The new state is read from the host rather than from newModel. A layout change clears
        // the view's tree and resets the stub. Otherwise only a change in playbackEnabled is acted
        // on.
        SessionIdProvider2 oldState = (SessionIdProvider2) oldModel;
        Object composerHost = this.hostReference.get();
        Preconditions.checkNotNull(composerHost);
        SessionIdProvider2 newState = (SessionIdProvider2) ((ComposerHost2) composerHost).getComposerModel();
        ComposerModelImpl impl = (ComposerModelImpl) oldState;
        if (ComposerEventDispatcher.hasLayoutChanged(impl,
                (ComposerModelImpl) newState)) {
            ((LithoView) this.previewStub.getView()).setComponentTree(null);
            this.previewStub.reset();
        } else if (impl.getSwipeablePreviewState().playbackEnabled != ((ComposerModelImpl) newState)
                .getSwipeablePreviewState().playbackEnabled) {
            VideoPlaybackManager manager =
                    (VideoPlaybackManager) ServiceLocator.get(5, 17711, this.injector);
            boolean playbackEnabled = ((ComposerModelImpl) newState)
                    .getSwipeablePreviewState().playbackEnabled;
            manager.playbackEnabled = playbackEnabled;
            int position = manager.currentPosition;
            if (position != VideoPlaybackManager.NO_POSITION) {
                VideoPlaybackManager.updateItemPlayback(manager, true, position);
            }
        }
    }
}
