package app.livingroom;

/**
 * The states in force at one moment, as a monitor reports them to its listeners and to the
 * workers that wait for a set of required states.
 */
public final class StateSnapshot {
    public final StateSet states;

    public StateSnapshot(StateSet states) {
        this.states = states;
    }
}
