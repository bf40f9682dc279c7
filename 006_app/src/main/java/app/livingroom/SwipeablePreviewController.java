/*
 * Drives a swipeable camera-roll preview strip held in a view stub. The first event with ordinal 3
 * binds a one-row CameraRollComponent and syncs video playback with the model; the event with
 * ordinal 11 cancels any pending check. schedulePreviewCheck posts one shared
 * SwipeablePreviewRunnable on the preview view with a delay read from a config key. That runnable
 * re-checks eligibility and reschedules itself while the preview loads. Model changes either tear
 * the preview down on dismissal or push a changed playback flag to the playback manager.
 */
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

public final class SwipeablePreviewController implements AttachmentHost {
    public final WeakReference hostReference;
    /**
     * Created lazily by getLogTag and shared by every preview state update the runnable makes.
     */
    private Logger3 logTag;
    public final ViewStubHolder previewStub;
    public ScopeSnapshot injector;
    /**
     * One runnable instance is reused so removeCallbacks can cancel whatever was posted earlier.
     */
    public Runnable previewRunnable;
    /**
     * True until the first ordinal-3 event; later ones fall through to break without rebinding.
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

    public static Logger3 getLogTag(SwipeablePreviewController controller) {
        if (controller.logTag == null) {
            controller.logTag = new Logger3("SwipeablePreview");
        }
        return controller.logTag;
    }

    /**
     * Cancels any earlier posting before posting again, so at most one check is pending on the
     * preview view.
     */
    public static void schedulePreviewCheck(SwipeablePreviewController controller, boolean showAggressively) {
        LithoView previewView = (LithoView) controller.previewStub.getView();
        if (controller.previewRunnable == null) {
            controller.previewRunnable = new SwipeablePreviewRunnable(controller);
        }
        previewView.removeCallbacks(controller.previewRunnable);
        // The flag only chooses which config key supplies the delay in milliseconds.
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
     * True only when the preview is neither loading nor dismissed and the mode is
     * NO_FORMAT_IN_PROCESS. A loading preview is ineligible whatever the mode, and so is a
     * composer whose gallery pick set HOMEBASE_BOOMERANG.
     */
    public static boolean isPreviewEligible(SessionIdProvider2 model) {
        ComposerModelImpl composerModel = (ComposerModelImpl) model;
        InspirationSwipeablePreviewState previewState = composerModel.getSwipeablePreviewState();
        return !previewState.isLoading && !previewState.isDismissed && composerModel
                .getInspirationState().getComposerMode() == ComposerMode.NO_FORMAT_IN_PROCESS;
    }

    @Override
    public final void onComposerEvent(ComposerEvent event) {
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
                    // The manager takes the model's playback flag before the view exists. An item
                    // already at a known position is updated at once.
                    videoPlaybackManager.playbackEnabled =
                            previewState.playbackEnabled;
                    int position = videoPlaybackManager.currentPosition;
                    if (position != VideoPlaybackManager.NO_POSITION) {
                        VideoPlaybackManager.updateItemPlayback(videoPlaybackManager, true,
                                position);
                    }
                    LithoView cameraRollView =
                            (LithoView) this.previewStub.getView();
                    // The preview is a one-row strip of the camera roll without a header, paged
                    // an item at a time and opened at the preview's scroll index.
                    ComponentBuilderCBuilderShape1_0S0300000 builder =
                            CameraRollComponent.create(cameraRollView.A0K);
                    CameraRollComponent grid = (CameraRollComponent) builder.A02;
                    ScopeSnapshot impl = this.injector;
                    grid.injector = impl;
                    // The permission checker is built with the Android Context from the same
                    // injector scope.
                    grid.permissionChecker = ((PermissionManager) ServiceLocator.get(1, 10195, impl))
                            .createChecker((Context) ServiceLocator.get(0, 41360, impl));
                    grid.sessionId = model.getSessionId();
                    grid.pickerSource = VisibilityState2.DEFAULT_INDEX;
                    grid.ttrcTracker = null;
                    grid.loadParams = ImmutableMap.of();
                    grid.loggingExtras = ImmutableMap.of();
                    // The selection limit comes from the config service, not from the preview
                    // state.
                    grid.maxSelectionCount = ((Config2) ServiceLocator.get(2, 18066, this.injector)).getMaxItems();
                    grid.cameraRollCallback = new SwipeablePreviewListener(this);
                    grid.hideHeader = true;
                    grid.isHorizontalLayout = true;
                    grid.pagingEnabled = true;
                    grid.gridColumns = 1;
                    grid.framePadding = 2;
                    grid.frameOffset = 2;
                    grid.prefetchCount = 10;
                    grid.carouselItemCount = 1;
                    grid.scrollToIndex = previewState.scrollIndex;
                    grid.showVideoDuration = true;
                    grid.mediaType = MediaQueryType.PHOTO_AND_VIDEO_EXCLUDING_GIFS_AND_DNG;
                    ((LayoutBuilder2) builder).setWidthPercent(100.0F);
                    ((LayoutBuilder2) builder).setFlexGrow(1.0F);
                    // Every required prop (callback, tracker, load params, logging extras,
                    // permissions, selection count, session and source) is set above.
                    ((BitSet) builder.A00).set(0, 10);
                    cameraRollView.setComponent(builder.build());
                    return;
                }
                break;
            case 11:
                // Without a runnable nothing has been posted, so there is nothing to cancel.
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
    public final void onModelChanged(Object oldModel, Object state) {
        // The new state is read from the host; the second argument is the listener context state.
        // Dismissing the preview clears the view's tree and resets the stub. Otherwise only a change in playbackEnabled is acted
        // on.
        SessionIdProvider2 oldState = (SessionIdProvider2) oldModel;
        Object composerHost = this.hostReference.get();
        Preconditions.checkNotNull(composerHost);
        SessionIdProvider2 newState = (SessionIdProvider2) ((ComposerHost2) composerHost).getComposerModel();
        ComposerModelImpl impl = (ComposerModelImpl) oldState;
        // Dismissal wins: when it happens, the playback comparison is not made.
        if (isDismissal(impl, (ComposerModelImpl) newState)) {
            ((LithoView) this.previewStub.getView()).setComponentTree(null);
            this.previewStub.reset();
        } else if (impl.getSwipeablePreviewState().playbackEnabled != ((ComposerModelImpl) newState)
                .getSwipeablePreviewState().playbackEnabled) {
            // Mirrors the bind step: set the flag, then refresh the item at the current position
            // if there is one.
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

    /** The preview was dismissed between the two models. */
    private static boolean isDismissal(ComposerModelImpl oldModel, ComposerModelImpl newModel) {
        return !oldModel.getSwipeablePreviewState().isDismissed && newModel.getSwipeablePreviewState().isDismissed;
    }
}
