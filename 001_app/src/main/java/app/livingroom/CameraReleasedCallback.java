package app.livingroom;

/**
 * Hears the release of the controller's camera: success tells the call session, an error is
 * reported with message.
 */
public final class CameraReleasedCallback extends CameraCallbackBase {
    public final CaptureDelegateCameraController controller;
    public final String message;

    public CameraReleasedCallback(CaptureDelegateCameraController controller, String message) {
        this.controller = controller;
        this.message = message;
    }
}
