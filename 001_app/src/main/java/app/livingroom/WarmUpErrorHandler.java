package app.livingroom;

/**
 * Takes the camera errors raised while a session warms up: the warm session is dropped and the
 * error goes to the session's error handling.
 */
public final class WarmUpErrorHandler implements PreviewErrorListener {
    public final CameraSession2 device;
    public final CaptureCallback callback;

    public WarmUpErrorHandler(CameraSession2 device, CaptureCallback callback) {
        this.device = device;
        this.callback = callback;
    }

    @Override
    public final void onCameraError(CameraErrorException error) {
        synchronized (WarmUpState.class) {
            if (WarmUpState.warmedUpSession == this.device) {
                WarmUpState.release(false);
            }
        }
        CameraSession2.handleError(this.device, error, this.callback);
    }
}
