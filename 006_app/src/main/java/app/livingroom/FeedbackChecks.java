/*
 * Returns true when the feedback is non-null and either has comments disabled or has a specific
 * boolean set in its model tree; null feedback gives false.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.modelutil.BaseModelWithTree;

public final class FeedbackChecks {
    public static boolean isFeedbackAvailable(GraphQLFeedback graphQLFeedback) {
        return graphQLFeedback != null && (graphQLFeedback.isCommentsDisabled() || ((BaseModelWithTree) graphQLFeedback).getBoolean(-283289675, 6));
    }
}
