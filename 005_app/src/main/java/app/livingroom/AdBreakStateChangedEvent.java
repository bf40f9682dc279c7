package app.livingroom;

/**
 * Posted on a player's event bus when its ad break moves from one state to another, with the
 * state it aims at and what the change carries.
 */
public final class AdBreakStateChangedEvent extends BasePlayerEvent {
    public final AdBreakState previousState;
    public final AdBreakState newState;
    public final AdBreakState desiredState;
    public final AdPlacementInfo info;

    public AdBreakStateChangedEvent(AdBreakState previousState, AdBreakState newState, AdBreakState desiredState, AdPlacementInfo info) {
        this.previousState = previousState;
        this.newState = newState;
        this.desiredState = desiredState;
        this.info = info;
    }
}
