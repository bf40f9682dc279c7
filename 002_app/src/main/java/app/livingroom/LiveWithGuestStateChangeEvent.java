package app.livingroom;

/**
 * Player event posted when the live-with-guest session moves to a new state. The subscribers read the
 * new state as state, stateType or newState.
 */
public final class LiveWithGuestStateChangeEvent extends BasePlayerEvent {
    public final LiveWithGuestStateType state;
    public final LiveWithGuestStateType stateType;
    public final LiveWithGuestStateType newState;

    public LiveWithGuestStateChangeEvent(LiveWithGuestStateType state) {
        this.state = state;
        this.stateType = state;
        this.newState = state;
    }
}
