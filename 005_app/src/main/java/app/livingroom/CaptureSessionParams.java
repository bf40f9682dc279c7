package app.livingroom;

/**
 * What a player session is built with: where its errors go, the camera logger it logs to, whether
 * it is enabled, and the capture mode, null for the default.
 */
public final class CaptureSessionParams {
    public final ErrorCallback errorCallback;
    public CameraLogger logger;
    public boolean enabled;
    public Integer mode;

    public CaptureSessionParams(final ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }
}
