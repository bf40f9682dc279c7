package app.livingroom;

/** The bottom sheet a comment's actions are answered through, outside the inline comments. */
public final class CommentCallbacks {
    public final CommentBottomSheetFragment fragment;

    public CommentCallbacks(CommentBottomSheetFragment fragment) {
        this.fragment = fragment;
    }
}
