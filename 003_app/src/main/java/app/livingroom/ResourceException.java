package app.livingroom;

/**
 * A downloaded resource bundle could not be stored, read or updated.
 */
public class ResourceException extends RuntimeException {
    public ResourceException(String message) {
        super(message);
    }

    /** The message is a format filled with the arguments. */
    public ResourceException(Throwable cause, String format, Object... args) {
        super(String.format(format, args), cause);
    }
}
