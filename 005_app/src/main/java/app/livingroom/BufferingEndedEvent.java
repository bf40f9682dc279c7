package app.livingroom;

/** Posted on a player's bus when it stops buffering. */
public final class BufferingEndedEvent implements Event {
}
