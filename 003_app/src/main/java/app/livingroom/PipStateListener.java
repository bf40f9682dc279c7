package app.livingroom;

/**
 * Told when the live stream's picture-in-picture preview is shown or hidden.
 */
public interface PipStateListener {
    void onPipVisibilityChanged(boolean visible);
}
