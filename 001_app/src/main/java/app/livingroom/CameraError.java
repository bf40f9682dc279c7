package app.livingroom;

/** A capture failed on the camera, with the camera's error code. */
public class CameraError extends BaseCameraException {
    public final int mErrorCode;

    public CameraError(int errorCode, String message, Throwable cause) {
        super(errorCode, message, cause);
        this.mErrorCode = errorCode;
    }
}
