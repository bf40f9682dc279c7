package app.livingroom;

/** Posted on a player's bus when the engine reports the tracks it can play. */
public final class TracksAvailableEvent implements Event {
}
