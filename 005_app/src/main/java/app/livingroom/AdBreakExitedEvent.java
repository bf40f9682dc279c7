package app.livingroom;

/**
 * Posted on a player's event bus when the video leaves an ad break and its own playback comes back.
 */
public final class AdBreakExitedEvent implements Event {
}
