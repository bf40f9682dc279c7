package app.livingroom;

/**
 * Flags of the feedback (comments) surface: whether it is active and whether the keyboard shows.
 */
public final class FeedbackFlags {
    public boolean active;
    public boolean keyboardShown;
    public boolean composerAttached;
    public boolean waitForKeyboard;
    public boolean renderFinished;
}
