package app.livingroom;

/**
 * Hears when a downloaded app update is ready to be installed.
 */
public interface UpdateListener {
    void onReady();
}
