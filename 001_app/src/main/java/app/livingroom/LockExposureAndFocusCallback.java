/*
 * Forwards the lock-exposure-and-focus result and logs an event for it.
 */
package app.livingroom;

// Lock Exposure And Focus Callback
public final class LockExposureAndFocusCallback  implements ResultCallback4 {

    public final ResultCallback4 callback;
    public final CameraLogger state;

    public LockExposureAndFocusCallback(ResultCallback4 cb, CameraLogger logger) {
        this.callback = cb;
        this.state = logger;
    }

    @Override
    public void onResult(Object obj) {
        // The caller always gets null, and the event is logged afterwards. Failures are forwarded
        // without logging.
        this.callback.onResult(null);
        this.state.logEvent("lock_camera_exposure_and_focus");
    }

    @Override
    public void onFailure(Throwable th) {
        this.callback.onFailure(th);
    }
}
