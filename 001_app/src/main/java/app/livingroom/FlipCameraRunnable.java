/*
 * Delayed flip retry. Each run builds a new FlipCameraCallback for the same controller, so its
 * opened flag starts false, logs camera_device_open, and opens on whatever cameraTransaction the
 * controller holds when the delay elapses.
 */
package app.livingroom;

import java.util.Map;

public final class FlipCameraRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.livewith.display.CameraCoreCaptureDelegate$4$1";
    public final FlipCameraCallback outer;

    public FlipCameraRunnable(FlipCameraCallback outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        FlipCameraCallback callback = new FlipCameraCallback(this.outer.controller);
        Map<String, String> event = CameraCoreCaptureDelegate.createEventMap(this.outer.controller, "camera_device_open");
        this.outer.controller.analyticsLogger.logEvent(event);
        this.outer.controller.cameraTransaction.openCamera(callback);
    }
}
