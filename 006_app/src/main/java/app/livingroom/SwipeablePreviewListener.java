package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationSwipeablePreviewState;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;

import java.util.concurrent.Executor;

/**
 * Camera roll callbacks of the swipeable preview. Attaching schedules a preview check and tracks
 * the item at the preview's scroll index; scrolling moves the tracked range; hiding the preview cancels a pending check; a tap hands
 * the item to the composer.
 */
public final class SwipeablePreviewListener extends MediaPickerEventDispatcher {
    public final SwipeablePreviewController previewController;

    public SwipeablePreviewListener(SwipeablePreviewController previewController2) {
        this.previewController = previewController2;
    }

    private ComposerModelImpl composerModel() {
        Object host = this.previewController.hostReference.get();
        // The host must still be reachable; checkNotNull throws if the weak reference was cleared.
        Preconditions.checkNotNull(host);
        return (ComposerModelImpl) ((ComposerStateHolder) host).getComposerModel();
    }

    @Override
    public final void onMediaClicked(LocalMediaData localMediaData, int position) {
        // The click is handled by a task on an executor, not inline in this callback.
        ((Executor) ServiceLocator.get(6, 33968, this.previewController.injector)).execute(new MediaItemClickTask(this, localMediaData, position));
    }

    @Override
    public final void onAttached() {
        SwipeablePreviewController.schedulePreviewCheck(this.previewController, false);
        int position = composerModel().getSwipeablePreviewState().scrollIndex;
        ((VideoPlaybackManager) ServiceLocator.get(5, 17711, this.previewController.injector)).setVisibleRange(position, position);
    }

    /** The items in view become the range the preview's video playback picks its playing item from. */
    @Override
    public final void onScrolled(int firstVisible, int lastVisible) {
        ((VideoPlaybackManager) ServiceLocator.get(5, 17711, this.previewController.injector)).setVisibleRange(firstVisible, lastVisible);
    }

    @Override
    public final void onVisibilityChanged(int visibility) {
        SwipeablePreviewController controller = this.previewController;
        // Any visibility other than View.VISIBLE cancels the pending preview. The runnable is
        // created first so the same instance is used for posting and removal.
        if (visibility != 0) {
            if (controller.previewRunnable == null) {
                controller.previewRunnable = new SwipeablePreviewRunnable(controller);
            }
            ((LithoView) controller.previewStub.getView()).removeCallbacks(controller.previewRunnable);
            return;
        }
        ComposerModelImpl model = composerModel();
        InspirationSwipeablePreviewState previewState = model.getSwipeablePreviewState();
        // A dismissed preview schedules nothing. Otherwise a check is scheduled when the preview
        // is eligible or still loading; it uses the short delay unless loading.
        if (!previewState.isDismissed && (SwipeablePreviewController.isPreviewEligible(model) || previewState.isLoading)) {
            SwipeablePreviewController.schedulePreviewCheck(controller, !previewState.isLoading);
        }
    }
}
