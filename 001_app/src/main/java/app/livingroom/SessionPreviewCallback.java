/*
 * When the preview starts, the session is marked running, its waiting options are applied, its
 * listener is told, and the caller's callback runs last. When the preview fails, the running flag
 * is cleared and the error goes to exactly one place.
 */
package app.livingroom;

/** Hears a session's preview start. */
public final class SessionPreviewCallback implements CaptureCallback {
    public final CameraSession session;
    public final CaptureCallback callback;

    public SessionPreviewCallback(CameraSession session, CaptureCallback callback) {
        this.session = session;
        this.callback = callback;
    }

    /** Options that waited for the preview are applied once it runs. */
    @Override
    public void onSuccess() {
        this.session.previewRunning = true;
        CameraSession.applyPendingOptions(this.session);
        this.session.listener.onPreviewStarted();
        if (this.callback != null) {
            this.callback.onSuccess();
        }
    }

    @Override
    public void onError(Throwable error) {
        this.session.previewRunning = false;
        // A caller's callback takes the error in place of the session listener; the listener is
        // told only when no callback was given.
        if (this.callback != null) {
            this.callback.onError(error);
        } else {
            this.session.listener.onError(error);
        }
    }
}
