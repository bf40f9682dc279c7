package app.livingroom;

/** Told when the feed's window of video comes into or goes out of view. */
public interface VideoVisibilityCallback {
    void onVisibilityChanged(boolean visible);
}
