/*
 * Callback that only logs a fixed warning when its task fails, without including the exception,
 * and does nothing on success.
 */
package app.livingroom;

import android.util.Log;

public final class UnlockFailureLogger implements ResultCallback5 {
    @Override // app.livingroom.ResultCallback5
    public final void onError(final Exception error) {
        Log.w("FbOpticDeviceController", "Failed to unlock camera exposure and focus on release.");
    }

    @Override // app.livingroom.ResultCallback5
    public final void onSuccess(final Object result) {
    }
}
