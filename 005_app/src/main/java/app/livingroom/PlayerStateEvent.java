/*
 * Event holding one Integer state, which PauseEventSubscriber checks for PLAY.
 */
package app.livingroom;

public final class PlayerStateEvent extends ControllerEvent {
    public final Integer state;

    public PlayerStateEvent(Integer state) {
        this.state = state;
    }
}
