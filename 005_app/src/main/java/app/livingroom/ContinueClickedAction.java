package app.livingroom;

/**
 * Posted on the event bus when the user picks "continue" in the exit dialog.
 */
public final class ContinueClickedAction {
}
