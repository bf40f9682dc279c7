package app.livingroom;

import com.facebook.feed.model.ClientFeedUnitEdge;

import java.util.ArrayList;
import java.util.List;

/**
 * The organic edges waiting to be placed in the feed, in the order they came.
 */
public abstract class NormalEdgeStore {
    protected final List<ClientFeedUnitEdge> edges = new ArrayList<>();

    public void add(ClientFeedUnitEdge edge) {
        this.edges.add(edge);
    }

    public final boolean remove(ClientFeedUnitEdge edge) {
        return this.edges.remove(edge);
    }

    public final boolean isEmpty() {
        return this.edges.isEmpty();
    }

    public final ClientFeedUnitEdge get(int index) {
        return this.edges.get(index);
    }

    /** The edges themselves: removing through an iterator of this list removes from the store. */
    public final List<ClientFeedUnitEdge> getEdges() {
        return this.edges;
    }
}
