package app.livingroom;

/**
 * A filter over the comments shown: whether it keeps what a comment filter selects, and whether
 * it selects the same as another.
 */
public interface CommentsState {
    boolean matches(CommentFilter2 filter);

    boolean sameAs(CommentsState state);
}
