/*
 * On a SubReplyCommentEvent, checks whether the comment is already in the session's feedback and
 * stores it in the feedback cache. A new comment is then reported only when both listeners are
 * set: the comment listener is told of it, the event listener gets the comment's AHx id, and the
 * live_comment sound plays.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

public final class LiveCommentConsumer implements EventSubscriber8 {
    public final FeedbackSession session;

    public LiveCommentConsumer(FeedbackSession feedbackSession) {
        this.session = feedbackSession;
    }

    @Override
    public final void onEvent(Object obj) {
        GraphQLComment graphQLComment = ((SubReplyCommentEvent) obj).comment;
        // Presence is judged against the session's feedback before this cache write.
        boolean alreadyPresent = CommentCounter.containsComment(this.session.feedback, graphQLComment);
        this.session.feedbackCache.put(graphQLComment);
        // Comments already present are cached but not announced a second time.
        if (!(this.session.commentListener == null || this.session.commentEventListener == null || alreadyPresent)) {
            this.session.commentListener.onCommentAdded(graphQLComment);
            CommentEventListener commentEventListener = this.session.commentEventListener;
            if (graphQLComment != null) {
                commentEventListener.onLiveComment(graphQLComment.AHx());
            }
            ((CountdownPresenter) ServiceLocator.get(1, 33347, this.session.serviceLocator)).playSound("live_comment");
        }
    }
}
