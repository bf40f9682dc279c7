package app.livingroom;

/**
 * The kind of stream a video transfer fetched, by the number the player service reports for it.
 */
public enum PlaybackPriority {
    UNKNOWN(-1),
    PROGRESSIVE(0),
    DASH_VIDEO(1),
    DASH_AUDIO(2),
    DASH_MANIFEST(3),
    LIVE_VIDEO(4),
    LIVE_AUDIO(5),
    LIVE_MANIFEST(6);

    public final int value;
    /** The constant's own name, as logged and read back by valueOf. */
    public final String name;

    PlaybackPriority(int value) {
        this.value = value;
        this.name = name();
    }

    public static PlaybackPriority fromStreamType(int streamType) {
        for (PlaybackPriority priority : values()) {
            if (priority.value == streamType) {
                return priority;
            }
        }
        return UNKNOWN;
    }

    public static boolean isLive(PlaybackPriority priority) {
        return priority == LIVE_VIDEO || priority == LIVE_AUDIO || priority == LIVE_MANIFEST;
    }

    /** Whether the stream carries the picture rather than sound or a manifest. */
    public static boolean getFlag(PlaybackPriority priority) {
        return priority == PROGRESSIVE || priority == DASH_VIDEO || priority == LIVE_VIDEO;
    }
}
