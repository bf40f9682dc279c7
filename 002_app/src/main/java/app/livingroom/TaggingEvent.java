package app.livingroom;

/** The tagging events the friend selector logs, each under its event name. */
public enum TaggingEvent {
    TAG_ADDED("tag_added"),
    TAG_REMOVED("tag_removed");

    public final String eventName;

    TaggingEvent(String eventName) {
        this.eventName = eventName;
    }
}
