/*
 * Keeps an ordered, duplicate-free list of pending edges and tells each registered listener of
 * every add and remove, with the edge's position. The list changes under the object's lock, but
 * listeners are called after the lock is released. They are kept in a copy-on-write list, so one
 * can be added during a notification.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The edges of stories posted from this device that are still pending, in the order they were
 * added.
 */
public final class PendingEdges {
    private final List<GraphQLFeedUnitEdge> edges = new ArrayList<>();
    /** Told of each edge added (onItemChanged) and removed (onItemRemoved). */
    private final List<ItemChangeListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(ItemChangeListener listener) {
        this.listeners.add(listener);
    }

    public void add(GraphQLFeedUnitEdge edge) {
        int position;
        synchronized (this) {
            // An edge already present (by equals) is ignored, and no listener is told.
            if (this.edges.contains(edge)) {
                return;
            }
            this.edges.add(edge);
            // The new edge always sits last, so adding a third edge reports position 2.
            position = this.edges.size() - 1;
        }
        for (ItemChangeListener listener : this.listeners) {
            listener.onItemChanged(position, edge, true);
        }
    }

    public boolean remove(GraphQLFeedUnitEdge edge) {
        int position;
        synchronized (this) {
            // The index is taken before removal, so listeners get the position the edge held;
            // removing the first of three reports 0.
            position = this.edges.indexOf(edge);
            if (position < 0) {
                return false;
            }
            this.edges.remove(position);
        }
        for (ItemChangeListener listener : this.listeners) {
            listener.onItemRemoved(position, edge, true);
        }
        return true;
    }

    /**
     * Clearing tells no listener.
     */
    public synchronized void clear() {
        this.edges.clear();
    }

    /**
     * A snapshot copy, so later adds and removes do not show in it.
     */
    public synchronized ImmutableList<GraphQLFeedUnitEdge> getAll() {
        return ImmutableList.copyOf(this.edges);
    }
}
