package app.livingroom;

/**
 * Hears the preview surface of the delegate's camera: its creation is logged, an error closes the
 * camera and tells the call session.
 */
public final class PreviewErrorCallback extends CameraCallbackBase {
    public final CameraCoreCaptureDelegate controller;

    public PreviewErrorCallback(CameraCoreCaptureDelegate controller) {
        this.controller = controller;
    }
}
