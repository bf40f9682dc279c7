/*
 * Inserts a live top-level comment into the session's feedback and publishes the result. When a
 * logger and an event listener are both present and CommentCounter.isCommentOf was false for the
 * comment, it also logs the comment, passes its id to the listener and plays the "live_comment"
 * sound.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;

public final class LiveCommentSubscriber implements EventSubscriber8 {
    public final FeedbackSession feedbackSession;

    public LiveCommentSubscriber(FeedbackSession feedbackSession) {
        this.feedbackSession = feedbackSession;
    }

    @Override
    public final void handle(Object obj) {
        GraphQLComment graphQLComment = ((TopLevelCommentEvent) obj).comment;
        // Evaluated before the insert, so the check sees the feedback as it was.
        boolean isCommentOf = CommentCounter.isCommentOf(this.feedbackSession.feedback, graphQLComment);
        CommentPostHandler commentPostHandler = this.feedbackSession.commentPostHandler;
        FeedbackSession feedbackSession = commentPostHandler.feedbackSession;
        // The comment goes in with TOP_LEVEL and NONE states. Unlike delete and update, the state
        // holder's copy is not changed here.
        GraphQLFeedback updated = FeedbackMutator.insertComment(feedbackSession.feedbackMutator, feedbackSession.feedback, graphQLComment, VisibilityState.TOP_LEVEL, VisibilityState.NONE);
        commentPostHandler.feedbackSession.feedbackConsumer.apply(updated);
        FeedbackSession feedbackSession2 = this.feedbackSession;
        CommentLogger commentLogger = feedbackSession2.commentLogger;
        if (commentLogger != null) {
            CommentEventListener commentEventListener = feedbackSession2.commentEventListener;
            if (commentEventListener != null && !isCommentOf) {
                commentLogger.logComment(graphQLComment);
                CommentEventListener commentEventListener2 = this.feedbackSession.commentEventListener;
                // logComment receives the comment even when it is null; only the id hand-off is
                // skipped then.
                if (graphQLComment != null) {
                    commentEventListener2.setCommentId(graphQLComment.AHx());
                }
                ((CountdownPresenter) ServiceLookup.get(1, 33347, this.feedbackSession.serviceLocator)).playSound("live_comment");
            }
        }
    }
}
