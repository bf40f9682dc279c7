package app.livingroom;

/**
 * What a place search was started from: the composer session's location or typed text.
 */
public enum LocationSource {
    SESSION,
    TEXT
}
