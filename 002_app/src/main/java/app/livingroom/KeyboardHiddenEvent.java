package app.livingroom;

/**
 * Posted on the feedback screen's bus when the soft keyboard hides.
 */
public final class KeyboardHiddenEvent implements Event {
}
