package app.livingroom;

/** Posted on a player's event bus when its video view has been taken off the player's container. */
public final class PlayerViewDetachedEvent implements PlayerEvent {
}
