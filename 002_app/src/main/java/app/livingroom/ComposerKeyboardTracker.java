/*
 * Holds a soft keyboard state helper, a keyboard listener and a composer reference.
 */
package app.livingroom;

public class ComposerKeyboardTracker {
    public SoftKeyboardStateHelper keyboardStateHelper;
    public Object keyboardListener;
    public Object composer;

    public static void update(ComposerKeyboardTracker composerKeyboardTracker) {
    }
}
