/*
 * Listens to one child adapter inside a SectionCache and reports that child's changes to the
 * cache's observer at positions shifted by the child's starting offset. Changes and removals
 * rebuild the cache at once and clear the dirty flag. Inserts and moves only mark the cache dirty,
 * so the next read in SectionedAdapter2 rebuilds it. Nothing is forwarded when the cache has no
 * observer.
 */
package app.livingroom;

public final class OffsetObserver extends DataObserver {
    private final SimpleAdapter adapter;
    public final SectionCache cache;

    @Override // X.DataObserver
    public final void onChanged() {
        SectionCache.rebuild(this.cache);
        SectionCache sectionCache = this.cache;
        sectionCache.dirty = false;
        DataObserver observer = sectionCache.observer;
        if (observer != null) {
            observer.onChanged();
        }
    }

    @Override // X.DataObserver
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        SectionCache.rebuild(this.cache);
        SectionCache sectionCache = this.cache;
        sectionCache.dirty = false;
        DataObserver observer = sectionCache.observer;
        if (observer != null) {
            // Example: if this child starts at offset 10, a change at its position 2 is reported
            // at 12. The lookup unboxes, so the adapter must have an entry in offsets.
            observer.onItemRangeChanged(((Integer) sectionCache.offsets.get(this.adapter)).intValue() + positionStart, itemCount);
        }
    }

    @Override // X.DataObserver
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        SectionCache sectionCache = this.cache;
        // Only marks the cache dirty; SectionedAdapter2 rebuilds it the next time it reads count,
        // view type or entry.
        sectionCache.dirty = true;
        DataObserver observer = sectionCache.observer;
        if (observer != null) {
            observer.onItemRangeInserted(((Integer) sectionCache.offsets.get(this.adapter)).intValue() + positionStart, itemCount);
        }
    }

    @Override // X.DataObserver
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        SectionCache sectionCache = this.cache;
        sectionCache.dirty = true;
        if (sectionCache.observer != null) {
            // Both positions get the same offset because a move stays inside this one child.
            int intValue = ((Integer) sectionCache.offsets.get(this.adapter)).intValue();
            this.cache.observer.onItemRangeMoved(intValue + fromPosition, intValue + toPosition, itemCount);
        }
    }

    @Override // X.DataObserver
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        // Rebuilds first, so the offset read below comes from the rebuilt cache.
        SectionCache.rebuild(this.cache);
        SectionCache sectionCache = this.cache;
        sectionCache.dirty = false;
        DataObserver observer = sectionCache.observer;
        if (observer != null) {
            observer.onItemRangeRemoved(((Integer) sectionCache.offsets.get(this.adapter)).intValue() + positionStart, itemCount);
        }
    }

    public OffsetObserver(SectionCache sectionCache, SimpleAdapter simpleAdapter) {
        super();
        this.cache = sectionCache;
        this.adapter = simpleAdapter;
    }
}
