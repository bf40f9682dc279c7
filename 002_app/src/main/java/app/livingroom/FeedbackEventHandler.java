package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;

/**
 * Takes a FeedbackEvent's changed feedback into the surface it serves: a feedback screen binds it,
 * a video's feedback action bar shows its counts.
 */
public final class FeedbackEventHandler extends EventSubscriberBase {
    private final FeedbackController controller;
    private final FeedbackActionBar actionBar;

    public FeedbackEventHandler(FeedbackController controller) {
        this.controller = controller;
        this.actionBar = null;
    }

    public FeedbackEventHandler(FeedbackActionBar actionBar) {
        this.controller = null;
        this.actionBar = actionBar;
    }

    @Override
    public final Class getEventClass() {
        return FeedbackEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        Object feedback = ((FeedbackEvent) event).feedback;
        if (this.actionBar != null) {
            this.actionBar.bindCounts(feedback);
        } else if (feedback instanceof GraphQLFeedback && !this.controller.isDestroyed.get()) {
            FeedbackController.handleFetchedFeedback(this.controller, (GraphQLFeedback) feedback);
        }
    }
}
