/*
 * Turns vertical swipes over the tray view into camera roll spring movement. onScroll checks the
 * composer state, capture mode and gallery permission, binds the gallery once an upward drag
 * passes the touch slop, and moves the spring's end value by the scroll distance; onSwipeSettled
 * then snaps the tray open or shut from where the spring stands and from whether the tray was
 * open. dragConsumed, set on each release, makes the first scroll afterwards only clear it.
 */
package app.livingroom;

import android.view.MotionEvent;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class TrayTouchListener implements TouchListener2 {
    /**
     * True at start and after each release; while true, the next onScroll clears it without moving
     * the spring.
     */
    private boolean dragConsumed;
    public final CameraRollTrayController controller;

    public TrayTouchListener(CameraRollTrayController controller) {
        this.controller = controller;
        this.dragConsumed = true;
    }

    /**
     * Thresholds are 20% and 80% of maxTrayOffset; e.g. with 1800, a closed tray released at 500
     * opens and one released at 300 shuts, while an open tray released at 1200 shuts and one at
     * 1500 stays open.
     */
    @Override
    public void onSwipeSettled(MotionEvent event) {
        this.dragConsumed = true;
        CameraRollTrayController tray = this.controller;
        if (!tray.isFeatureEnabled) {
            return;
        }

        ComposerStateHolder holder = (ComposerStateHolder) tray.composerModelRef.get();
        // Returns quietly if the composer host was collected.
        if (holder == null) {
            return;
        }

        ComposerHost2 host = (ComposerHost2) holder;
        BottomTrayState trayState = ComposerChevronHelper.getOpenTray((ComposerModelImpl) host.getComposerModel());

        CameraRollTrayController tray2 = this.controller;
        Spring spring = tray2.trayAnimation;
        double position = spring.getCurrentValue();
        float maxTrayOffset = tray2.maxTrayOffset;

        boolean isNearTop = position > 0.8f * maxTrayOffset;
        boolean isNearBottom = spring.getCurrentValue() < maxTrayOffset * 0.2f;

        // dragState.isOpen records how the last release left the tray, so the same spring position
        // can open or close depending on it.
        boolean isClosed = !tray2.dragState.isOpen;

        if ((!isNearBottom && isClosed) || (isNearTop && tray2.dragState.isOpen)) {
            // Finger released high enough. Expand the tray
            if (trayState == BottomTrayState.NONE) {
                ((ComposerChevronHelper) ServiceLocator
                        .get(2, 18117, tray2.injector))
                        .openTray(host, CameraRollTrayController.LOGGER,
                                BottomTrayState.CAMERA_ROLL,
                                AnalyticsEvent7.SWIPE_UP, TrayOpenTrigger.SWIPE_GALLERY_DRAWER);
            } else if (trayState == BottomTrayState.CAMERA_ROLL) {
                // Already the active tray, so only the spring is driven and the model is left as
                // is.
                CameraRollTrayController.expandTray(tray2);
            }
            // Set even when another tray is active and neither branch above acts.
            this.controller.dragState.isOpen = true;
        }
        else if (!isNearTop && tray2.dragState.isOpen || isNearBottom && isClosed) {
            // Finger released low enough. Close the tray
            if (trayState == BottomTrayState.NONE) {
                // No tray in the model, so only the spring returns to closed.
                spring.setEndValue(0.0);
            } else if (trayState == BottomTrayState.CAMERA_ROLL) {
                ((ComposerChevronHelper) ServiceLocator
                        .get(2, 18117, tray2.injector))
                        .closeTray(host, CameraRollTrayController.LOGGER,
                                BottomTrayState.CAMERA_ROLL,
                                AnalyticsEvent7.SWIPE_DOWN,
                                ChevronTapEvent.SWIPE_GALLERY_DRAWER);
            }

            this.controller.dragState.isOpen = false;
        }
    }

    @Override
    public void onScroll(MotionEvent event, MotionEvent event2, float distanceX, float distanceY, boolean z) {
        Object obj = this.controller.composerModelRef.get();
        // Unlike onSwipeSettled, a collected composer host throws here.
        Preconditions.checkNotNull(obj);
        ComposerModelImpl model = (ComposerModelImpl) ((ComposerHost2) obj).getComposerModel();

        CameraRollTrayController trayController = this.controller;
        // With no spring there is nothing to drive; dragConsumed is still cleared.
        if (trayController.trayAnimation == null) {
            this.dragConsumed = false;
            return;
        }

        BottomTrayState trayState = model.getBottomTrayState().getActiveTray();
        boolean canDrag = false;

        boolean hasComposerData = ComposerEventDispatcher.hasComposerData(model);

        if (hasComposerData && trayController.isFeatureEnabled) {
            CaptureMode captureMode = model.getCameraState().getCaptureMode();

            // Only these capture modes let the tray be dragged
            if ((captureMode == CaptureMode.NORMAL || captureMode == CaptureMode.BOOMERANG
                    || captureMode == CaptureMode.HANDSFREE || captureMode == CaptureMode.MUSIC
                    || captureMode == CaptureMode.PHOTO_BOOTH || captureMode == CaptureMode.ZOOM)
                    && model.getSessionState().getStatus() != VisibilityState2.BLOCKED
                    && !ComposerDiffChecks.isBusy(model)) {
                boolean hasNoTrays = trayState.equals(BottomTrayState.NONE);

                // Dragging needs no tray or the camera roll active, a zero count in
                // trayStateHolder unless no tray is active, and an unblocked tray.
                if ((hasNoTrays || trayState.equals(BottomTrayState.CAMERA_ROLL))
                        && (trayController.trayStateHolder.count == 0 || hasNoTrays)
                        && !ComposerEventDispatcher.isTrayBlocked(model)) {
                    canDrag = model.getFormatState().getFormatMode() == ComposerMode.NO_FORMAT_IN_PROCESS;
                }
            }
        }

        // Only a vertical scroll drags the tray, and the first scroll after a release is skipped
        if (!canDrag || Math.abs(distanceX) > Math.abs(distanceY) || this.dragConsumed) {
            this.dragConsumed = false;
            return;
        }

        // dragDistance is the first event's Y minus the second's; once it exceeds touchSlop, the
        // gallery component is bound if the view is not inflated or its A01 field is null.
        if (event != null && event2 != null) {
            float dragDistance = event.getY() - event2.getY();
            CameraRollTrayController tray = this.controller;
            if (dragDistance > tray.touchSlop && (!tray.lithoViewSupplier.isInflated()
                    || ((LithoView) this.controller.lithoViewSupplier.getView()).A01 == null)) {
                CameraRollTrayController tray3 = this.controller;
                tray3.deps.bindGalleryComponent(CameraRollTrayController.LOGGER, tray3.lithoViewSupplier,
                        (ImmutableList) tray3.itemsSupplier.get(), null);
            }
        }

        // We're dragging vertically
        CameraRollTrayController tray2 = this.controller;
        // The spring's end value moves by distanceY scaled by display density and is clamped to
        // 0..maxTrayOffset; e.g. end 400, density 2.5 and distanceY 20 give 450.
        int translationY = Math.max(0,
                (int) (tray2.trayAnimation.endValue + tray2.trayView.getContext().getResources().getDisplayMetrics().density * distanceY));
        int clampedTranslationY = Math.min(this.controller.maxTrayOffset, translationY);

        Spring spring = this.controller.trayAnimation;
        spring.setEndValue(clampedTranslationY);
    }
}
