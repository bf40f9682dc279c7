/*
 * Bundles a ScrollableLayout host with a fresh CounterRegistry of item counters and a fresh
 * IntArrayMap of view types.
 */
package app.livingroom;

import android.util.SparseArray;
import android.util.SparseIntArray;

public final class ViewTypeRegistry {
    public final ScrollableLayout adapterHost;
    public final SparseArray viewHolders = new CounterRegistry();
    public final SparseIntArray viewTypes = new IntArrayMap();

    public ViewTypeRegistry(ScrollableLayout scrollableLayout) {
        this.adapterHost = scrollableLayout;
    }
}
