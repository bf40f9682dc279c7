/*
 * Event carrying a single Integer state value for controller subscribers.
 */
package app.livingroom;

public final class PlayerErrorEvent extends ControllerEvent {
    public final Integer state;

    public PlayerErrorEvent(Integer state) {
        this.state = state;
    }
}
