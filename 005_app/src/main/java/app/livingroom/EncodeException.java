package app.livingroom;

/**
 * Thrown when a value can't be written to, or read back from, the wire format.
 */
public class EncodeException extends Exception {
    public EncodeException(String message) {
        super(message);
    }
}
