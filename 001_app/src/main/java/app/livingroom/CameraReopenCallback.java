package app.livingroom;

import java.util.Map;

/**
 * Opens the controller's camera again after a flip. Once open, an error is reported; before that
 * it opens again after a delay until the retry limit is passed.
 */
public final class CameraReopenCallback extends CameraCallbackBase {
    public final CaptureDelegateCameraController controller;
    public boolean opened;

    public CameraReopenCallback(CaptureDelegateCameraController controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess() {
        this.opened = true;
        this.controller.analyticsLogger.logEvent(CaptureDelegateCameraController.createEventMap(this.controller, "camera_device_open_success"));
        // A close requested while the open was in flight closes the new camera instead.
        if (this.controller.closeRequested) {
            CaptureDelegateCameraController.closeCamera(this.controller, "Failed to close camera");
            return;
        }
        CaptureDelegateCameraController.finishOpen(this.controller);
        this.controller.analyticsLogger.logEvent(CaptureDelegateCameraController.createEventMap(this.controller, "notify_on_camera_flipped"));
    }

    @Override
    public void onError(Throwable error) {
        Map<String, String> event = CaptureDelegateCameraController.createEventMap(this.controller, "camera_device_open_error");
        if (error != null) {
            event.put("error", error.getMessage());
        }
        this.controller.analyticsLogger.logEvent(event);
        if (this.opened) {
            CaptureDelegateCameraController.reportFailure(this.controller, "Camera operation failure", error);
            return;
        }
        // The count is incremented before the check, and lives on the controller across retries.
        this.controller.retryCount++;
        if (this.controller.retryCount <= this.controller.configHolder.getExperimentValue(566042337084853L)) {
            Logger2.logFormatted("CaptureDelegateCameraController", "Retrying flipCamera. Attempt %d", new Object[]{Integer.valueOf(this.controller.retryCount)});
            this.controller.handler.postDelayed(new PreviewRestartRunnable(this), this.controller.configHolder.getExperimentValue(566042337805758L));
            return;
        }
        CaptureDelegateCameraController.reportFailure(this.controller, "Failed to flip camera", error);
    }
}
