/*
 * Turns vertical drag movement into zoom. Each call compares targetY with the previous call's
 * value and feeds the change to the host's zoom listener in steps of 0.02.
 */
package app.livingroom;

import android.view.MotionEvent;

public final class SwipeZoomHandler {
    public final UvHolder cameraHost;
    public int lastY = 0;

    public SwipeZoomHandler(UvHolder uvHolder) {
        this.cameraHost = uvHolder;
    }

    public final void handleSwipe(int viewHeight, int targetY, MotionEvent event, float previewCoverHeight) {
        if (UvHolder.isEnabled(this.cameraHost) && UvHolder.isActive(this.cameraHost)) {
            BottomSheetController bottomSheetController = this.cameraHost.captureHelper.bottomSheetController;
            // The drag is ignored while the bottom sheet reports an active touch pointer, or when
            // the raw touch Y is at or beyond previewCoverHeight.
            boolean isBusy = bottomSheetController != null && bottomSheetController.state.touch != null && bottomSheetController.state.touch.pointer.active;
            if (!isBusy && event.getRawY() < previewCoverHeight) {
                int diffY = targetY - this.lastY;
                // lastY advances even when the 40% check below then skips the zoom.
                this.lastY = targetY;
                if (targetY >= ((int) (((float) viewHeight) * 0.4f))) {
                    // A drag of five view heights equals a total delta of 1. With viewHeight 1000
                    // and diffY 250 the total is 0.05, sent as 0.02, 0.02 and then about 0.01.
                    float scrollPercent = ((float) diffY) / ((float) (viewHeight * 5));
                    float scaleSteps = 0.02f * ((float) Integer.signum(diffY));
                    float totalScale = 0.0f;
                    // Apply the zoom change in small steps, then the remainder.
                    while (Math.abs(totalScale - scrollPercent) >= 0.02f) {
                        totalScale += scaleSteps;
                        this.cameraHost.zoomListener.onScale(scaleSteps, 0.0f, 0.0f);
                    }
                    this.cameraHost.zoomListener.onScale(scrollPercent - totalScale, 0.0f, 0.0f);
                }
            }
        }
    }
}
