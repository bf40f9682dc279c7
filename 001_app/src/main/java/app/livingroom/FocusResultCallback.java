/*
 * Turns a focus operation's outcome into a ResultCallback4 report.
 */
package app.livingroom;

// Focus Callback Wrapper - handles focus result
public final class FocusResultCallback implements ResultCallback5 {

    public final CameraPreviewController device;
    public final CameraParameters2 cameraConfig;
    public final ResultCallback4 callback;

    public FocusResultCallback(CameraPreviewController camera,
                                 CameraParameters2 cameraParameters2, ResultCallback4 cb) {
        this.device = camera;
        this.cameraConfig = cameraParameters2;
        this.callback = cb;
    }

    @Override
    public void onSuccess(Object obj) {
        // The success value is ignored. The controller's current focusMode is applied to the
        // parameters, then the caller gets a null result.
        CameraPreviewController.applyFocusMode(this.device, this.device.focusMode, this.cameraConfig);
        this.callback.onResult(null);
    }

    @Override
    public void onError(Exception e) {
        this.callback.onFailure(e);
    }
}
