package app.livingroom;

/** Asks for a player action to be carried out, as a click on a video asked. */
public final class PlayerActionEvent {
    public final PlayerAction action;

    public PlayerActionEvent(PlayerAction action) {
        this.action = action;
    }
}
