/*
 * Checked exception for camera failures that carries only a message, with no cause.
 */
package app.livingroom;

public final class CameraException extends Exception {
    public CameraException(String msg) { super(msg); }
}
