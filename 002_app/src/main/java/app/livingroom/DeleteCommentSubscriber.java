/*
 * Handles a comment delete request: it logs a marker point on the request's logger, then removes
 * the comment from the session's feedback. When the session does not use ranked sub-replies, it
 * applies the same removal to the state holder's separate copy. Finally it passes the new feedback
 * to the session's consumer.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;

public final class DeleteCommentSubscriber implements EventSubscriber8 {
    public final FeedbackSession feedbackSession;

    public DeleteCommentSubscriber(FeedbackSession feedbackSession) {
        this.feedbackSession = feedbackSession;
    }

    @Override
    public final void handle(Object obj) {
        // FeedbackSession.bind subscribes this handler under CommentActionRequest. The same object
        // is also read as a CommentKeyedItem below to reach its comment.
        CommentActionRequest commentActionRequest = (CommentActionRequest) obj;
        DeleteCommentLogger deleteCommentLogger = commentActionRequest.deleteLogger;
        deleteCommentLogger.logger.markerPoint(32964614, deleteCommentLogger.markerInstanceId, "DELETE_COMMENT_EVENT_POSTED");
        CommentPostHandler commentPostHandler = this.feedbackSession.commentPostHandler;
        // The result is built from the session's current feedback before the state holder is
        // touched, and reaches the consumer only at the end.
        GraphQLFeedback deleteComment = commentPostHandler.feedbackSession.feedbackMutator.deleteComment(commentPostHandler.feedbackSession.feedback, ((CommentKeyedItem) commentActionRequest).comment);
        FeedbackSession feedbackSession = commentPostHandler.feedbackSession;
        FeedbackStateHolder feedbackStateHolder = feedbackSession.feedbackStateHolder;
        // The state holder keeps its own StoryAttachmentHolder. That copy changes only when the
        // holder exists and the feedback's order is not RANKED_SUB_REPLIES.
        if (feedbackStateHolder != null && !feedbackSession.rankedSubReplies) {
            GraphQLComment graphQLComment = ((CommentKeyedItem) commentActionRequest).comment;
            StoryAttachmentHolder storyAttachmentHolder = feedbackStateHolder.feedbackHolder;
            if (storyAttachmentHolder != null) {
                StoryAttachmentHolder withFeedback = storyAttachmentHolder.withFeedback(feedbackStateHolder.feedbackMutator.deleteComment((GraphQLFeedback) storyAttachmentHolder.model, graphQLComment));
                // The new holder is stored before updateState, so the field and the pushed state
                // carry the same value.
                feedbackStateHolder.feedbackHolder = withFeedback;
                feedbackStateHolder.stateUpdater.updateState(withFeedback, true);
            }
        }
        commentPostHandler.feedbackSession.feedbackConsumer.apply(deleteComment);
    }
}
