package app.livingroom;

/**
 * Names the video a view shows: its id and the player origin it plays for.
 */
public final class AttachedVideoStateKey {
    public final String videoId;
    public final PlayerOrigin origin;

    public AttachedVideoStateKey(String videoId, PlayerOrigin origin) {
        this.videoId = videoId;
        this.origin = origin;
    }
}
