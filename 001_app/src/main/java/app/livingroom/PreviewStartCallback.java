/*
 * Handles the outcome of starting preview for a CameraSession2. Success logs, enqueues a PREVIEW
 * transaction with the pending session id and notifies both the caller and the session-level
 * callback. It then dispatches. Errors are delegated to the session's shared error handler.
 */
package app.livingroom;

// Preview Callback for preview start
public final class PreviewStartCallback implements CaptureCallback {

    public final CameraSession2 device;
    public final CameraLogger stateCallback;
    public final CaptureCallback callback;

    public PreviewStartCallback(CameraSession2 camera,
                                 CameraLogger stateCallback, CaptureCallback c) {
        this.device = camera;
        this.stateCallback = stateCallback;
        this.callback = c;
    }

    @Override
    public void onSuccess() {
        this.stateCallback.logPreviewState(VisibilityState2.SUCCESS);
        this.device.transactions.enqueue(new CameraTransaction(CameraState2.PREVIEW,
                                                                this.device.pendingSession.sessionId));
        
        // The caller is notified before the session's own callback. Dispatch comes last so the
        // PREVIEW transaction is already queued.
        CameraSession2.notifyReady(this.device, this.callback, false);
        if (this.device.callback != null) {
            this.device.callback.onSuccess();
        }
        
        this.device.transactions.dispatch(new TransactionDispatcher(this.device.transactions));
    }

    @Override
    public void onCancel() {
        // Cancel logs and releases without queueing any state change.
        this.stateCallback.logPreviewState(VisibilityState2.CANCELLED);
        CameraSession2.post(new DeviceReleaseRunnable(this.callback));
    }

    @Override
    public void onError(Throwable th) {
        CameraSession2.handleError(this.device, th, this.callback);
    }
}
