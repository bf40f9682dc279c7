package app.livingroom;

public final class PreviewRestartRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.livewith.display.CaptureDelegateCameraController$4$1";
    public final CameraReopenCallback outer;

    public PreviewRestartRunnable(CameraReopenCallback outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        // Opens with a fresh CameraReopenCallback for the same controller instead of reusing outer,
        // so each reopen gets its own callback.
        this.outer.controller.analyticsLogger.logEvent(CaptureDelegateCameraController.createEventMap(this.outer.controller, "camera_device_open"));
        this.outer.controller.cameraTransaction.openCamera(new CameraReopenCallback(this.outer.controller));
    }
}
