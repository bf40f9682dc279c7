package app.livingroom;

/**
 * Made before a scrollable effects manager, so the playback classes are loaded ahead of its first
 * frame.
 */
public final class PlaybackWarmer {
}
