package app.livingroom;

/**
 * Told when the camera preview is touched to focus at a point, and whether to meter there too.
 */
public interface PreviewFocusListener {
    void onTouchFocus(float x, float y, boolean doMeter);
}
