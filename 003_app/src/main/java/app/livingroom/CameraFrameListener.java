package app.livingroom;

/**
 * Hears the preview frames of a capture session's camera, one call a frame.
 */
public interface CameraFrameListener {
    void onPreviewFrame(CameraFrame frame);
}
