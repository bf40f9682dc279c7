package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;

/** A feed model that carries the feedback (likes, comments, shares) of its story. */
public interface HasFeedback {
    GraphQLFeedback getFeedback();
}
