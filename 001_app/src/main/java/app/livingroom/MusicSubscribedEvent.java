package app.livingroom;

/**
 * Posted on the event bus when the user asks to subscribe to music from the picker.
 */
public final class MusicSubscribedEvent implements Event {
}
