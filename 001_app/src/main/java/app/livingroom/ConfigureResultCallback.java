/*
 * For every outcome the configure state is logged first, then the caller's callback is reached
 * through CameraSession2.
 */
package app.livingroom;

/**
 * Hears how applying settings to the active session ended; logs the configure state and tells the
 * caller.
 */
public final class ConfigureResultCallback implements CaptureCallback {
    public final CameraSession2 device;
    public final CameraLogger logger;
    public final CaptureCallback callback;

    public ConfigureResultCallback(CameraSession2 device, CameraLogger logger, CaptureCallback callback) {
        this.device = device;
        this.logger = logger;
        this.callback = callback;
    }

    @Override
    public final void onSuccess() {
        this.logger.logConfigureState(VisibilityState2.SUCCESS);
        // Success reaches the callback through notifyReady directly, with false as its flag.
        CameraSession2.notifyReady(this.device, this.callback, false);
    }

    @Override
    public final void onCancel() {
        this.logger.logConfigureState(VisibilityState2.CANCELLED);
        // Cancel and error don't call the callback in place: each wraps it in a runnable handed to
        // CameraSession2.post.
        CameraSession2.post(new DeviceReleaseRunnable(this.callback));
    }

    @Override
    public final void onError(Throwable error) {
        this.logger.logConfigureState(VisibilityState2.FAILURE);
        CameraSession2.post(new ErrorDispatcher(this.callback, error));
    }
}
