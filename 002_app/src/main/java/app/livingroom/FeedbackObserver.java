package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;

/** A feedback screen's place among the observers of its feedback's live updates: a new feedback is bound on it. */
public final class FeedbackObserver {
    private final FeedbackController controller;

    public FeedbackObserver(FeedbackController controller) {
        this.controller = controller;
    }

    public final void onFeedbackUpdated(Object result) {
        if (result instanceof GraphQLFeedback && !this.controller.isDestroyed.get()) {
            FeedbackController.handleFetchedFeedback(this.controller, (GraphQLFeedback) result);
        }
    }
}
