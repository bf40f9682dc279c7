package app.livingroom;

/** A failure that goes away when the request is tried again, so it is not reported. */
public class RetryableError extends Exception {
    public RetryableError(String message, Throwable cause) {
        super(message, cause);
    }
}
