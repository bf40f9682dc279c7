package app.livingroom;

/** Posted on a player's bus when the resolution of the video played changes. */
public final class ResolutionChangedEvent implements Event {
}
