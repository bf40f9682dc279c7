package app.livingroom;

/**
 * Base of the player events that carry their data in fields of their own.
 */
public abstract class BasePlayerEvent implements PlayerEvent {
}
