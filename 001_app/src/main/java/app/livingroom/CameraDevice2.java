package app.livingroom;

/**
 * A camera transaction as its users drive it: opened and closed with a callback that hears the
 * outcome, for one camera facing and capture mode (VisibilityState2.LIVE or STANDARD).
 */
public interface CameraDevice2 {
    void openCamera(CaptureCallback callback);

    void closeCamera(CaptureCallback callback);

    CameraFacing2 getCameraKind();

    Integer getMode();
}
