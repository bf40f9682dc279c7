package app.livingroom;

/**
 * Runs when a map sheet is done: its load finished, or it was popped off the sheet stack.
 */
public interface SheetCallback {
    void onComplete();
}
