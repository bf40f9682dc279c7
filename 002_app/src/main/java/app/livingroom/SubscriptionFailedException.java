package app.livingroom;

/** A GraphQL subscription could not be started. */
public class SubscriptionFailedException extends RuntimeException {
    public SubscriptionFailedException(String message) {
        super(message);
    }

    public SubscriptionFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
