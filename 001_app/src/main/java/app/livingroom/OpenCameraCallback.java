package app.livingroom;

/** Opens the delegate's camera; an error opens again until the retry limit is passed. */
public final class OpenCameraCallback extends CameraOperationCallback {
    public final CameraCoreCaptureDelegate controller;

    public OpenCameraCallback(CameraCoreCaptureDelegate controller) {
        super(controller);
        this.controller = controller;
    }
}
