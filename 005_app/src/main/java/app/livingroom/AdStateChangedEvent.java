package app.livingroom;

/**
 * Posted on a player's event bus after an ad break slot changed state: the state it left, the one
 * it entered, the one it is heading for, and the placement of the break.
 */
public final class AdStateChangedEvent implements PlayerEvent {
    public final AdBreakState from;
    public final AdBreakState to;
    public final AdBreakState newState;
    public final AdPlacementInfo info;

    public AdStateChangedEvent(AdBreakState from, AdBreakState to, AdBreakState newState, AdPlacementInfo info) {
        this.from = from;
        this.to = to;
        this.newState = newState;
        this.info = info;
    }
}
