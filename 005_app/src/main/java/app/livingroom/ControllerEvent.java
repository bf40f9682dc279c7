package app.livingroom;

/**
 * An event that the social player's controller posts to its own subscribers.
 */
public abstract class ControllerEvent implements Event {
}
