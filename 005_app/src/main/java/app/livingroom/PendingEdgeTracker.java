package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * Follows the edges put into the feed for the gap rules (binding 33764): the gap record of each
 * edge by id, the category of each edge outside the gapped categories by dedup key, and when the
 * last sponsored edge went in. Read and written under its own lock.
 */
public final class PendingEdgeTracker {
    public final ScopeSnapshot injector;
    public final Map gapRecords = new HashMap();
    public final Map categoryMap = new HashMap();
    public long lastSponsoredTime;
    /** How far back, at least, the scan of a gap record reaches. */
    public int spacing;
    public boolean trackingEnabled;

    public PendingEdgeTracker(InjectorLike injector) {
        this.injector = new ScopeSnapshot(2, injector);
    }

    public final boolean isTrackingEnabled() {
        return this.trackingEnabled;
    }

    /** Drops the gap records with the categories, for a feed that starts over. */
    public static void flush(PendingEdgeTracker tracker) {
        synchronized (tracker) {
            tracker.gapRecords.clear();
            tracker.categoryMap.clear();
        }
    }
}
