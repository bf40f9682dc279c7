package app.livingroom;

/**
 * Told when a view's visible height changes.
 */
public interface HeightChangeListener {
    void onHeightChanged(float height);
}
