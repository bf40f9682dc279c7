/*
 * Start-capture callback. An error goes to the listener as onCaptureError and then onFailure.
 * Success reports onCaptureComplete, sets the bottom sheet's video mode from whether captureState
 * is VIDEO, and reapplies camera options built from the helper. Cancel is ignored.
 */
package app.livingroom;

public final class CaptureStartCallback implements CaptureCallback {
    public final InspirationCaptureHelper helper;

    public CaptureStartCallback(InspirationCaptureHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onError(Throwable error) {
        this.helper.listener.onCaptureError(error);
        this.helper.listener.onFailure(error);
    }

    @Override
    public final void onCanceled() {
    }

    @Override
    public final void onSuccess() {
        this.helper.listener.onCaptureComplete();
        this.helper.bottomSheetController.setVideoMode(this.helper.captureState == CameraFlashState.VIDEO);
        this.helper.bottomSheetController.cameraCoordinator.applySettings(InspirationCaptureHelper.buildCameraOptions(this.helper));
    }
}
