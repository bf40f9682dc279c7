package app.livingroom;

/** Hears the camera take a new display rotation and records it in the session. */
public final class RotationCommand implements CaptureCallback {
    public final CameraSession session;
    public final int rotation;
    public final RotationResultCallback callback;

    public RotationCommand(CameraSession session, int rotation, RotationResultCallback callback) {
        this.session = session;
        this.rotation = rotation;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        this.session.displayRotation = this.rotation;
        this.callback.onSuccess();
    }

    @Override
    public void onError(Throwable error) {
        this.callback.onError(error);
    }
}
