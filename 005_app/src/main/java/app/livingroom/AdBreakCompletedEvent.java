package app.livingroom;

/**
 * Posted on a player's event bus when the video's last ad break has played to its end.
 */
public final class AdBreakCompletedEvent implements Event {
}
