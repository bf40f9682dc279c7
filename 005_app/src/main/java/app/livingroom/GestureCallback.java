package app.livingroom;

/**
 * Hears the taps a 360 video's gesture detector recognises, at view coordinates.
 */
public interface GestureCallback {
    void onTap(float x, float y);
}
