/*
 * Checked exception that carries, along with its message, the controller it concerns.
 */
package app.livingroom;

public final class CameraStateException extends Exception {
    public final CameraController2 controller;

    public CameraStateException(final CameraController2 controller, final String message) {
        super(message);
        this.controller = controller;
    }
}
