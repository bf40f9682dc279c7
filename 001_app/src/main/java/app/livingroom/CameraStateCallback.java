/*
 * Adapts InspirationCaptureHelper to FailureListener. isCameraOpen reads the helper's cameraOpen
 * flag on every call, and onFailure passes the error straight to the helper's listener.
 */
package app.livingroom;

public final class CameraStateCallback implements FailureListener {
    public final InspirationCaptureHelper helper;

    public CameraStateCallback(InspirationCaptureHelper helper) {
        this.helper = helper;
    }

    @Override
    public final boolean isCameraOpen() {
        return this.helper.cameraOpen;
    }

    public final void onFailure(Throwable error) {
        this.helper.listener.onFailure(error);
    }
}
