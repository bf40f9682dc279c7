package app.livingroom;

/**
 * Posted on a player's event bus when the cover image's impression is to be logged after the
 * usual delay.
 */
public final class DelayedLogEvent extends BasePlayerEvent {
}
