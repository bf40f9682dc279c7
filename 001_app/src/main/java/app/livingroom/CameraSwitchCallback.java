package app.livingroom;

/**
 * Hears the close of the delegate's camera before a switch: on success a new transaction is made
 * for settings and opened, an error is reported.
 */
public final class CameraSwitchCallback extends CameraCallbackBase {
    public final CameraCoreCaptureDelegate controller;
    public final CameraFacing2 settings;

    public CameraSwitchCallback(CameraCoreCaptureDelegate controller, CameraFacing2 settings) {
        this.controller = controller;
        this.settings = settings;
    }
}
