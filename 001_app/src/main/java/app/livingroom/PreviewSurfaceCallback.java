package app.livingroom;

/**
 * Hears the preview surface of the controller's camera: its creation is logged, an error closes
 * the camera and tells the call session.
 */
public final class PreviewSurfaceCallback extends CameraCallbackBase {
    public final CaptureDelegateCameraController controller;

    public PreviewSurfaceCallback(CaptureDelegateCameraController controller) {
        this.controller = controller;
    }
}
