/*
 * Extends ComponentContext3 with one query: whether the comment composer must be forced visible.
 */
package app.livingroom;

public interface CommentComposerVisibility extends ComponentContext3 {
    boolean shouldForceShowCommentComposer();
}
