/*
 * Handles a FeedbackUpdatedEvent in the same way DeleteCommentSubscriber handles a delete. It
 * merges the event's feedback into the session's feedback with replaceFeedback and applies the
 * same merge to the state holder's copy when allowed. It then passes the session's result to
 * feedbackConsumer.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;

public final class FeedbackUpdateSubscriber implements EventSubscriber8 {
    public final FeedbackSession feedbackSession;

    public FeedbackUpdateSubscriber(FeedbackSession feedbackSession) {
        this.feedbackSession = feedbackSession;
    }

    @Override
    public final void handle(Object obj) {
        // Through FeedbackEventPayload, the event's feedback field carries the incoming feedback.
        FeedbackUpdatedEvent feedbackUpdatedEvent = (FeedbackUpdatedEvent) obj;
        CommentPostHandler commentPostHandler = this.feedbackSession.commentPostHandler;
        GraphQLFeedback replaceFeedback = commentPostHandler.feedbackSession.feedbackMutator.replaceFeedback(commentPostHandler.feedbackSession.feedback, ((FeedbackEventPayload) (Object) feedbackUpdatedEvent).feedback);
        FeedbackSession feedbackSession = commentPostHandler.feedbackSession;
        FeedbackStateHolder feedbackStateHolder = feedbackSession.feedbackStateHolder;
        // With no state holder, or with ranked sub-replies, only the session's result is
        // published.
        if (feedbackStateHolder != null && !feedbackSession.rankedSubReplies) {
            GraphQLFeedback graphQLFeedback = ((FeedbackEventPayload) (Object) feedbackUpdatedEvent).feedback;
            StoryAttachmentHolder storyAttachmentHolder = feedbackStateHolder.feedbackHolder;
            if (storyAttachmentHolder != null) {
                // The state holder's copy is merged onto its own model rather than the session's,
                // so each copy is updated from its own base.
                StoryAttachmentHolder withFeedback = storyAttachmentHolder.withFeedback(feedbackStateHolder.feedbackMutator.replaceFeedback((GraphQLFeedback) storyAttachmentHolder.model, graphQLFeedback));
                feedbackStateHolder.feedbackHolder = withFeedback;
                feedbackStateHolder.stateUpdater.updateState(withFeedback, true);
            }
        }
        // Published last, after the state holder has been updated.
        commentPostHandler.feedbackSession.feedbackConsumer.apply(replaceFeedback);
    }
}
