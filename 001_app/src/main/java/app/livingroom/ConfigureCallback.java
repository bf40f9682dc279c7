/*
 * Handles the result of the configure step for a CameraSession2. Every outcome first clears the
 * session's busy flag. Success chains into ActiveSession.configure through a
 * ConfigureResultCallback. Cancel and error log the configure state and post the matching notice
 * to the caller.
 */
package app.livingroom;

// Configure Callback
public final class ConfigureCallback implements CaptureCallback {

    public final CameraSession2 device;
    public final CaptureCallback callback;
    public final CameraLogger stateCallback;

    public ConfigureCallback(CameraSession2 camera,
                              CaptureCallback c, CameraLogger stateCallback) {
        this.device = camera;
        this.callback = c;
        this.stateCallback = stateCallback;
    }

    @Override
    public void onSuccess() {
        // Cleared before anything else so a new request is not blocked while the configure chain
        // continues.
        this.device.busy = false;
        ActiveSession state = this.device.activeSession;
        // Success logs nothing here. The follow-up ConfigureResultCallback gets the pending session's
        // logger, and configure runs on the active session with a null third argument.
        CameraLogger logger = this.device.pendingSession.getLogger();
        ConfigureResultCallback task = new ConfigureResultCallback(this.device, logger, this.callback);
        ActiveSession.configure(state, task, null, this.device.pendingSession);
    }

    @Override
    public void onCancel() {
        this.device.busy = false;
        // Cancel is logged as CANCELLED and the caller is released, not given an error.
        this.stateCallback.logConfigureState(VisibilityState2.CANCELLED);
        CameraSession2.post(new DeviceReleaseRunnable(this.callback));
    }

    @Override
    public void onError(Throwable th) {
        this.device.busy = false;
        // Failure is logged and the throwable reaches the caller through a posted ErrorDispatcher,
        // not a direct call.
        this.stateCallback.logConfigureState(VisibilityState2.FAILURE);
        CameraSession2.post(new ErrorDispatcher(this.callback, th));
    }
}
