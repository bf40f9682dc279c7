/*
 * Runnable that defers a failure report. It hands the active session, callback, error and pending
 * session to ActiveSession.reportFailure when run.
 */
package app.livingroom;

// Error Handling
public final class ErrorNotifier implements Runnable {
    public final ActiveSession device;
    public final CaptureCallback callback;
    public final Throwable error;
    public final PendingSession camera;

    public ErrorNotifier(ActiveSession state, CaptureCallback callback2, Throwable th,
                          PendingSession videoScaleManager) {
        this.device = state;
        this.callback = callback2;
        this.error = th;
        this.camera = videoScaleManager;
    }

    public final void run() {
        // Arguments are passed in the same order they were captured.
        ActiveSession.reportFailure(this.device, this.callback, this.error, this.camera);
    }
}
