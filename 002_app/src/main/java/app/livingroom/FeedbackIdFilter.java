/*
 * Guava Function that passes a feedback object through only when its id equals the id given at
 * construction, and otherwise yields null.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;
import com.google.common.base.Function;

public final class FeedbackIdFilter implements Function {
    public final String feedbackId;

    public FeedbackIdFilter(String feedbackId) {
        this.feedbackId = feedbackId;
    }

    @Override
    public final Object apply(Object obj) {
        GraphQLFeedback graphQLFeedback = (GraphQLFeedback) obj;
        if (graphQLFeedback == null) {
            return null;
        }
        String id = graphQLFeedback.getId();
        // The object's own id is the receiver of equals, so a null id is rejected first and a null
        // feedbackId matches nothing.
        if (id == null || !id.equals(feedbackId)) {
            return null;
        }
        return graphQLFeedback;
    }
}
