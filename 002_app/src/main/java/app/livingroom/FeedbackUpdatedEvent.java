package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;

/** Delivers a changed feedback to the sessions bound to it; its key is the feedback's key. */
public final class FeedbackUpdatedEvent extends FeedbackEventPayload implements KeyedItem {
    public FeedbackUpdatedEvent(GraphQLFeedback feedback) {
        super(feedback);
    }

    @Override
    public final Object getKey() {
        return this.feedback == null ? null : this.feedback.AI0();
    }
}
