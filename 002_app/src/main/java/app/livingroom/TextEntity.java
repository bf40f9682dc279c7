package app.livingroom;

/**
 * One entity marked in a comment's text, at a character offset; CommentEntityRange takes the
 * smallest offset of a list of them.
 */
public final class TextEntity {
    public int offset;
}
