package app.livingroom;

/**
 * Thrown when a range given in code points, such as an entity or style range of a text, does not
 * lie within its text. Unchecked: callers that can skip the range catch it.
 */
public final class RangeNotFoundException extends RuntimeException {
    public RangeNotFoundException(String message) {
        super(message);
    }

    public RangeNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
