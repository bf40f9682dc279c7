/*
 * Listener whose only effect comes on success, when it records a CAMERA_FRAME_RECEIVED_BG_THREAD
 * point marker on the launch logger taken from the service locator; errors and cancels are
 * ignored.
 */
package app.livingroom;

public final class FrameReceivedCallback implements FocusListener3 {
    public final InspirationCaptureHelper helper;

    public FrameReceivedCallback(InspirationCaptureHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onError(Throwable cause) {
    }

    @Override
    public final void onCanceled() {
    }

    @Override
    public final void onSuccess() {
        CameraLaunchLogger.pointMarker((CameraLaunchLogger) ServiceLocator.get(9, 18129, this.helper.context), "CAMERA_FRAME_RECEIVED_BG_THREAD");
    }
}
