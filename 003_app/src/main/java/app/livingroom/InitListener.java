package app.livingroom;

/**
 * Told when a view it watches becomes visible or hidden.
 */
public interface InitListener {
    void onVisibilityChanged(boolean isVisible);
}
