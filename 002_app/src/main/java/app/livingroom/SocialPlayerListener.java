package app.livingroom;

/**
 * A listener a social player controller adds for itself to the player's event dispatcher; the
 * controller it is made for handles the events.
 */
public abstract class SocialPlayerListener extends ControllerListener {
}
