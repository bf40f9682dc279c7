/*
 * Handles the outcome of opening the camera for a CameraSession2. It records the result in the
 * session's transaction queue and notifies the caller. Success enqueues OPENED and failure
 * enqueues CLOSED. Each of these is tagged with the pending session id and then dispatched, so the
 * enqueue must come before dispatch for the dispatcher to find it.
 */
package app.livingroom;

import android.util.Log;

// Open Callback
public final class OpenCallback implements CaptureCallback {

    public final CameraSession2 device;
    public final CameraLogger stateCallback;
    public final CaptureCallback callback;

    
    /**
     * Set by whichever outcome arrives first. A later error is then logged as a state error, not
     * as an open failure.
     */
    private boolean opened;

    public OpenCallback(CameraSession2 camera,
                         CameraLogger stateCallback, CaptureCallback c) {
        this.device = camera;
        this.stateCallback = stateCallback;
        this.callback = c;
        this.opened = false;
    }

    @Override
    public void onSuccess() {
        this.opened = true;
        this.stateCallback.logOpenState(VisibilityState2.SUCCESS);
        this.device.transactions.enqueue(new CameraTransaction(CameraState2.OPENED,
                                                                this.device.pendingSession.sessionId));
        
        // The true flag is passed only from this open path. The warm-up and preview callbacks pass
        // false.
        CameraSession2.notifyReady(this.device, this.callback, true);
        
        this.device.transactions.dispatch(new TransactionDispatcher(this.device.transactions));
    }

    /**
     * Cancel releases the caller but enqueues no transaction.
     */
    @Override
    public void onCancel() {
        this.opened = true;
        this.stateCallback.logOpenState(VisibilityState2.CANCELLED);
        CameraSession2.post(new DeviceReleaseRunnable(this.callback));
    }

    @Override
    public void onError(Throwable th) {
        // The open failure is logged to the logger only once. Later errors only write to the
        // system log.
        if (!this.opened) {
            this.opened = true;
            this.stateCallback.logOpenState(VisibilityState2.FAILURE);
            Log.e(CameraSession2.TAG, "open onError", th);
        } else {
            Log.e(CameraSession2.TAG, "state onError", th);
        }
        // Any error, first or later, moves the state toward CLOSED and posts the error to the
        // caller.
        this.device.transactions.enqueue(new CameraTransaction(CameraState2.CLOSED,
                                                                this.device.pendingSession.sessionId));
        CameraSession2.post(new ErrorDispatcher(this.callback, th));
        this.device.transactions.dispatch(new TransactionDispatcher(this.device.transactions));
    }
}
