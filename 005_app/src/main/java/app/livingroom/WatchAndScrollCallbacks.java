package app.livingroom;

/**
 * Logs what happens to the watch-and-scroll window.
 */
public interface WatchAndScrollCallbacks {
    void logOpen();

    void logPermissionDenied();
}
