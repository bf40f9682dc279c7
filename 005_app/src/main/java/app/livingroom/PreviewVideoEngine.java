package app.livingroom;

/**
 * The camera engine of a live-with call session. It keeps the camera choice, preview size, view and
 * orientation the session sets, and reports the camera as opened on resume and released on pause.
 * This build connects no capture pipeline to it, so no frames reach the preview view.
 */
public final class PreviewVideoEngine implements VideoEngine {
    private LiveWithGuestCallSession listener;
    public int cameraId;
    public int orientation;
    public int previewWidth;
    public int previewHeight;
    public RtcRendererView previewView;
    public boolean running;

    public PreviewVideoEngine(int cameraId, int orientation) {
        this.cameraId = cameraId;
        this.orientation = orientation;
    }

    @Override
    public final void setListener(LiveWithGuestCallSession listener) {
        this.listener = listener;
    }

    @Override
    public final void setPreviewSize(int width, int height) {
        this.previewWidth = width;
        this.previewHeight = height;
    }

    @Override
    public final void resume() {
        if (!running) {
            running = true;
            if (listener != null) {
                LiveWithGuestCallSession.invokeCallback(listener, "onCameraOpened", new Object[0]);
            }
        }
    }

    @Override
    public final void pause() {
        if (running) {
            running = false;
            if (listener != null) {
                LiveWithGuestCallSession.invokeCallback(listener, "onCameraReleased", new Object[0]);
            }
        }
    }

    @Override
    public final void setPreviewView(RtcRendererView view) {
        this.previewView = view;
    }

    @Override
    public final void setDisplayOrientation(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public final void switchCamera() {
        cameraId ^= 1;
    }
}
