package app.livingroom;

/**
 * Posted on a player's event bus to tell its controls which state to show, such as paused or
 * complete.
 */
public final class ControlsStateEvent extends BasePlayerEvent {
    public final Integer state;

    public ControlsStateEvent(Integer state) {
        this.state = state;
    }
}
