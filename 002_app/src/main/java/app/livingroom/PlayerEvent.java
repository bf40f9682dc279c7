package app.livingroom;

/**
 * An event of the video player, posted on the player's event bus.
 */
public interface PlayerEvent extends Event {
}
