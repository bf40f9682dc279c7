package app.livingroom;

/**
 * A photo capture was cancelled before it finished; capture callbacks don't report it as an error.
 */
public class CaptureCancelledException extends BaseCameraException {
    public CaptureCancelledException(String message) {
        super(message);
    }

    public CaptureCancelledException(String message, Throwable cause) {
        super(message, cause);
    }
}
