package app.livingroom;

/**
 * A view or component that holds a rich video player and the id of the video it plays.
 */
public interface RichVideoPlayerHolder {
    RichVideoPlayer getRichVideoPlayer();

    String getVideoId();
}
