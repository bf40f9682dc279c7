/*
 * Forwards a focus-lock result and records it in the logger.
 */
package app.livingroom;

// Lock Focus Callback Wrapper
public final class LockFocusCallbackWrapper implements ResultCallback4 {

    public final ResultCallback4 callback;
    public final CameraLogger state;

    public LockFocusCallbackWrapper(ResultCallback4 cb, CameraLogger logger) {
        this.callback = cb;
        this.state = logger;
    }

    @Override
    public void onResult(Object obj) {
        // Null goes to the caller before the event is logged. The failure path logs nothing.
        this.callback.onResult(null);
        this.state.logEvent("lock_camera_focus");
    }

    @Override
    public void onFailure(Throwable th) {
        this.callback.onFailure(th);
    }
}
