package app.livingroom;

/**
 * A playback that was set up and waits to be started.
 */
public interface PlaybackHandle {
    void start();
}
