package app.livingroom;

/** Posted on a player's bus when the player is handed over to another surface. */
public final class PlayerTransitionEvent implements PlayerEvent {
}
