package app.livingroom;

/**
 * Opens the controller's camera. Once open, an error is reported; before that it opens again after
 * a delay until the retry limit is passed, as OpenCameraRetryCallback does.
 */
public final class VideoCameraOpenCallback extends CameraCallbackBase {
    public final CaptureDelegateCameraController controller;
    public boolean opened;

    public VideoCameraOpenCallback(CaptureDelegateCameraController controller) {
        this.controller = controller;
    }

    public final void finishOpen() {
        CaptureDelegateCameraController.finishOpen(this.controller);
    }

    public final void retryOrFail(Throwable error) {
        new OpenCameraRetryCallback(this.controller).onError(error);
    }
}
