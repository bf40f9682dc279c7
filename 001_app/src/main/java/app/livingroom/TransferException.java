package app.livingroom;

/**
 * A segment transfer that could not be submitted or did not complete.
 */
public final class TransferException extends Exception {
    public TransferException(String message) {
        super(message);
    }

    public TransferException(String message, Throwable cause) {
        super(message, cause);
    }
}
