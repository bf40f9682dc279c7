package app.livingroom;

/** Opens the delegate's camera again after a flip; an error flips again until the retry limit is passed. */
public final class FlipCameraCallback extends CameraOperationCallback {
    public final CameraCoreCaptureDelegate controller;

    public FlipCameraCallback(CameraCoreCaptureDelegate controller) {
        super(controller);
        this.controller = controller;
    }
}
