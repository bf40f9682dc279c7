package app.livingroom;

/** The PIN flow host, as the pages and step controllers of the flow reach it. */
public interface PinFragmentCallbacks {
    /** Ends the whole flow as cancelled. */
    void cancelFlow();
}
