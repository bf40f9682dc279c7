/*
 * Delayed retry posted from the OpenCameraRetryCallback branch of CameraCallbackBase; when run, it
 * hands the attempt back to the static openCamera of the same controller.
 */
package app.livingroom;

public final class OpenCameraRetryRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.livewith.display.CaptureDelegateCameraController$1$1";
    public final OpenCameraRetryCallback outer;

    public OpenCameraRetryRunnable(OpenCameraRetryCallback outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        CaptureDelegateCameraController.openCamera(this.outer.controller);
    }
}
