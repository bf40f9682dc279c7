package app.livingroom;

/**
 * An event posted to a feed's event bus: what it is about, with the state it moves to and the
 * state it moves from.
 */
public class EventPayload {
    public final Object payload;
    public final Integer state;
    public final Integer previousState;

    public EventPayload(Object payload, Integer state, Integer previousState) {
        this.payload = payload;
        this.state = state;
        this.previousState = previousState;
    }
}
