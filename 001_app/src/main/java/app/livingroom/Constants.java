package app.livingroom;

public final class Constants {
    /**
     * One EngineConfig instance shared by every user of this constant.
     */
    public static final EngineConfig DEFAULT_SERIALIZER = new EngineConfig();

    public static final Integer DISPLAY_MODE_GRID = VisibilityState2.PHOTO_GRID;

    public static final Integer PICKER_SOURCE_MEDIA = VisibilityState2.MEDIA;

    public static final Integer PICKER_SOURCE_PHOTOS = VisibilityState2.PHOTOS;

    /** A group membership that lets the viewer ask to join; compared by identity. */
    public static final Integer CAN_REQUEST_TO_JOIN = new Integer(4000);

    /** The feedback log event of a prefetch; compared by identity. */
    public static final Integer FEEDBACK_PREFETCH = new Integer(4001);
}
