package app.livingroom;

/**
 * Posted when playback did not start in time; it carries no data.
 */
public final class PlaybackTimeoutEvent extends BasePlayerEvent {
}
