package app.livingroom;

/**
 * Hears the preparation of a video recording on the camera its open callback opened.
 */
public final class VideoPrepareCallback extends CameraCallbackBase {
    public final VideoCameraOpenCallback delegate;

    public VideoPrepareCallback(VideoCameraOpenCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onError(Throwable error) {
        // The error is only logged, and only when a logger exists. No listener is told that
        // preparation failed.
        if (this.delegate.controller.cameraLogger != null) {
            this.delegate.controller.cameraLogger.logException("CameraController::getStartCameraCallback", new Exception("Failed to prepare video recording", error), true);
        }
    }
}
