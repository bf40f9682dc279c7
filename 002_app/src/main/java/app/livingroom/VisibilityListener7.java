package app.livingroom;

/**
 * Listener that is told when something is shown and when it is hidden.
 */
public interface VisibilityListener7 {
    void onShow();

    void onHide();
}
