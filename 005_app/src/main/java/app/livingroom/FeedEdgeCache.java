package app.livingroom;

import com.facebook.feed.model.ClientFeedUnitEdge;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of the fresh feed's edges, in their order: those last read from its database cache, or
 * those of one kind its edge store keeps.
 */
public final class FeedEdgeCache {
    public final List<ClientFeedUnitEdge> edges = new ArrayList<>();

    public List<ClientFeedUnitEdge> getAll() {
        return this.edges;
    }
}
