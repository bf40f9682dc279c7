package app.livingroom;

/**
 * Thrown when a scoped object is asked for where its scope is not entered.
 */
public class OutsideScopeException extends RuntimeException {
    public OutsideScopeException(String message) {
        super(message);
    }
}
