package app.livingroom;

/**
 * Posted on the event bus when the user picks "exit" in the exit dialog, or cancels that dialog.
 */
public final class ExitClickedAction {
}
