package app.livingroom;

/** Posted on a player's bus when a playback's first representation starts. */
public final class RepresentationStartEvent implements Event {
}
