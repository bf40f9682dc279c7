package app.livingroom;

/** Posted on a player's bus when the tracks of its media change. */
public final class FormatChangedEvent implements Event {
}
