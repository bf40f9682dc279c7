package app.livingroom;

import com.facebook.feed.model.ClientFeedUnitEdge;

/**
 * A store of normal edges that holds at most capacity of them: adding one more drops the
 * oldest.
 */
public final class SizedNormalStore extends NormalEdgeStore {
    private final int capacity;

    public SizedNormalStore(int capacity) {
        this.capacity = Math.max(1, capacity);
    }

    @Override
    public void add(ClientFeedUnitEdge edge) {
        super.add(edge);
        while (this.edges.size() > this.capacity) {
            this.edges.remove(0);
        }
    }
}
