package app.livingroom;

/** State that an event carries to its subscribers. */
public interface EventData {
}
