package app.livingroom;

/**
 * Thrown when a GraphQL subscription can't be started.
 */
public class SubscriptionException extends RuntimeException {
    public SubscriptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
