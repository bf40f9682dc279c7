/*
 * Bundles what a comment input needs when its stored draft loads: the controller, the feedback and
 * the post callback, all fixed at construction. It also keeps the draft itself, which onLoaded
 * records and which may be null.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.ufiservices.cache.PendingCommentInputEntry;

public class CommentInputLoadCallback {
    public final CommentInputController commentInputController;
    public final GraphQLFeedback graphQLFeedback;
    public final CommentPostCallback commentPostCallback;

    public CommentInputLoadCallback(CommentInputController commentInputController, GraphQLFeedback graphQLFeedback, CommentPostCallback commentPostCallback) {
        this.commentInputController = commentInputController;
        this.graphQLFeedback = graphQLFeedback;
        this.commentPostCallback = commentPostCallback;
    }

    /** The draft kept for the feedback, null when there is none. */
    public PendingCommentInputEntry draft;

    /**
     * A later call replaces any earlier draft, and passing null clears it.
     */
    public void onLoaded(PendingCommentInputEntry draft) {
        this.draft = draft;
    }
}
