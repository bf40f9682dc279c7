package app.livingroom;

/** The camera device of a recording, with the handler its failures are reported to. */
public final class FbCameraDeviceWrapper {
    public final CaptureErrorHandler errorHandler;

    public FbCameraDeviceWrapper(CaptureErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }
}
