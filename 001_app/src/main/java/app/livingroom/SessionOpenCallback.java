package app.livingroom;

/** Starts the preview once a session's camera is open, or reports why it did not open. */
public final class SessionOpenCallback implements CaptureCallback {
    public final CameraSession session;
    public final ImageDimensions size;

    public SessionOpenCallback(CameraSession session, ImageDimensions size) {
        this.session = session;
        this.size = size;
    }

    @Override
    public void onSuccess() {
        if (this.size != null) {
            this.session.startPreview(this.session.displayRotation, this.size, this.session.cameraParams, false, null);
        }
    }

    @Override
    public void onError(Throwable error) {
        this.session.listener.onError(error);
    }
}
