package app.livingroom;

/** A failure no retry or report helps with; the run stops where it is. */
public class FatalError extends Error {

    public FatalError(String message, Throwable cause) {
        super(message, cause);
    }
}
