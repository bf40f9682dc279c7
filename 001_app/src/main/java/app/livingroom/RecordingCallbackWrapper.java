/*
 * Wraps a VideoDataListener so that the session is cleaned up when recording ends. On error or
 * stop it turns off an active flash and releases the session before telling the delegate. Data and
 * start events pass straight through.
 */
package app.livingroom;

public final class RecordingCallbackWrapper implements VideoDataListener {
    public final ActiveSession session;
    public final VideoDataListener delegate;
    public final PendingSession sessionInfo;

    public RecordingCallbackWrapper(ActiveSession session, VideoDataListener videoCallback, PendingSession sessionInfo) {
        this.session = session;
        this.delegate = videoCallback;
        this.sessionInfo = sessionInfo;
    }

    @Override
    public final void onError(CameraError error) {
        if (this.sessionInfo.controller.flashOn) {
            this.sessionInfo.controller.deactivate();
        }
        // Release happens before the delegate is told, so the delegate runs with the session
        // already released.
        ActiveSession.releaseSession(this.session, this.session.cameraSession, this.sessionInfo);
        this.delegate.onError(error);
    }

    @Override
    public final void onStopped() {
        if (this.sessionInfo.controller.flashOn) {
            this.sessionInfo.controller.deactivate();
        }
        ActiveSession.releaseSession(this.session, this.session.cameraSession, this.sessionInfo);
        this.delegate.onStopped();
    }

    @Override
    public final void onData(byte[] data) {
        this.delegate.onData(data);
    }

    @Override
    public final void onCaptureStarted() {
        this.delegate.onCaptureStarted();
    }
}
