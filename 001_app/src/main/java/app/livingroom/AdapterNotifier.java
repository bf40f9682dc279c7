/*
 * Forwards change callbacks from a sectioned adapter's cache to the adapter itself, so
 * RecyclerView hears about each change, insert, remove or move. Each callback first runs the empty
 * DataObserver default and then calls the matching notify method on the adapter it holds.
 */
package app.livingroom;

public final class AdapterNotifier extends DataObserver {
    public final SectionedAdapter2 adapter;

    public final void onChanged() {
        super.onChanged();
        ((BaseRecyclerAdapter) this.adapter).notifyDataSetChanged();
    }

    @Override // X.DataObserver
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);
        ((BaseRecyclerAdapter) this.adapter).notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override // X.DataObserver
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        ((BaseRecyclerAdapter) this.adapter).notifyItemRangeInserted(positionStart, itemCount);
    }

    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        super.onItemRangeRemoved(positionStart, itemCount);
        ((BaseRecyclerAdapter) this.adapter).notifyItemRangeRemoved(positionStart, itemCount);
    }

    @Override // X.DataObserver
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount);
        // A range move is reported one item at a time, last item first when moving forward.
        // Example: from 3 to 8 with count 2 gives 4→9, then 3→8.
        for (int i = 0; i < itemCount; i++) {
            // Moving backward keeps the original order: from 8 to 3 with count 2 gives 8→3, then
            // 9→4, because moving item 8 down leaves item 9 where it was.
            int offset = toPosition > fromPosition ? itemCount - 1 - i : i;
            ((BaseRecyclerAdapter) this.adapter).notifyItemMoved(fromPosition + offset, toPosition + offset);
        }
    }

    /**
     * The adapter given here is the one every callback notifies; SectionedAdapter2 passes itself
     * when it builds its cache.
     */
    public AdapterNotifier(SectionedAdapter2 sectionedAdapter2) {
        this.adapter = sectionedAdapter2;
    }
}
