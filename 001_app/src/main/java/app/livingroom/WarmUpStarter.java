/*
 * Begins warm-up once a prior step succeeds. It wires a WarmUpCallback for the result and a
 * WarmUpErrorHandler on the pending session, then clears the background handler's queue and calls
 * warmUp.
 */
package app.livingroom;

import android.util.Log;

// Warm-Up Starter - starts the warm-up phase
public final class WarmUpStarter implements CaptureCallback {

    public final CameraSession2 device;
    public final CaptureCallback callback;

    public WarmUpStarter(CameraSession2 camera, CaptureCallback c) {
        this.device = camera;
        this.callback = c;
    }

    @Override
    public void onSuccess() {
        
        CaptureCallback warmUpCallback = new WarmUpCallback(this.device, this.callback);

        PendingSession session = this.device.pendingSession;
        session.errorListener = new WarmUpErrorHandler(this.device, this.callback);

        ActiveSession state = this.device.activeSession;
        // Passing null removes every pending callback and message on the background handler before
        // warm-up starts.
        this.device.transactions.backgroundThread.getHandler().removeCallbacksAndMessages(null);
        state.warmUp(warmUpCallback, session);
    }

    @Override
    public void onCancel() {
        
    }

    @Override
    public void onError(Throwable th) {
        // Errors are only logged here, and the caller's callback is not invoked.
        Log.e(CameraSession2.TAG, "warm up onError", th);
    }
}
