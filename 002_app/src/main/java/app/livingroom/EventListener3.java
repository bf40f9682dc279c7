package app.livingroom;

/**
 * A subscriber of one player event type, under the name the live feedback plugins give it.
 */
public abstract class EventListener3 extends VideoPlayerEventSubscriber {
}
