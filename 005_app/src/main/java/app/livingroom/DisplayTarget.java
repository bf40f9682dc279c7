package app.livingroom;

/** A view an inline video's player is attached to when the video comes on screen. */
public interface DisplayTarget {
    void attachPlayer(GrootPlayer player);
}
