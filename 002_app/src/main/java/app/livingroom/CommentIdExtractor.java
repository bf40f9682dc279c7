package app.livingroom;

public class CommentIdExtractor {
    /** The comment a pinned-comment model carries; CommentItem.from takes it when it is a comment. */
    public static Object convert(Object object) {
        return object;
    }
}
