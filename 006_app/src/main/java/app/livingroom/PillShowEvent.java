package app.livingroom;

/**
 * Asks a story of the video channel feed to show its new-comments pill.
 */
public final class PillShowEvent implements Event {
}
