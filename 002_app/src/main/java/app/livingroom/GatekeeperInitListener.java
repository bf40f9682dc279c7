package app.livingroom;

/**
 * Told once the gatekeepers have finished loading.
 */
public interface GatekeeperInitListener {
    void onInitialized();
}
