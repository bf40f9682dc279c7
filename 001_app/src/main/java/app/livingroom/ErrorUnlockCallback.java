/*
 * Forwards a ResultCallback5 outcome to an optional caller, cleaning up controller state on error.
 */
package app.livingroom;

// Error Unlock Callback
public final class ErrorUnlockCallback implements ResultCallback5 {

    public final CameraController2 device;
    public final ResultCallback5 callback;

    public ErrorUnlockCallback(CameraController2 camera,
                                ResultCallback5 c) {
        this.device = camera;
        this.callback = c;
    }

    @Override
    public void onSuccess(Object obj) {
        // The result is cast to CameraResult, so any other type throws ClassCastException.
        CameraResult result = (CameraResult) obj;
        if (this.callback != null) {
            this.callback.onSuccess(result);
        }
    }

    @Override
    public void onError(Exception e) {
        // Before the caller sees the error, the controller's camera is locked again and
        // recordingVideo is cleared.
        this.device.camera.lock();
        this.device.recordingVideo = false;
        if (this.callback != null) {
            this.callback.onError(e);
        }
    }
}
