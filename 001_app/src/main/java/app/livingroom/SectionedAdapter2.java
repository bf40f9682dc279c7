/*
 * Presents several child adapters as one RecyclerView list, reading positions and view types from
 * a SectionCache. Every read of count, view type, entry or holder type first rebuilds the cache if
 * it is marked dirty. The cache reports child changes back through an AdapterNotifier, so this
 * adapter notifies RecyclerView. Binding and recycling are handed to the child adapter recorded
 * for each position or holder.
 */
package app.livingroom;

import android.view.ViewGroup;

import com.google.common.collect.ImmutableList;

public class SectionedAdapter2 extends BaseRecyclerAdapter {
    private final SectionCache cache;

    @Override // X.BaseRecyclerAdapter
    public final void onViewRecycled(BaseViewHolder holder) {
        // Recycling goes to the child that created the holder, not to whichever child now owns
        // that position.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        ((BaseRecyclerAdapter) itemViewHolder.adapter).onViewRecycled(itemViewHolder);
    }

    public SectionedAdapter2(ImmutableList immutableList, SimpleAdapter simpleAdapter, boolean flag) {
        super();
        // The two branches differ only in the boolean passed to the cache.
        this.cache = flag ? new SectionCache(immutableList, simpleAdapter, true) : new SectionCache(immutableList, simpleAdapter, false);
        this.cache.observer = new AdapterNotifier(this);
    }

    /**
     * Returns the child adapter and inner position for an outer position, rebuilding first if any
     * child change is pending.
     */
    public final SectionEntry getEntry(int position) {
        SectionCache sectionCache = this.cache;
        if (sectionCache.dirty) {
            SectionCache.rebuild(sectionCache);
            sectionCache.dirty = false;
        }
        return (SectionEntry) sectionCache.entries.get(position);
    }

    @Override // X.BaseRecyclerAdapter
    public final int getItemCount() {
        SectionCache sectionCache = this.cache;
        if (sectionCache.dirty) {
            SectionCache.rebuild(sectionCache);
            sectionCache.dirty = false;
        }
        // The count is the number of per-position view types in the rebuilt cache, not a sum taken
        // from each child.
        return sectionCache.viewTypes.size();
    }

    @Override // X.BaseRecyclerAdapter
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        BaseViewHolder itemViewHolder = (ItemViewHolder) holder;
        SectionEntry sectionEntry = getEntry(position);
        SimpleAdapter simpleAdapter = sectionEntry.adapter;
        int innerPosition = sectionEntry.position;
        // The child binds with its own inner position and never sees outer positions.
        simpleAdapter.bindView(itemViewHolder.itemView, innerPosition);
    }

    @Override // X.BaseRecyclerAdapter
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        SectionCache sectionCache = this.cache;
        if (sectionCache.dirty) {
            SectionCache.rebuild(sectionCache);
            sectionCache.dirty = false;
        }
        // Outer view types index viewTypeEntries, which hold the child and that child's own type;
        // the new holder keeps the child for recycling.
        ItemEntry itemEntry = (ItemEntry) sectionCache.viewTypeEntries.get(viewType);
        SimpleAdapter simpleAdapter = itemEntry.adapter;
        int i = itemEntry.viewType;
        return new ItemViewHolder(simpleAdapter.createView(viewGroup, i), simpleAdapter);
    }

    @Override // X.BaseRecyclerAdapter
    public final int getItemViewType(int i) {
        SectionCache sectionCache = this.cache;
        if (sectionCache.dirty) {
            SectionCache.rebuild(sectionCache);
            sectionCache.dirty = false;
        }
        return sectionCache.viewTypes.get(i);
    }
}
