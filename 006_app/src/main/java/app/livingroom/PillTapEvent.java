package app.livingroom;

/**
 * The new-comments pill of the video channel feed was tapped.
 */
public final class PillTapEvent implements Event {
}
