/*
 * Handles the outcome of camera warm-up for a CameraSession2. Success enqueues WARMED_UP and an
 * error enqueues CLOSED, each tagged with the pending session id. A dispatch follows each enqueue
 * so the queue advances, while cancel only releases the caller.
 */
package app.livingroom;

import android.util.Log;

// Callback after warm-up completes
public final class WarmUpCallback implements CaptureCallback {

    public final CameraSession2 device;
    public final CaptureCallback callback;

    public WarmUpCallback(CameraSession2 camera, CaptureCallback c) {
        this.device = camera;
        this.callback = c;
    }

    @Override
    public void onSuccess() {
        this.device.transactions.enqueue(new CameraTransaction(CameraState2.WARMED_UP,
                                                                this.device.pendingSession.sessionId));
        
        // Notifies the caller with the non-open flag false before dispatching the queued
        // transition.
        CameraSession2.notifyReady(this.device, this.callback, false);
        this.device.transactions.dispatch(new TransactionDispatcher(this.device.transactions));
    }

    @Override
    public void onCancel() {
        // Unlike the error path, cancel queues no state change.
        CameraSession2.post(new DeviceReleaseRunnable(this.callback));
    }

    @Override
    public void onError(Throwable th) {
        // The CLOSED transaction is queued before the error is posted. The dispatch that follows
        // processes it.
        this.device.transactions.enqueue(new CameraTransaction(CameraState2.CLOSED,
                                                                this.device.pendingSession.sessionId));
        Log.e(CameraSession2.TAG, "warm up onError", th);
        CameraSession2.post(new ErrorDispatcher(this.callback, th));
        this.device.transactions.dispatch(new TransactionDispatcher(this.device.transactions));
    }
}
