package app.livingroom;

/** Told by the live feedback subscriber that its feedback changed: the view state refreshes its comments. */
public final class FeedbackChangeListener implements Runnable {
    private final FeedbackViewState feedbackViewState;

    public FeedbackChangeListener(FeedbackViewState feedbackViewState) {
        this.feedbackViewState = feedbackViewState;
    }

    @Override
    public final void run() {
        CommentRefreshHandler refreshHandler = this.feedbackViewState.refreshHandler;
        if (refreshHandler != null) {
            refreshHandler.startRefresh(null);
        }
    }
}
