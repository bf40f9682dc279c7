package app.livingroom;

/** Told when the viewer asks to close the comment composer. */
public interface CommentDismissListener {
    void onCloseRequested();
}
