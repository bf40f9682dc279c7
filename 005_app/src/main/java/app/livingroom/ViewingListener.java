package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;

/**
 * Told when the viewer starts and stops viewing a feed edge.
 */
public interface ViewingListener {
    void onViewingStarted(GraphQLFeedUnitEdge edge, Object extra);

    void onViewingStopped(GraphQLFeedUnitEdge edge, Object extra);
}
