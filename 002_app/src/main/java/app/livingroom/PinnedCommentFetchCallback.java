/*
 * Callback for the one-off query that a living-room session sends when it subscribes. On success
 * it walks the result tree from the video to its pinned comment and then to that comment's
 * feedback object. If a pin record built from the feedback reports true, it converts the feedback
 * to a CommentItem and hands it to the session's presenter, which posts it to the main handler.
 * Any null along the path ends the callback without effect. Failures are only reported under the
 * session's tag.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

/**
 * Handles the initial fetch of the currently pinned comment and posts it to the controller.
 */
public final class PinnedCommentFetchCallback extends FailureHandler {

    public PinnedCommentFetchCallback(PinnedCommentSession session) {
        this.state = session;
    }

    public final PinnedCommentSession state;

    public final void handleFailure(Throwable throwable) {
        ((ErrorReporter7) ScopeLookup.getService(4, 16967, this.state.loader)).report(PinnedCommentSession.TAG, "Failed to fetch pinned comment in the beginning.", throwable);
    }

    public final void onSuccess(Object result) {
        GraphQLResult graphQLResult = (GraphQLResult) result;
        final PinnedCommentSession pinnedCommentSession = this.state;
        // Checked before the result is read, so a session without a presenter drops the result
        // even when it holds a pinned comment.
        if (pinnedCommentSession.presenter == null) {
            // No controller to deliver the result to
            return;
        }
        if (graphQLResult == null) {
            return;
        }
        Object data = ((ReactionDataResult) (Object) graphQLResult).value;
        if (data == null) {
            return;
        }

        GSTModelShape1S0000000 videoData = ((GSTModelShape1S0000000) data).A8R(418);
        if (videoData == null) {
            return;
        }

        GSTModelShape1S0000000 pinnedComment = videoData.A8R(697);
        if (pinnedComment == null) {
            return;
        }
        Object rawFeedback = pinnedComment.A8h(146);
        if (rawFeedback == null) {
            return;
        }

        GSTModelShape1S0000000 pinInfo = GSTModelShape1S0000000.A1i(
            (PrivacyOptionSource) rawFeedback,
            -436089060,
            -120253434, 736,
            1540286324);
        // A missing pin record counts as not pinned, so nothing is posted; an unpinned result does
        // not clear a comment that is already shown.
        boolean isPinned = pinInfo != null && ((TreeJNI) (Object) pinInfo).getBooleanValue(1453242427);
        if (isPinned) {
            this.state.presenter.postPinnedComment(CommentItem.from(CommentIdExtractor.convert(rawFeedback)));
        }
    }
}
