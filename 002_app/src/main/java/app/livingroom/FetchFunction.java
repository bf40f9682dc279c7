package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;
import com.google.common.base.Function;

/** Takes a newly fetched or changed feedback into the feedback screen it was fetched for. */
public final class FetchFunction implements Function {
    private final FeedbackController controller;

    public FetchFunction(FeedbackController controller) {
        this.controller = controller;
    }

    @Override
    public final Object apply(Object input) {
        if (input instanceof GraphQLFeedback && !this.controller.isDestroyed.get()) {
            FeedbackController.handleFetchedFeedback(this.controller, (GraphQLFeedback) input);
        }
        return null;
    }
}
