package app.livingroom;

/** Refreshes a feedback session's comments when a FeedbackRefreshEvent for its feedback arrives. */
public final class FeedbackRefreshSubscriber implements EventSubscriber8 {
    public final FeedbackSession feedbackSession;

    public FeedbackRefreshSubscriber(FeedbackSession feedbackSession) {
        this.feedbackSession = feedbackSession;
    }

    @Override
    public final void handle(Object obj) {
        CommentRefreshHandler refreshHandler = this.feedbackSession.refreshHandler;
        // Sessions built without a comment listener have no refresh handler.
        if (refreshHandler != null) {
            refreshHandler.startRefresh(null);
        }
    }
}
