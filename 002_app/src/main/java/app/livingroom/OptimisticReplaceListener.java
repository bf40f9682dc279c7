/*
 * Receives an optimistic comment first and the server-confirmed comment that replaces it second.
 */
package app.livingroom;

public interface OptimisticReplaceListener {
    void onOptimisticReplaced(CommentItem commentItem, CommentItem commentItem2);
}
