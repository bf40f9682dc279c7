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

    /** The contact point confirmation module; logs as "confirmation". */
    public static final Integer CONFIRMATION = VisibilityState2.CONFIRMATION;

    /** The back button pressed during confirmation. */
    public static final Integer BACK_PRESSED = VisibilityState2.BACK_PRESSED;

    /** Confirmation left before the contact point was confirmed. */
    public static final Integer QUIT_EVENT = VisibilityState2.QUIT;

    /** The source of a code confirmed automatically, as read by the SMS retriever. */
    public static final Integer AUTO_CONFIRM_SOURCE = MediaItemType.AUTOMATIC;
}
