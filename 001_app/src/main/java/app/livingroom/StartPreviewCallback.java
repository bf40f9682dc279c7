/*
 * Delivers the result of starting the preview to the session's pending callback at most once. The
 * callback is cleared after success or failure, so a later result finds null and does nothing.
 * Failure also marks stage 16 failed.
 */
package app.livingroom;

public final class StartPreviewCallback implements ResultCallback4 {
    public final ActiveSession session;
    public final PendingSession sessionInfo;

    public StartPreviewCallback(ActiveSession session, PendingSession sessionInfo) {
        this.session = session;
        this.sessionInfo = sessionInfo;
    }

    @Override
    public final void onSuccess(Object object) {
        CaptureCallback callback = this.session.callback;
        if (callback != null) {
            callback.onSuccess();
            this.session.callback = null;
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        this.sessionInfo.getLogger().markStageFailed(16);
        CaptureCallback callback = this.session.callback;
        if (callback != null) {
            callback.onFailure(new BaseCameraException("Failed to start preview", error));
            this.session.callback = null;
        }
    }
}
