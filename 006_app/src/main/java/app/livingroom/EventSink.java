package app.livingroom;

/**
 * Abstract base that adds nothing of its own to Event.
 */
public abstract class EventSink implements Event {
}
