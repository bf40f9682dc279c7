package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;

import java.util.ArrayList;
import java.util.List;

/**
 * The stories of the page surface's feed, as edges in feed order.
 */
public final class PageStoryCache {
    public final Storage storage = new Storage();

    public static final class Storage {
        public final List<GraphQLFeedUnitEdge> edges = new ArrayList<>();
    }
}
