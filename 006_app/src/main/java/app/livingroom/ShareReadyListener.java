package app.livingroom;

/**
 * Told by the share button when what the composer holds is ready to be shared.
 */
public interface ShareReadyListener {
    void onShareReady();
}
