package app.livingroom;

/**
 * Hears the release of the delegate's camera: success tells the call session, an error is reported
 * with message.
 */
public final class CameraReleaseCallback extends CameraCallbackBase {
    public final CameraCoreCaptureDelegate controller;
    public final String message;

    public CameraReleaseCallback(CameraCoreCaptureDelegate controller, String message) {
        this.controller = controller;
        this.message = message;
    }
}
