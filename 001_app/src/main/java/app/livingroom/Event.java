package app.livingroom;

/**
 * Something that happened, posted on an event bus to the subscribers of its type.
 */
public interface Event {
}
