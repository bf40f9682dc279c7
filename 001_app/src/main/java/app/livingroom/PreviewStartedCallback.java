package app.livingroom;

/**
 * Told when the camera preview has started showing frames.
 */
public interface PreviewStartedCallback {
    void onPreviewStarted();
}
