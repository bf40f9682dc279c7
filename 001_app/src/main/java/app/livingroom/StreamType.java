package app.livingroom;

/** The kind of video stream a player session plays, with the code the player takes for it. */
public enum StreamType {
    DEFAULT(0),
    PROGRESSIVE(1),
    DASH_VIDEO(2),
    LIVE_VIDEO(3),
    LIVE_MANIFEST(4);

    public final int value;

    StreamType(int value) {
        this.value = value;
    }
}
