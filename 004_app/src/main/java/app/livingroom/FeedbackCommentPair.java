/*
 * An immutable pairing of a feedback and a comment, consumed by PlaceRecommendationWriter. The
 * constructor takes feedback first, then comment.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;

public final class FeedbackCommentPair {
    public final GraphQLComment comment;
    public final GraphQLFeedback feedback;

    public FeedbackCommentPair(GraphQLFeedback feedback, GraphQLComment comment) {
        this.comment = comment;
        this.feedback = feedback;
    }
}
