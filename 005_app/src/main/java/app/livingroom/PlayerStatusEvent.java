package app.livingroom;

/**
 * Asks the player to take a state, such as VisibilityState2.PLAY or VisibilityState2.PAUSE.
 */
public final class PlayerStatusEvent extends BasePlayerEvent {
    public final Integer state;

    public PlayerStatusEvent(Integer state) {
        this.state = state;
    }
}
