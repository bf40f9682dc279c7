package app.livingroom;

/**
 * Tells the player's plugins that playback has reached its end.
 */
public final class PlaybackCompleteEvent extends BasePlayerEvent {
}
