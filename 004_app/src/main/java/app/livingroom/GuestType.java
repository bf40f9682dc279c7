package app.livingroom;

/**
 * The sections of an event's guest list. The last two are the guests the host keeps hidden, shown
 * only as a count.
 */
public enum GuestType {
    GOING,
    INTERESTED,
    INVITED,
    CANT_GO,
    HIDDEN_GOING,
    HIDDEN_INTERESTED
}
