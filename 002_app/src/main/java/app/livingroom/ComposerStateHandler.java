package app.livingroom;

/** What the broadcast composer asks of the surface holding its status text. */
public interface ComposerStateHandler {
    /** Puts the focus in the status text. */
    void requestStatusFocus();

    /** Clears the status text. */
    void resetStatus();
}
