/*
 * Handles the result of stopping a recording. Both outcomes release the session, then notify and
 * clear the session listener. Failure first marks stage 8 failed and logs the error.
 */
package app.livingroom;

public final class StopRecordingCallback implements ResultCallback4 {
    public final ActiveSession session;
    public final PendingSession sessionInfo;
    public final CameraLogger logger;

    public StopRecordingCallback(ActiveSession session, PendingSession sessionInfo, CameraLogger logger) {
        this.session = session;
        this.sessionInfo = sessionInfo;
        this.logger = logger;
    }

    @Override
    public final void onSuccess(Object object) {
        ActiveSession.releaseSession(this.session, this.session.cameraSession, this.sessionInfo);
        // The listener is used without a null check, so one must be set when stopping. Clearing it
        // keeps a later result from reaching it.
        this.session.listener.onStopped();
        this.session.listener = null;
    }

    @Override
    public final void onFailure(Throwable error) {
        this.logger.markStageFailed(8);
        this.sessionInfo.getLogger().logError("stop_recording_video_failed", error);
        ActiveSession.releaseSession(this.session, this.session.cameraSession, this.sessionInfo);
        this.session.listener.onError(new CameraError(0, "Failed to finish video recording", error));
        this.session.listener = null;
    }
}
