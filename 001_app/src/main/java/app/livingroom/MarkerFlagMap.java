package app.livingroom;

import android.util.SparseLongArray;

/** Listener flags by marker id. */
public final class MarkerFlagMap extends SparseLongArray {
    public void add(int markerId, long flags) {
        put(markerId, get(markerId, 0L) | flags);
    }
}
