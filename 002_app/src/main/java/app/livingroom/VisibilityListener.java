package app.livingroom;

/**
 * Notified with the new visibility flag whenever it changes.
 */
public interface VisibilityListener {
    void onVisibilityChanged(boolean z);
}
