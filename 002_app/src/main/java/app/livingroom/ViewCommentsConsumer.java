/*
 * On a CommentCountEvent, records the count in the session's comments funnel. It then logs a
 * viewing-comments action through the funnel's logger.
 */
package app.livingroom;

public final class ViewCommentsConsumer implements EventSubscriber8 {
    public final FeedbackSession session;

    public ViewCommentsConsumer(FeedbackSession feedbackSession) {
        this.session = feedbackSession;
    }

    @Override
    public final void onEvent(Object obj) {
        CommentCountEvent commentCountEvent = (CommentCountEvent) obj;
        this.session.commentsFunnel.setCommentCount(commentCountEvent.count);
        this.session.commentsFunnel.funnelLogger.logAction(AnalyticsEvent.VIEWING_COMMENTS, "Viewing_Comments");
    }
}
