package app.livingroom;

import com.facebook.feed.model.ClientFeedUnitEdge;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The edges of the fresh feed in feed order, with the ids of those held; scope reaches the feed's
 * flags.
 */
public final class EdgeCollection {
    public final ScopeSnapshot scope;
    public final List<ClientFeedUnitEdge> items = new ArrayList<>();
    public final Set<String> idSet = new HashSet<>();

    public EdgeCollection(InjectorContext injectorContext) {
        this.scope = new ScopeSnapshot(3, injectorContext);
    }

    /** Puts the edges in at index, or at the end for an index past it. */
    public void insertAll(List<ClientFeedUnitEdge> edges, int index) {
        int at = Math.max(0, Math.min(index, this.items.size()));
        this.items.addAll(at, edges);
        for (ClientFeedUnitEdge edge : edges) {
            if (edge.getStoryId() != null) {
                this.idSet.add(edge.getStoryId());
            }
        }
    }

    public void removeEdgeAt(int index) {
        ClientFeedUnitEdge removed = this.items.remove(index);
        if (removed.getStoryId() != null) {
            this.idSet.remove(removed.getStoryId());
        }
    }

    /** Adds the edges from the first up to the one at lastIndex, as many as there are, to out. */
    public void fill(int lastIndex, List<ClientFeedUnitEdge> out) {
        for (int i = 0; i <= lastIndex && i < this.items.size(); i++) {
            out.add(this.items.get(i));
        }
    }
}
