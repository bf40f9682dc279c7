package app.livingroom;

import android.hardware.Camera;

/**
 * Hears the open camera's errors. Each registered preview listener gets the mapped error; an error
 * that closed the camera also releases it from the controller.
 */
public final class CameraErrorCallback implements Camera.ErrorCallback {
    public final CameraController2 controller;

    public CameraErrorCallback(CameraController2 controller) {
        this.controller = controller;
    }

    @Override
    public final void onError(int error, Camera camera) {
        CameraErrorException exception = CameraErrorException.fromErrorCode(error, "Camera error " + error);
        if (exception.mIsCameraClosed) {
            CameraController2.releaseCamera(this.controller);
        }
        for (Object listener : this.controller.previewListeners) {
            ((PreviewErrorListener) listener).onCameraError(exception);
        }
    }
}
