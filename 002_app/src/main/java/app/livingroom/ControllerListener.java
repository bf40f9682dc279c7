package app.livingroom;

/**
 * Base of the listeners a SocialPlayerController adds to the shared dispatcher on load; the
 * dispatcher hands each the events of the class it subscribes to.
 */
public class ControllerListener extends VideoPlayerEventSubscriber {
}
