package app.livingroom;

import com.facebook.feed.model.ClientFeedUnitEdge;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The edges of a live feed in order, with the dedup keys of their units for a quick membership test. */
public final class EdgeIndex {
    public final List<ClientFeedUnitEdge> edges = new ArrayList<>();
    public final Set<String> dedupKeys = new HashSet<>();

    public final void add(ClientFeedUnitEdge edge) {
        this.edges.add(edge);
        String dedupKey = edge.getTrackingId();
        if (dedupKey != null) {
            this.dedupKeys.add(dedupKey);
        }
    }

    public final void clear() {
        this.edges.clear();
        this.dedupKeys.clear();
    }
}
