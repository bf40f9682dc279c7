package app.livingroom;

/**
 * Hears an open of the controller's camera: success finishes the open, an error opens again after
 * a delay until the retry limit is passed.
 */
public final class OpenCameraRetryCallback extends CameraCallbackBase {
    public final CaptureDelegateCameraController controller;

    public OpenCameraRetryCallback(CaptureDelegateCameraController controller) {
        this.controller = controller;
    }
}
