/*
 * Operation callback that clears the session's pending flag when a connect finishes either way. On
 * failure it also reports the exception through the session's notifyError with the device
 * callback.
 */
package app.livingroom;

public final class ConnectionResultCallback extends CameraOperation {

    public final CameraSession3 camera;
    public final CameraDeviceCallback callback;

    public ConnectionResultCallback(CameraSession3 camera, CameraDeviceCallback callback) {
        this.camera = camera;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        camera.pending = false;
    }

    @Override
    public final void onError(Exception e) {
        // The flag is cleared before notifying, so code run by notifyError already sees pending as
        // false.
        camera.pending = false;
        CameraSession3.notifyError(camera, e, callback);
    }
}
