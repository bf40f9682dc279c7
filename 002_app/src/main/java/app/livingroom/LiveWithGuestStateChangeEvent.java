package app.livingroom;

/**
 * Player event posted when the live-with-guest session moves to a new state. The subscribers read the
 * new state as state, stateType or newState.
 */
public final class LiveWithGuestStateChangeEvent extends BasePlayerEvent {
    public final LiveWithGuestStateType state;
    public final LiveWithGuestStateType stateType;
    public final LiveWithGuestStateType newState;

    /** The state, under the name the guest plugin's handler switches on. */
    public final LiveWithGuestStateType type;
    /** What goes with the event: for DECLINE_CALL the reason given to the host; else null. */
    public final String command;

    public LiveWithGuestStateChangeEvent(LiveWithGuestStateType state) {
        this(state, null);
    }

    public LiveWithGuestStateChangeEvent(LiveWithGuestStateType state, String command) {
        this.state = state;
        this.stateType = state;
        this.newState = state;
        this.type = state;
        this.command = command;
    }
}
