package app.livingroom;

/**
 * Transition source kept in PlaybackOptions; no file shows its members.
 */
public final class TransitionSource {}
