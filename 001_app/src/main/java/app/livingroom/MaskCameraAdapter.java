package app.livingroom;

/**
 * The camera controller a mask effect may switch and zoom.
 */
public final class MaskCameraAdapter {
    public final Object cameraController;

    public MaskCameraAdapter(Object cameraController) {
        this.cameraController = cameraController;
    }
}
