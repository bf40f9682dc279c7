package app.livingroom;

/**
 * Hears the scrolling of the list it subscribed to: each change of position, and when scrolling
 * stops or starts again.
 */
public interface ScrollCallback2 {
    void onScrollChanged();

    void onScrollIdle(boolean idle);
}
