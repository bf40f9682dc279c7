package app.livingroom;

/** Posted on a player's bus when it starts buffering. */
public final class BufferingStartedEvent implements Event {
}
