/*
 * Shared tables of registered performance markers, with one entry per instance key, one per marker
 * id (latest wins) and a count per id. MarkerRegistry.startMarkerAt fills them under this object's
 * lock, and removeMarker undoes that entry. The pending set loses the id when the id's count was 1
 * before removal.
 */
package app.livingroom;

import android.util.LongSparseArray;
import android.util.SparseIntArray;

public final class MarkerStore {
    public ScopeSnapshot injector;
    /**
     * Set by MarkerRegistry while holding this object's lock, so only one broadcast subscription
     * is created.
     */
    public boolean listenerRegistered = false;
    public final LongSparseArray markersByKey = new LongSparseArray();
    public final LongSparseArray markersById = new LongSparseArray();
    public final SparseIntArray activeCounts = new SparseIntArray();
    public final BroadcastRegistrarFactory broadcastRegistrarFactory;

    public static final MarkerStore create(InjectorContext injectorContext) {
        return new MarkerStore(injectorContext);
    }

    public final synchronized void removeMarker(PerformanceMarker performanceMarker) {
        int markerId = performanceMarker.getMarkerId();
        this.markersByKey.remove(performanceMarker.getInstanceKey());
        this.markersById.remove((long) markerId);
        // SparseIntArray returns 0 for a missing id. Example: two overlapping starts give 2; the
        // first removal leaves 1 and keeps the id pending, and the second removes the id and
        // leaves 0.
        int i = this.activeCounts.get(markerId);
        if (i == 1) {
            PendingSetHolder pendingSetHolder = (PendingSetHolder) ServiceLocator.lookup(0, 24674, this.injector);
            synchronized (pendingSetHolder) {
                pendingSetHolder.knownIds.remove(markerId);
            }
        }
        this.activeCounts.put(markerId, i - 1);
    }

    private MarkerStore(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        this.broadcastRegistrarFactory = BroadcastProvider.create(injectorContext);
    }
}
