/*
 * Video-start callback. Errors reach only onFailure and cancels are ignored. Success schedules
 * onReady, sets the bottom sheet's video mode from whether captureState is VIDEO, and reapplies
 * camera options built from the helper.
 */
package app.livingroom;

import java.util.concurrent.ScheduledExecutorService;

public final class VideoStartCallback implements CaptureCallback {
    public final InspirationCaptureHelper helper;

    public VideoStartCallback(InspirationCaptureHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onError(Throwable error) {
        this.helper.listener.onFailure(error);
    }

    @Override
    public final void onCanceled() {
    }

    @Override
    public final void onSuccess() {
        ((ScheduledExecutorService) ServiceLocator.get(5, 33961, this.helper.context)).execute(new CaptureReadyRunnable(this.helper));
        // onReady was only submitted to the executor above, so it may run after this mode change
        // and the settings update that follows.
        this.helper.bottomSheetController.setVideoMode(this.helper.captureState == CameraFlashState.VIDEO);
        this.helper.bottomSheetController.cameraCoordinator.applySettings(InspirationCaptureHelper.buildCameraOptions(this.helper));
    }
}
