package app.livingroom;

/** The bottom sheet a comment's actions are answered through, in the inline comments under a feed story. */
public final class InlineCommentListener {
    public final CommentBottomSheetFragment fragment;

    public InlineCommentListener(CommentBottomSheetFragment fragment) {
        this.fragment = fragment;
    }
}
