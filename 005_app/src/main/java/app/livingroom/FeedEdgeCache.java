package app.livingroom;

import com.facebook.feed.model.ClientFeedUnitEdge;

import java.util.ArrayList;
import java.util.List;

/**
 * The edges the fresh feed last read from its database cache, in their cached order.
 */
public final class FeedEdgeCache {
    public final List<ClientFeedUnitEdge> edges = new ArrayList<>();
}
