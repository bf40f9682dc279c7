package app.livingroom;

/**
 * A screen capture of an ad could not be taken or processed.
 */
public class ScreenshotException extends RuntimeException {
    public ScreenshotException(String message) {
        super(message);
    }

    public ScreenshotException(String message, Throwable cause) {
        super(message, cause);
    }
}
