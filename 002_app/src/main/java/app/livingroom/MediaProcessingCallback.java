/*
 * Holds the posted comment's context, model, comment and id. Its two methods end the post by
 * passing the original model to the listener, when one is set.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Told when the videos of a posted comment are processed: the comment's result listener then hears
 * of the post, or of its failure.
 */
public final class MediaProcessingCallback {
    public final CommentMutationContext mutationContext;
    public final GSTModelShape1S0000000 originalModel;
    public final GraphQLComment comment;
    public final String commentId;
    public final CommentResultListener resultListener;

    public MediaProcessingCallback(CommentMutationContext mutationContext, GSTModelShape1S0000000 originalModel, GraphQLComment comment, String commentId, CommentResultListener resultListener) {
        this.mutationContext = mutationContext;
        this.originalModel = originalModel;
        this.comment = comment;
        this.commentId = commentId;
        this.resultListener = resultListener;
    }

    /**
     * On success the listener gets originalModel, not comment or commentId; a null listener makes
     * this do nothing.
     */
    public final void onProcessed() {
        if (this.resultListener != null) {
            this.resultListener.onSuccess(this.originalModel);
        }
    }

    /**
     * The error is not passed on: the listener receives originalModel with null as the second
     * argument.
     */
    public final void onFailed(Throwable error) {
        if (this.resultListener != null) {
            this.resultListener.onFailure(this.originalModel, null);
        }
    }
}
