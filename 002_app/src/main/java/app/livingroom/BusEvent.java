package app.livingroom;

/**
 * An event posted on a feature's bus; subscribers tell the events apart by their id.
 */
public interface BusEvent extends Event {
    int getEventId();
}
