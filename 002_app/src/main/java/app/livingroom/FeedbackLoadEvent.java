/*
 * Event that carries a freshly loaded feedback page, the data holder to update, and a direction
 * that FeedbackLoadMoreConsumer compares against VisibilityState.PREPEND and APPEND.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;

public final class FeedbackLoadEvent extends FeedbackEventPayload {
    public final FeedbackDataHolder dataHolder;
    public final Integer direction;

    public FeedbackLoadEvent(GraphQLFeedback graphQLFeedback, FeedbackDataHolder feedbackDataHolder, Integer num) {
        super(graphQLFeedback);
        this.direction = num;
        this.dataHolder = feedbackDataHolder;
    }
}
