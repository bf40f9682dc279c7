/*
 * Passes a camera rotation outcome to an optional RotationCallback: success reports a null result,
 * and an error is first logged through the coordinator's logger under apply_camera_rotation and
 * then passed on.
 */
package app.livingroom;

/** Passes the outcome of a camera rotation to the caller's rotation callback. */
public final class RotationResultCallback implements CaptureCallback {
    public final CameraCaptureCoordinator coordinator;
    public final RotationCallback callback;

    public RotationResultCallback(CameraCaptureCoordinator coordinator, RotationCallback callback) {
        this.coordinator = coordinator;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        if (this.callback != null) {
            this.callback.onResult(null);
        }
    }

    @Override
    public void onError(Throwable error) {
        this.coordinator.logger.logError("apply_camera_rotation", error);
        // With a null callback the outcome is dropped, though an error is still logged.
        if (this.callback != null) {
            this.callback.onFailure(error);
        }
    }
}
