package app.livingroom;

/**
 * The camera side of a live-with call: it captures the local camera at a preview size and draws
 * the preview into a renderer view. The call session listens to it for camera outcomes.
 */
public interface VideoEngine {
    void setListener(LiveWithGuestCallSession listener);

    void setPreviewSize(int width, int height);

    /** Opens the camera and starts the preview. */
    void resume();

    /** Stops the preview and lets the camera go. */
    void pause();

    void setPreviewView(RtcRendererView view);

    void setDisplayOrientation(int orientation);

    /** Switches between the front and the back camera. */
    void switchCamera();
}
