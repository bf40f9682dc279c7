package app.livingroom;

/**
 * Something that happened, posted on an event bus to the subscribers of its type.
 */
public interface Event {
    /** The id the event is posted under; an event that is also an Event2 has its type as id. */
    default int getEventId() {
        return this instanceof Event2 ? ((Event2) this).getType() : -1;
    }
}
