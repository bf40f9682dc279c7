/*
 * Unchecked exception for unsupported camera operations that carries only a message.
 */
package app.livingroom;

public final class UnsupportedCameraOperation extends UnsupportedOperationException {
    public UnsupportedCameraOperation(String msg) { super(msg); }
}
