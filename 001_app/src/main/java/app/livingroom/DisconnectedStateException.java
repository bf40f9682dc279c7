/*
 * Unchecked exception whose message is a fixed prefix followed by the caller's reason.
 */
package app.livingroom;

public final class DisconnectedStateException extends RuntimeException {
    public DisconnectedStateException(String reason) {
        super(StringUtil2.concat(
                "Cannot use CameraService in a disconnected state: ",
                reason));
    }
}
