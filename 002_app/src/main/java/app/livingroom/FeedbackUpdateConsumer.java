/*
 * On a FeedbackSourceEvent, rebuilds the session's current feedback with a fresh timestamp from
 * the mutator's clock and the AHu value of the incoming feedback. If the event carries a comment
 * order, its value is set too. The result goes to the session's feedbackConsumer. A null incoming
 * feedback does nothing.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;

public final class FeedbackUpdateConsumer implements EventSubscriber8 {
    public final FeedbackSession session;

    public FeedbackUpdateConsumer(FeedbackSession feedbackSession) {
        this.session = feedbackSession;
    }

    @Override
    public final void onEvent(Object obj) {
        FeedbackSourceEvent feedbackSourceEvent = (FeedbackSourceEvent) obj;
        GraphQLFeedback graphQLFeedback = ((FeedbackEventPayload) feedbackSourceEvent).feedback;
        if (graphQLFeedback != null) {
            FeedbackMutator feedbackMutator = this.session.feedbackMutator;
            GraphQLFeedback graphQLFeedback2 = this.session.feedback;
            CommentOrder commentOrder = feedbackSourceEvent.commentOrder;
            // If the session has no feedback yet, null is passed on to the consumer unchanged.
            if (!(graphQLFeedback2 == null || graphQLFeedback == null)) {
                GQLTypeModelMBuilderShapeCommon builder = GQLTypeModelMBuilderShapeCommon.A01(graphQLFeedback2);
                builder.A12(feedbackMutator.clock.now(), 1);
                builder.A1C(graphQLFeedback.AHu(), 17);
                if (commentOrder != null) {
                    // Only the order's value is stored; without an order the current setting
                    // stays.
                    builder.A1H(commentOrder.value, 4);
                }
                graphQLFeedback2 = builder.A0o();
            }
            this.session.feedbackConsumer.apply(graphQLFeedback2);
        }
    }
}
