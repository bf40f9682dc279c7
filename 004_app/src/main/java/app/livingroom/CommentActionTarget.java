package app.livingroom;

/** The listener a comment's bottom sheet hands its actions to, with what the listener acts on. */
public final class CommentActionTarget {
    public final CommentSheetActionListener handler;
    public final Object target;

    public CommentActionTarget(CommentSheetActionListener handler, Object target) {
        this.handler = handler;
        this.target = target;
    }
}
