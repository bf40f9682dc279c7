package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The feed's stored edges in feed order. The curator decides which edges are kept, and listeners
 * are told of each unit after it has been added, outside the lock.
 */
public abstract class FeedUnitStore implements Iterable<GraphQLFeedUnitEdge> {
    public final FeedCurator curator;
    private final List<GraphQLFeedUnitEdge> edges = new ArrayList<>();
    private final List<FeedUnitListener> listeners = new CopyOnWriteArrayList<>();

    public FeedUnitStore(FeedCurator curator) {
        this.curator = curator;
    }

    public final void addListener(FeedUnitListener listener) {
        this.listeners.add(listener);
    }

    public final synchronized int size() {
        return this.edges.size();
    }

    public final synchronized GraphQLFeedUnitEdge get(int position) {
        return this.edges.get(position);
    }

    /** Iterates a snapshot, so the store may change while it is read. */
    @Override
    public final synchronized Iterator<GraphQLFeedUnitEdge> iterator() {
        return ImmutableList.copyOf(this.edges).iterator();
    }

    /** Adds the edge at the tail, unless the curator turns it down. */
    public final boolean add(GraphQLFeedUnitEdge edge) {
        if (this.curator != null && !this.curator.shouldKeep(edge)) {
            return false;
        }
        synchronized (this) {
            this.edges.add(edge);
            onAdded(edge);
        }
        for (FeedUnitListener listener : this.listeners) {
            listener.onFeedUnitAdded(edge.getFeedUnit());
        }
        return true;
    }

    /** Puts the edge in place of the stored edge equal to it; an edge not stored is ignored. */
    public final synchronized void replaceEdge(GraphQLFeedUnitEdge edge) {
        int index = this.edges.indexOf(edge);
        if (index >= 0) {
            this.edges.set(index, edge);
            onAdded(edge);
        }
    }

    /** The stored edge held under key (see FeedEdgeKeys); null when none is. */
    public final synchronized GraphQLFeedUnitEdge getByKey(String key) {
        if (key == null) {
            return null;
        }
        for (GraphQLFeedUnitEdge edge : this.edges) {
            if (key.equals(FeedEdgeKeys.getKey(edge))) {
                return edge;
            }
        }
        return null;
    }

    public final synchronized boolean remove(GraphQLFeedUnitEdge edge) {
        return this.edges.remove(edge);
    }

    public final synchronized void clear() {
        this.edges.clear();
        onCleared();
    }

    protected void onAdded(GraphQLFeedUnitEdge edge) {
    }

    protected void onCleared() {
    }
}
