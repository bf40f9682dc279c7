/*
 * On a CommentPublishedEvent, stores the event's comment in the session's feedback cache. Then, if
 * a view is attached, it tells the comments view that the comment was removed.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

public final class CommentRemovedConsumer implements EventSubscriber8 {
    public final FeedbackSession session;

    public CommentRemovedConsumer(FeedbackSession feedbackSession) {
        this.session = feedbackSession;
    }

    @Override
    public final void onEvent(Object obj) {
        GraphQLComment graphQLComment = ((CommentPublishedEvent) obj).comment;
        // The cache write happens whether or not a view is attached.
        this.session.feedbackCache.put(graphQLComment);
        FeedbackValueHolder viewCallbacks = this.session.viewCallbacks;
        if (viewCallbacks != null) {
            viewCallbacks.commentsView.onCommentRemoved(graphQLComment);
        }
    }
}
