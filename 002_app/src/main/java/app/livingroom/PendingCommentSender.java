/*
 * Submits a pending comment through the feedback controller under a viewer context chosen from the
 * viewer info. If the info carries its own context, that context is pushed for the send. If the
 * info is ready, the current context is used unchanged. Otherwise the current context is saved
 * and, if the feedback has a page, swapped for the empty context. It is restored after the send.
 */
package app.livingroom;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.ufiservices.cache.PendingCommentInputEntry;

public final class PendingCommentSender {
    private ScopeSnapshot operations;

    private PendingCommentSender(InjectorContext injector) {
        this.operations = new ScopeSnapshot(2, injector);
    }

    public static final PendingCommentSender create(InjectorContext injector) {
        return new PendingCommentSender(injector);
    }

    private void sendComment(PendingCommentInputEntry entry, GraphQLFeedback feedback, FeedbackLoggingParams feedbackLoggingParams, CommentRenderLogger logger) {
        ((FeedbackController2) ServiceLocator.get(1, 17542, this.operations)).submitComment(entry, feedback, null, feedbackLoggingParams, null, logger);
    }

    public final void send(PendingCommentInputEntry entry, LivingRoomViewerInfo viewerInfo, FeedbackLoggingParams feedbackLoggingParams, CommentRenderLogger logger) {
        if (viewerInfo.viewerContext != null) {
            // Send while the given viewer context is pushed; the scope restores the previous one on close.
            try (ViewerContextScope scope = ((ViewerContextProvider2) ServiceLocator.get(0, 41361, this.operations)).pushViewerContext(viewerInfo.viewerContext)) {
                sendComment(entry, viewerInfo.feedback, feedbackLoggingParams, logger);
            }
        } else if (viewerInfo.isReady()) {
            sendComment(entry, viewerInfo.feedback, feedbackLoggingParams, logger);
        } else {
            // Saved before any change so it can be written back after the send.
            ViewerContext previousViewerContext = ((ViewerContextProvider2) ServiceLocator.get(0, 41361, this.operations)).getViewerContext();
            // The empty context is set only when both the feedback and its page are present;
            // otherwise the send runs under the current context.
            if (!(viewerInfo.feedback == null || viewerInfo.feedback.getPage() == null)) {
                ViewerContextProvider2 viewerContextProvider = (ViewerContextProvider2) ServiceLocator.get(0, 41361, this.operations);
                viewerContextProvider.setViewerContext(viewerContextProvider.getEmptyViewerContext());
            }
            sendComment(entry, viewerInfo.feedback, feedbackLoggingParams, logger);
            ((ViewerContextProvider2) ServiceLocator.get(0, 41361, this.operations)).setViewerContext(previousViewerContext);
        }
    }
}
