package app.livingroom;

/**
 * Tells the player's overlays to show or hide (VisibilityState2.VISIBLE or HIDDEN, or a media
 * item state) together with the vertical offset, in pixels, that the sender's own view takes up.
 */
public final class PlayerStateEvent2 extends ControllerEvent {
    public final Integer state;
    public final float offset;

    public PlayerStateEvent2(Integer state, float offset) {
        this.state = state;
        this.offset = offset;
    }
}
