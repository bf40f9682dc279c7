package app.livingroom;

/** Posted on a player's bus when the format it plays changes, after its descriptions are updated. */
public final class FormatChangedLogEvent implements Event {
}
