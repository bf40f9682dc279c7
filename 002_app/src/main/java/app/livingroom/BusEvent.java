package app.livingroom;

/**
 * An event posted on a feature's bus; subscribers tell the events apart by their id.
 */
public interface BusEvent extends Event {
    /**
     * Events that subscribers match by class (the paywall events) carry no id and answer 0, which
     * no subscriber registers.
     */
    default int getEventId() {
        return 0;
    }
}
