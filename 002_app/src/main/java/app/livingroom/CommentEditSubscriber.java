/*
 * Each handled event's comment is merged by the session's mutator into the current feedback, and
 * the result goes to the session's consumer.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

/** Adds a posted reply to the session's feedback under its parent comment. */
public class CommentEditSubscriber implements EventSubscriber8 {
    public final FeedbackSession feedbackSession;

    public CommentEditSubscriber(FeedbackSession feedbackSession) {
        this.feedbackSession = feedbackSession;
    }

    @Override
    public void handle(Object event) {
        // Any event other than a ReplyCommentItem throws ClassCastException here.
        GraphQLComment comment = ((ReplyCommentItem) event).comment;
        this.feedbackSession.feedbackConsumer.apply(this.feedbackSession.feedbackMutator.updateWithComment(this.feedbackSession.feedback, comment));
    }
}
