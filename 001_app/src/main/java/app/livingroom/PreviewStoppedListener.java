package app.livingroom;

/** Hears that the camera preview has stopped. */
public interface PreviewStoppedListener {
    void onPreviewStopped();
}
