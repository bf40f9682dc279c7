package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;

/**
 * Decides which edges a feed store keeps.
 */
public interface FeedCurator {
    boolean shouldKeep(GraphQLFeedUnitEdge edge);
}
