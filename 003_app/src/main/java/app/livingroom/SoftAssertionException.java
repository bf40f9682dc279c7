package app.livingroom;

/**
 * A failed check that is logged rather than thrown.
 */
public final class SoftAssertionException extends RuntimeException {
    public SoftAssertionException(String message) {
        super(message);
    }
}
