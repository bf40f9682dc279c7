package app.livingroom;

/** A state update of the given type with its arguments, as some components queue them. */
public class StateUpdateRequest extends PendingStateUpdate {
    public StateUpdateRequest(int type, Object... args) {
        super(type, args);
    }
}
