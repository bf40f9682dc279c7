/*
 * Runs 2000 ms after an auto-focus result to put focus back into its normal mode.
 */
package app.livingroom;

import android.graphics.Point;

// Focus Reset Runnable
public final class FocusResetRunnable implements Runnable {
    public final FocusCallback focusCallback;

    public FocusResetRunnable(FocusCallback focusCallback) {
        this.focusCallback = focusCallback;
    }

    public final void run() {
        // Skips everything when the camera isn't available.
        if (this.focusCallback.camera.isCameraAvailable()) {
            if (this.focusCallback.camera.focusPointListener != null) {
                FocusPointListener focusPointListener = this.focusCallback.camera.focusPointListener;
                Point point = null;
                // The listener gets FAILURE and then CANCELLED, both with a null point.
                focusPointListener.onFocusPoint(VisibilityState2.FAILURE, point);
                this.focusCallback.camera.focusPointListener.onFocusPoint(VisibilityState2.CANCELLED, point);
            }
            // After cancelling auto-focus, it clears the flag and drops both focus and metering
            // areas. It restores savedFocusMode only if one was kept, then locks focus.
            CameraController2.cancelAutoFocus(this.focusCallback.camera);
            this.focusCallback.camera.autoFocusActive = false;
            this.focusCallback.cameraConfig.setFocusAreas(null);
            this.focusCallback.cameraConfig.setMeteringAreas(null);
            if (this.focusCallback.camera.savedFocusMode != null) {
                this.focusCallback.cameraConfig.setFocusMode(this.focusCallback.camera.savedFocusMode);
            }
            CameraController2.setFocusLocked(this.focusCallback.camera, true);
        }
    }
}
