package app.livingroom;

/**
 * Posted on the feedback screen's bus when the soft keyboard shows.
 */
public final class KeyboardShownEvent implements Event {
}
