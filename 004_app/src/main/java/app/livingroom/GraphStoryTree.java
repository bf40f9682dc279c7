package app.livingroom;

import com.facebook.graphql.model.FeedUnit;

/**
 * A feed unit read over its GraphQL tree: a story or another unit of the feed, known by its type
 * name.
 */
public interface GraphStoryTree extends FeedUnit {
}
