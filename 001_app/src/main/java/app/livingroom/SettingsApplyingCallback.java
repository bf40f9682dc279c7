/*
 * When the wrapped step succeeds, reopens the session on the opposite camera with the requested
 * capture mode. The pending session is rebuilt for the new facing and keeps its id, controller and
 * logger. The current config is copied with only the capture mode replaced, and the session opens
 * again with default options. Failure and cancel pass straight to the wrapped callback.
 */
package app.livingroom;

public final class SettingsApplyingCallback implements CaptureCallback {
    public final CaptureCallback callback;
    public final int captureMode;
    public final CameraSession2 session;

    public SettingsApplyingCallback(CameraSession2 session, int captureMode, CaptureCallback callback) {
        this.session = session;
        this.captureMode = captureMode;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Throwable error) {
        this.callback.onFailure(error);
    }

    @Override
    public final void onCancel() {
        this.callback.onCancel();
    }

    @Override
    public final void onSuccess() {
        // Without a config there is nothing to copy, so the switch fails with a
        // BaseCameraException.
        if (this.session.config == null) {
            onFailure(new BaseCameraException("Camera settings is null"));
            return;
        }
        CameraFacing2 newCameraFacing;
        PendingSession oldSessionCopy = this.session.pendingSession;
        // Switch to the opposite camera
        if (oldSessionCopy.cameraKind == CameraFacing2.FRONT) {
            newCameraFacing = CameraFacing2.BACK;
        } else {
            newCameraFacing = CameraFacing2.FRONT;
        }
        SessionBuilder2 newSessionBuilder = new SessionBuilder2(newCameraFacing, oldSessionCopy.sessionId);
        if (oldSessionCopy.controller != null) {
            newSessionBuilder.controller = oldSessionCopy.controller;
        }
        // getLogger never returns null, so the new pending session gets a NoOpLogger if the old
        // one had none.
        newSessionBuilder.logger = oldSessionCopy.getLogger();
        this.session.pendingSession = new PendingSession(newSessionBuilder);
        CameraOptions options = new CameraOptionsBuilder().build();
        this.session.config = new CameraConfig2(this.session.config.cameraId, this.session.config.pictureSize, this.session.config.videoSize, this.session.config.flashMode, this.session.config.focusMode, this.session.config.sceneMode, this.session.config.orientation, this.captureMode, this.session.config.previewSize);
        // The same outer callback is passed on, so it hears the outcome of the reopen rather than
        // of this step.
        this.session.open(this.callback, this.session.config, options);
    }
}
