package app.livingroom;

/**
 * An event in the live event list.
 */
public interface LiveEvent {

    /**
     * Per-instance id; lets otherwise equal events be told apart.
     */
    public int getId();

    public LiveEventType getEventType();

    /**
     * Each type sets its own match rule: some compare the random id, others compare content.
     */
    public boolean isSameEvent(LiveEvent commentEvent);
}
