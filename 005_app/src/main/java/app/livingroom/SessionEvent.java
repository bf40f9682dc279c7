package app.livingroom;

/**
 * Something that happened to a fullscreen playback session, posted to the queues listening for it.
 */
public class SessionEvent implements Event {
}
