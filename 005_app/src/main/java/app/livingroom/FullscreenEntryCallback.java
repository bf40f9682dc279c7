package app.livingroom;

/**
 * Told when a video enters full screen.
 */
public interface FullscreenEntryCallback {
    void onEnterFullscreen();
}
