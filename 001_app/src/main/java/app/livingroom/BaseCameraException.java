package app.livingroom;

/**
 * A camera operation failed.
 */
public class BaseCameraException extends Exception {
    /** What failed, as a camera error code; 0 when none was given. */
    public final int errorCode;

    public BaseCameraException(String message) {
        this(0, message, null);
    }

    public BaseCameraException(String message, Throwable cause) {
        this(0, message, cause);
    }

    public BaseCameraException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return this.errorCode;
    }
}
