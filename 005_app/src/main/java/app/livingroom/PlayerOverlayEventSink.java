package app.livingroom;

/** Takes the player's overlay events, such as PlayerStateEvent2, to the plugins that show them. */
public interface PlayerOverlayEventSink {
    void dispatch(ControllerEvent event);
}
