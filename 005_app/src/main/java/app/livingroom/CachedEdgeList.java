/*
 * Tracks cached feed edges in insertion order with one publish state per edge, and mirrors the
 * pending ones into an optional shared collection. Every method locks the list, and pendingEdges
 * is touched only once it has been set.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLFeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The cached edges of stories posted from this device, each with its publish state. Pending ones
 * are also kept in pendingEdges, which the feed collection shares.
 */
public final class CachedEdgeList {
    public final List<GraphQLFeedUnitEdge> items = new ArrayList<>();
    private final Map<GraphQLFeedUnitEdge, GraphQLFeedOptimisticPublishState> states = new HashMap<>();
    /**
     * Null until assigned; edges added before then are not copied into it later.
     */
    public PendingEdges pendingEdges;

    public synchronized int size() {
        return this.items.size();
    }

    public synchronized void add(GraphQLFeedUnitEdge edge, GraphQLFeedOptimisticPublishState state) {
        // A repeated edge keeps its first position, and only its state is replaced.
        if (!this.items.contains(edge)) {
            this.items.add(edge);
        }
        this.states.put(edge, state);
        if (this.pendingEdges != null) {
            // When a later add gives an edge any other state, it is dropped from the shared
            // collection.
            if (state == GraphQLFeedOptimisticPublishState.PENDING) {
                this.pendingEdges.add(edge);
            } else {
                this.pendingEdges.remove(edge);
            }
        }
    }

    /** Drops every edge in the given publish state. */
    public synchronized void removeState(GraphQLFeedOptimisticPublishState state) {
        Iterator<GraphQLFeedUnitEdge> iterator = this.items.iterator();
        // Removing through the iterator keeps the scan valid while items shrinks.
        while (iterator.hasNext()) {
            GraphQLFeedUnitEdge edge = iterator.next();
            if (this.states.get(edge) == state) {
                iterator.remove();
                this.states.remove(edge);
                if (this.pendingEdges != null) {
                    this.pendingEdges.remove(edge);
                }
            }
        }
    }

    public synchronized void clear() {
        this.items.clear();
        this.states.clear();
        if (this.pendingEdges != null) {
            this.pendingEdges.clear();
        }
    }
}
