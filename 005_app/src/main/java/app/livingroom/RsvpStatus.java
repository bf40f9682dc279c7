package app.livingroom;

/**
 * A guest's answer to an event invitation, and the tab of the guest list that shows such guests.
 */
public enum RsvpStatus {
    GOING,
    MAYBE,
    INVITED,
    NOT_GOING;

    /** The status named name, ignoring case, or null for a name that is no status. */
    public static RsvpStatus fromString(String name) {
        if (name != null) {
            for (RsvpStatus value : values()) {
                if (value.name().equalsIgnoreCase(name)) {
                    return value;
                }
            }
        }
        return null;
    }
}
