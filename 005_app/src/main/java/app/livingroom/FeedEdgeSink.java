package app.livingroom;

import com.facebook.api.feed.FeedFetchContext;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;

/** Told of the feed edges a feed cache of the given source stores and drops. */
public interface FeedEdgeSink {
    /** An edge stored for the first time. */
    void insertNewEdge(int source, GraphQLFeedUnitEdge edge, FeedFetchContext fetchContext);

    /** An edge stored again over a row that already held it. */
    void insertReinsertedEdge(int source, GraphQLFeedUnitEdge edge, FeedFetchContext fetchContext);

    /** An edge deleted from the cache; metadata is its stored metadata, or null. */
    void deleteEdge(int source, String metadata, String dedupKey);
}
