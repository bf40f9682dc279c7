package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * One state of a connection store: the edges it holds, in order. A state never changes; a store
 * change makes a new one.
 */
public final class StoreState {
    public static final StoreState EMPTY = new StoreState(ImmutableList.of());

    public final ImmutableList edges;

    public StoreState(ImmutableList edges) {
        this.edges = edges;
    }

    public final int size() {
        return this.edges.size();
    }

    public final Object get(int index) {
        return this.edges.get(index);
    }
}
