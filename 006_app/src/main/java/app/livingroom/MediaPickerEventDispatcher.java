package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

/**
 * A single listener that branches on the concrete subclass. Each callback acts only for the
 * subclasses it checks and does nothing for any other.
 */
public abstract class MediaPickerEventDispatcher implements MediaPickerListener {
    @Override
    public final void onLoadingStarted() {
        // Loading start and finish are forwarded only by the view listener, to its controller's
        // observer.
        if (!(this instanceof MediaPickerViewListener)) {
            return;
        }
        ((MediaPickerViewListener) this).viewController.listener.onLoadingStarted();
    }

    @Override
    public final void setCurrentIndex(int i) {
        // Stores the current page. onScrolled reads it to turn in-page positions into absolute
        // ones.
        if (!(this instanceof MediaPickerViewListener)) {
            return;
        }
        ((MediaPickerViewListener) this).viewController.page = i;
    }

    @Override
    public final void onLoadingFinished() {
        if (!(this instanceof MediaPickerViewListener)) {
            return;
        }
        ((MediaPickerViewListener) this).viewController.listener.onLoadingFinished();
    }

    @Override
    public final void onMediaClicked(LocalMediaData localMediaData, int i) {
        // The click is handled by a task on an executor, not inline in this callback.
        if (!(this instanceof SwipeablePreviewListener)) {
            return;
        }
        SwipeablePreviewListener swipeablePreviewListener = (SwipeablePreviewListener) this;
        ((Executor) ServiceLocator.get(6, 33968, swipeablePreviewListener.previewController.injector)).execute(new MediaItemClickTask(swipeablePreviewListener, localMediaData, i));
    }

    @Override
    public final void onSourceChanged(String str, SharedCursorReference sharedCursorReference) {
        if (!(this instanceof InspirationPreviewListener)) {
            if (!(this instanceof MediaPickerSurfaceListener)) {
                if (this instanceof MediaPickerViewListener) {
                    MediaPickerViewListener mediaPickerViewListener = (MediaPickerViewListener) this;
                    MediaPickerViewController mediaPickerViewController = mediaPickerViewListener.viewController;
                    // The controller's sourceName is updated before the observer hears of the
                    // change.
                    mediaPickerViewController.sourceName = str;
                    mediaPickerViewController.listener.onSourceChanged(str, sharedCursorReference);
                    // The old cursor is logged before it is replaced, so the log refers to the
                    // previous source.
                    PickerLogger pickerLogger = (PickerLogger) mediaPickerViewListener.viewController.cursor;
                    if (pickerLogger != null && pickerLogger.isEnabled()) {
                        mediaPickerViewListener.viewController.cursor.log("mpvc.ofnc");
                    }
                    mediaPickerViewListener.viewController.cursor = sharedCursorReference;
                    return;
                }
                return;
            }
            MediaPickerSurfaceListener mediaPickerSurfaceListener = (MediaPickerSurfaceListener) this;
            PickerLogger pickerLogger2 = mediaPickerSurfaceListener.logger;
            if (pickerLogger2 != null && pickerLogger2.isEnabled()) {
                mediaPickerSurfaceListener.logger.log("mpss.ofnc");
            }
            QueryKeyHolder queryKeyHolder = (QueryKeyHolder) mediaPickerSurfaceListener.surface;
            // The state update is queued only when the surface has a scope. Otherwise the new
            // source is not applied.
            if (queryKeyHolder.componentScope != null) {
                ((ComponentContext) queryKeyHolder).updateState(new StateUpdate(0, new Object[]{str, sharedCursorReference}), "updateState:MediaPickerSurface.onUpdateState");
                return;
            }
            return;
        }
        InspirationPreviewListener inspirationPreviewListener = (InspirationPreviewListener) this;
        EmojiController emojiController = inspirationPreviewListener.listener;
        emojiController.sourceName = str;
        // The previous cursor is reset only when logging is enabled, and it is always replaced
        // afterwards.
        PickerLogger pickerLogger3 = (PickerLogger) emojiController.cursor;
        if (pickerLogger3 != null && pickerLogger3.isEnabled()) {
            ((PickerLogger) inspirationPreviewListener.listener.cursor).reset();
        }
        inspirationPreviewListener.listener.cursor = sharedCursorReference;
    }

    @Override
    public final void showEmptyState() {
        FunnelContext funnelContext;
        // The empty-picker event is logged only when the listener's section is enabled. The view
        // listener looks up its funnel, while the surface listener uses its own.
        if (!(this instanceof MediaPickerSurfaceListener)) {
            if (!(this instanceof MediaPickerViewListener)) {
                return;
            }
            MediaPickerViewController mediaPickerViewController = ((MediaPickerViewListener) this).viewController;
            if (!mediaPickerViewController.section.enabled) {
                return;
            }
            funnelContext = (FunnelContext) ServiceLocator.get(4, 17648, mediaPickerViewController.serviceContext);
        } else {
            MediaPickerSurfaceListener mediaPickerSurfaceListener = (MediaPickerSurfaceListener) this;
            if (!mediaPickerSurfaceListener.section.enabled) {
                return;
            }
            funnelContext = mediaPickerSurfaceListener.funnel;
        }
        ((FunnelLogger) ServiceLocator.get(0, 49375, funnelContext.context)).logEvent(funnelContext.eventName, "three_d_photo_picker_empty");
    }

