package app.livingroom;

/** Asks the video player to switch between playing and paused. */
public final class PlaybackToggleEvent implements PlayerEvent {
}
