package app.livingroom;

/**
 * Posted on a player's event bus when the video enters an ad break and its ad story is shown.
 */
public final class AdBreakEnteredEvent implements Event {
}