    @Override
    public final void onScrolled(int i, int i2) {
        if (!(this instanceof MediaPickerViewListener)) {
            return;
        }
        MediaPickerViewListener mediaPickerViewListener = (MediaPickerViewListener) this;
        MediaPickerObserver mediaPickerObserver = mediaPickerViewListener.viewController.listener;
        int i3 = mediaPickerViewListener.viewController.page;
        // Converts the in-page position to an absolute one, minus the blank cells before the first item
        mediaPickerObserver.onScrolled(i, mediaPickerViewListener.viewController.section.getColumnCount() * i3 + i2 - BaseCursorSection.blankOffset(i3, false));
    }

    @Override
    public final void onAttached() {
        // An overlay listener marks the overlay visible and realigns it. A swipeable preview
        // refreshes the picker state, schedules a check and tracks the current position.
        if (!(this instanceof SwipeablePreviewListener)) {
            if (!(this instanceof OverlayAlignListener)) {
                return;
            }
            OverlayAlignController overlayAlignController = ((OverlayAlignListener) this).controller;
            overlayAlignController.visible = true;
            OverlayAlignController.updateAlignment(overlayAlignController);
            return;
        }
        SwipeablePreviewListener swipeablePreviewListener = (SwipeablePreviewListener) this;
        Object obj = swipeablePreviewListener.previewController.hostReference.get();
        // The host must still be reachable; checkNotNull throws if the weak reference was cleared.
        Preconditions.checkNotNull(obj);
        ComposerPickerUtil.update((ComposerDataProvider) ((ComposerStateHolder) obj).getComposerModel(), ((LithoView) swipeablePreviewListener.previewController.previewStub.get()).getContext(), false);
        SwipeablePreviewController.schedulePreviewCheck(swipeablePreviewListener.previewController, false);
        WeakReference reference = swipeablePreviewListener.previewController.hostReference;
        Preconditions.checkNotNull(reference);
        int position = ((ComposerModelImpl) ((ComposerStateHolder) reference.get()).getComposerModel()).getPickerState().position;
        ((PickerRangeTracker) ServiceLocator.get(5, 17711, swipeablePreviewListener.previewController.injector)).setRange(position, position);
    }

    @Override
    public final void onVisibilityChanged(int i) {
        if (this instanceof SwipeablePreviewListener) {
            SwipeablePreviewListener swipeablePreviewListener = (SwipeablePreviewListener) this;
            SwipeablePreviewController swipeablePreviewController = swipeablePreviewListener.previewController;
            // Any visibility other than View.VISIBLE cancels the pending preview. The runnable is
            // created first so the same instance is used for posting and removal.
            if (i != 0) {
                LithoView litho = (LithoView) swipeablePreviewController.previewStub.get();
                SwipeablePreviewController swipeablePreviewController2 = swipeablePreviewListener.previewController;
                if (swipeablePreviewController2.previewRunnable == null) {
                    swipeablePreviewController2.previewRunnable = new SwipeablePreviewRunnable(swipeablePreviewController2);
                }
                litho.removeCallbacks(swipeablePreviewController2.previewRunnable);
                return;
            }
            Object obj = swipeablePreviewController.hostReference.get();
            Preconditions.checkNotNull(obj);
            SessionIdProvider2 composerModel = (SessionIdProvider2) ((ComposerStateHolder) obj).getComposerModel();
            // A check is scheduled only while picker state is disabled and the preview is eligible
            // or the picker is visible. The flag passed is true when the picker is hidden.
            boolean z = false;
            ComposerModelImpl composerModelImpl = (ComposerModelImpl) composerModel;
            if (!composerModelImpl.getPickerState().enabled) {
                if (SwipeablePreviewController.isPreviewEligible(composerModel)) {
                    z = true;
                } else {
                    z = composerModelImpl.getPickerState().visible;
                }
            }
            if (z) {
                SwipeablePreviewController.schedulePreviewCheck(swipeablePreviewListener.previewController, !composerModelImpl.getPickerState().visible);
            }
        }
    }

    @Override
    public final void setEnabled(boolean z) {
        if (this instanceof MediaPickerViewListener) {
            MediaPickerViewController mediaPickerViewController = ((MediaPickerViewListener) this).viewController;
            // Ignored until the controller has a root view.
            if (mediaPickerViewController.rootView != null) {
                MediaPickerViewController.applyEnabled(mediaPickerViewController, z);
            }
        }
    }

    @Override
    public final void onItemBound(int i, int i2, int i3, LocalMediaData localMediaData) {
        if (!(this instanceof MediaPickerViewListener)) {
            return;
        }
        ((MediaPickerViewListener) this).viewController.listener.onItemBound(i, i2, i3, localMediaData);
    }
}
