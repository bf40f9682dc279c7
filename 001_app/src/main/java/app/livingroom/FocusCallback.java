/*
 * Receives the platform auto-focus result and schedules the return to normal focus.
 */
package app.livingroom;

import android.hardware.Camera;

// Focus Callback
public final class FocusCallback implements Camera.AutoFocusCallback {
    public final CameraController2 camera;
    public final int width;
    public final int height;
    public final CameraParameters2 cameraConfig;

    public FocusCallback(CameraController2 camera2, int i, int i2, CameraParameters2 cameraParameters2) {
        this.camera = camera2;
        this.width = i;
        this.height = i2;
        this.cameraConfig = cameraParameters2;
    }

    /**
     * The listener is notified synchronously on the calling thread. Then a FocusResetRunnable is
     * stored on the controller and posted to the main handler with a 2000 ms delay.
     */
    public final void onAutoFocus(boolean z, Camera camera2) {
        new FocusResultNotifier(this, z).run();
        this.camera.pendingAutoFocusRunnable = new FocusResetRunnable(this);
        BackgroundTaskManager2.mainHandler.postDelayed(this.camera.pendingAutoFocusRunnable, 2000);
    }
}
