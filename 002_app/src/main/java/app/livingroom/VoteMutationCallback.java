/*
 * Adapts a vote mutation's Guava FutureCallback to a CommentResultListener: on success the result
 * is passed through, and on failure the voted comment and the error are passed on.
 */
package app.livingroom;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.model.GraphQLComment;
import com.google.common.util.concurrent.FutureCallback;

/** Hears the end of a comment vote mutation and passes it to the vote's result listener. */
public final class VoteMutationCallback implements FutureCallback {
    public final CommentResultListener resultListener;
    /**
     * Kept so that onFailure can tell the listener which comment failed.
     */
    public final GraphQLComment comment;

    public VoteMutationCallback(CommentResultListener resultListener, GraphQLComment comment) {
        this.resultListener = resultListener;
        this.comment = comment;
    }

    @Override
    public final void onSuccess(Object result) {
        this.resultListener.onSuccess(result);
    }

    @Override
    public final void onFailure(Throwable t) {
        // Only a ServiceException is passed on as it is; any other Throwable reaches the listener
        // as null, so its type is lost.
        this.resultListener.onFailure(this.comment, t instanceof ServiceException ? (ServiceException) t : null);
    }
}
