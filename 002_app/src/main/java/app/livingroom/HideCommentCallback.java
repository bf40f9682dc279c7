/*
 * Relays a finished hide or unhide request to the result listener, naming the comment it was built
 * with whichever way the request ends.
 */
package app.livingroom;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.model.GraphQLComment;
import com.google.common.util.concurrent.FutureCallback;

/** The answer to hiding or unhiding a comment, passed on to the comment's result listener. */
public final class HideCommentCallback implements FutureCallback {
    private final CommentResultListener resultListener;
    private final GraphQLComment comment;

    public HideCommentCallback(CommentResultListener resultListener, GraphQLComment comment) {
        this.resultListener = resultListener;
        this.comment = comment;
    }

    @Override
    public final void onSuccess(Object result) {
        this.resultListener.onSuccess(this.comment);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Only a ServiceException is passed on as the cause; any other failure reaches the
        // listener with null in its place.
        this.resultListener.onFailure(this.comment, throwable instanceof ServiceException ? (ServiceException) throwable : null);
    }
}
