package app.livingroom;

/**
 * Told when ReactInstanceHolder has torn its instance down.
 */
public interface InstanceDestroyedListener {
    void onDestroyed();
}
