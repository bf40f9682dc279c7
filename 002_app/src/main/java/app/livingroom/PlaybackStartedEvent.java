package app.livingroom;

/**
 * Player event posted when playback has started.
 */
public final class PlaybackStartedEvent extends BasePlayerEvent {
}
