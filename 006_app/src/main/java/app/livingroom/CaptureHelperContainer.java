package app.livingroom;

/** The camera's view that holds its capture helper, which the effects controllers capture through. */
public final class CaptureHelperContainer {
    public final InspirationCaptureHelper captureHelper;

    public CaptureHelperContainer(InspirationCaptureHelper captureHelper) {
        this.captureHelper = captureHelper;
    }
}
