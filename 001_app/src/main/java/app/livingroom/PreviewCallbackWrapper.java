/*
 * Adjusts white balance and flash around a preview request, then forwards the outcome.
 */
package app.livingroom;

// Preview Callback Wrapper
public final class PreviewCallbackWrapper implements ResultCallback5 {
    public final CameraController2 device;
    public final ResultCallback5 callback;

    public PreviewCallbackWrapper(CameraController2 camera, ResultCallback5 c) {
        this.device = camera;
        this.callback = c;
    }

    public void onSuccess(Object obj) {
        ImageTaskQueue queue = (ImageTaskQueue) obj;
        // A missing camera turns success into a CameraStateException, and only when a callback
        // exists to receive it.
        if (this.device.camera == null) {
            if (this.callback != null) {
                this.callback.onError(new CameraStateException(this.device, "Cannot start preview"));
            }
        } else {
            // Success sets white balance to "off" and reapplies the controller's flash mode before
            // passing the queue on.
            this.device.parametersWrapper.setWhiteBalance("off");
            this.device.parametersWrapper.setFlashMode(this.device.flashMode);
            if (this.callback != null) {
                this.callback.onSuccess(queue);
            }
        }
    }

    public void onError(Exception exc) {
        // On error, the saved white balance and flash mode are restored if a camera is present.
        // The error is forwarded in every case.
        if (this.device.camera != null) {
            this.device.parametersWrapper.setWhiteBalance(this.device.savedWhiteBalance);
            this.device.parametersWrapper.setFlashMode(this.device.flashMode);
        }
        if (this.callback != null) {
            this.callback.onError(exc);
        }
    }
}
