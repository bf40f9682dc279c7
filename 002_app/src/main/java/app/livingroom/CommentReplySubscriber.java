package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

/** Puts a changed comment (edited, hidden, appealed) in place of its old copy in the session's feedback. */
public class CommentReplySubscriber implements EventSubscriber8 {
    public final FeedbackSession feedbackSession;

    public CommentReplySubscriber(FeedbackSession feedbackSession) {
        this.feedbackSession = feedbackSession;
    }

    @Override
    public void handle(Object event) {
        GraphQLComment comment = ((CommentReplyEvent) event).comment;
        this.feedbackSession.feedbackConsumer.apply(this.feedbackSession.feedbackMutator.updateWithComment(this.feedbackSession.feedback, comment));
    }
}
