package app.livingroom;

/**
 * Told how the text editor was opened, so the keyboard-open marker can say why.
 */
public abstract class TextEditCallbacks {
    /** Existing text on the media was tapped to edit it. */
    public abstract void logExistingTextSelected();

    /** An empty spot was tapped to start new text. */
    public abstract void logTappyText();
}
