/*
 * Converts the platform auto-focus result into a ResultCallback4 outcome.
 */
package app.livingroom;

import android.hardware.Camera;

// Lock Focus Callback
public final class LockFocusCallback implements Camera.AutoFocusCallback {
    public final ResultCallback4 callback;

    public LockFocusCallback(ResultCallback4 cb) {
        this.callback = cb;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        // A false result becomes a BaseCameraException, and success reports null.
        if (!success) {
            this.callback.onFailure(new BaseCameraException("Failed to lock camera focus."));
        } else {
            this.callback.onResult(null);
        }
    }
}
