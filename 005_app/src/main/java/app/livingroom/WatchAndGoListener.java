package app.livingroom;

/**
 * Told when a video moves into the watch-and-go window and when that ends.
 */
public interface WatchAndGoListener {
    void onTransitionIntoWatchAndGo();

    void onWatchAndGoEnd();
}
