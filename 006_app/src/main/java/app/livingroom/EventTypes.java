package app.livingroom;

/** The names of the media picker's logged events. */
public final class EventTypes {
    /** The picker asked for storage permission in place of showing media. */
    public static final String PERMISSION_PLACEHOLDER_SHOWN = "permission_placeholder_shown";

    private EventTypes() {
    }
}
