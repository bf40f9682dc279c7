package app.livingroom;

/** Marks an object that sends events (story events, refreshes) a section reacts to. */
public interface EventSource {
}
