/*
 * Receives an event carrying a top-level comment item and adds that item's comment to a feedback
 * session's feedback. The session's mutator makes the change and the session's consumer receives
 * the result.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

/** Inserts a posted top-level comment into the session's feedback. */
public class CommentLikeSubscriber implements EventSubscriber8 {
    public final FeedbackSession feedbackSession;

    public CommentLikeSubscriber(FeedbackSession feedbackSession) {
        this.feedbackSession = feedbackSession;
    }

    @Override
    public void handle(Object event) {
        // The cast requires every event handed here to be a TopLevelCommentItem; any other type
        // throws ClassCastException.
        GraphQLComment comment = ((TopLevelCommentItem) event).comment;
        FeedbackSession session = this.feedbackSession;
        // Inserts the comment with the TOP_LEVEL visibility state and the NONE state, then passes
        // the mutated feedback to the session's consumer.
        session.feedbackConsumer.apply(FeedbackMutator.insertComment(session.feedbackMutator, session.feedback, comment, VisibilityState.TOP_LEVEL, VisibilityState.NONE));
    }
}
