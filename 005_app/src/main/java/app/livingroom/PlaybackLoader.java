package app.livingroom;

/**
 * Loader kept in PlaybackOptions; no file shows its members.
 */
public final class PlaybackLoader {}
