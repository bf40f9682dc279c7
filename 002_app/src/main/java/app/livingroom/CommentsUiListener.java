package app.livingroom;

/**
 * Told what happens to the comment sheet's content.
 */
public interface CommentsUiListener {
    /** The sheet holding the content was dismissed. */
    void onDismissed();
}
