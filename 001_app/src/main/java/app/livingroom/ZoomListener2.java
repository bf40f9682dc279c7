package app.livingroom;

/**
 * Hears a pinch-to-zoom gesture: its start, each scale step (delta as a fraction of the maximum
 * zoom, around the focus point), and its end.
 */
public interface ZoomListener2 {
    void onScale(float delta, float focusX, float focusY);

    void onGestureStart();

    void onGestureEnd();
}
