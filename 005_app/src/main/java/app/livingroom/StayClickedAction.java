package app.livingroom;

/**
 * Posted on the event bus when the user picks "stay" in the answer controller's dialog.
 */
public final class StayClickedAction {
}
