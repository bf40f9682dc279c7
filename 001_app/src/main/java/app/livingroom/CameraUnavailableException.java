package app.livingroom;

/**
 * Thrown when a camera call needs an open camera with a ready preview and the controller has none.
 */
public final class CameraUnavailableException extends IllegalStateException {
    public final CameraController2 controller;

    public CameraUnavailableException(CameraController2 controller, String message) {
        super(message);
        this.controller = controller;
    }
}
