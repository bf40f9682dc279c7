package app.livingroom;

/**
 * Completes a camera open: on its result the preview controller gets the device features and the
 * error listener is registered; the open callback then hears success or failure.
 */
public final class CameraOpenCallback extends CameraCallbackBase2 {
    public final CameraPreviewController previewController;
    public final PreviewErrorListener listener;
    public final OpenCameraCallback2 callback;

    public CameraOpenCallback(CameraPreviewController previewController, PreviewErrorListener listener, OpenCameraCallback2 callback) {
        this.previewController = previewController;
        this.listener = listener;
        this.callback = callback;
    }
}
