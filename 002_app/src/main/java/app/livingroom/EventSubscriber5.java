package app.livingroom;

/**
 * A subscriber of one event type on an EventBus7, giving the type and the handling under any of
 * the names its subclasses use.
 */
public abstract class EventSubscriber5 extends VideoPlayerEventSubscriber {
}
