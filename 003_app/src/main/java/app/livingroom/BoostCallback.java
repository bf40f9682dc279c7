package app.livingroom;

/**
 * Runs once a boost flow is ready, reporting its outcome to the callback.
 */
public interface BoostCallback {
    void onReady(BoostResultCallback boostResultCallback);
}
