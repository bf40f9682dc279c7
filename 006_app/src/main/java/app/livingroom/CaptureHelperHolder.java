package app.livingroom;

/** Hands the shutter the camera's capture helper, which the camera may replace when it reopens. */
public final class CaptureHelperHolder {
    public InspirationCaptureHelper captureHelper;

    public CaptureHelperHolder(InspirationCaptureHelper captureHelper) {
        this.captureHelper = captureHelper;
    }
}
