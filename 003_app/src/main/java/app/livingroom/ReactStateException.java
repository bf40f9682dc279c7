package app.livingroom;

/**
 * The React instance was reached in a state that does not allow the call.
 */
public final class ReactStateException extends RuntimeException {
    public ReactStateException(String message) {
        super(message);
    }
}
