/*
 * Handles the start of a video recording. Success marks stage 2, logs the finished event and tells
 * the session listener, if one is set. Failure goes to ActiveSession.onRecordingError with the
 * pending session.
 */
package app.livingroom;

public final class StartRecordingCallback implements ResultCallback4 {
    public final ActiveSession session;
    public final PendingSession sessionInfo;

    public StartRecordingCallback(ActiveSession session, PendingSession sessionInfo) {
        this.session = session;
        this.sessionInfo = sessionInfo;
    }

    @Override
    public final void onSuccess(Object object) {
        this.sessionInfo.getLogger().markStage(2);
        this.sessionInfo.getLogger().logEvent("start_recording_video_finished", null);
        CameraEventListener listener = this.session.listener;
        if (listener != null) {
            listener.onCaptureStarted();
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        ActiveSession.onRecordingError(this.session, error, this.sessionInfo);
    }
}
