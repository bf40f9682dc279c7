package app.livingroom;

/** A video on screen: the player that shows it and where its playback stands. */
public interface VideoOnDisplayListener {
    RichVideoPlayer getRichVideoPlayer();

    /** The position, in milliseconds, that a player taking over the video should seek to. */
    int getSeekPosition();
}
