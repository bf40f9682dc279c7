/*
 * Forwards the unlock-exposure-and-focus result and logs it.
 */
package app.livingroom;

// Unlock Exposure And Focus Callback
public final class UnlockExposureAndFocusCallback  implements ResultCallback4 {

    public final ResultCallback4 callback;
    public final CameraLogger state;

    public UnlockExposureAndFocusCallback(ResultCallback4 cb, CameraLogger logger) {
        this.callback = cb;
        this.state = logger;
    }

    @Override
    public void onResult(Object obj) {
        // Null is forwarded before the event is logged. Failures are passed on unlogged.
        this.callback.onResult(null);
        this.state.logEvent("unlock_camera_exposure_and_focus");
    }

    @Override
    public void onFailure(Throwable th) {
        this.callback.onFailure(th);
    }
}
