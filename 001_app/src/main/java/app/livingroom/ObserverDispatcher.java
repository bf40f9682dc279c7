/*
 * Adapts RecyclerView's AdapterDataObserver to this package's DataObserver by passing each
 * callback through with the same positions and counts. SimpleAdapter wraps every observer it
 * registers in one of these.
 */
package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

public final class ObserverDispatcher extends RecyclerView.AdapterDataObserver {
    public final DataObserver observer;

    @Override
    public final void onChanged() {
        this.observer.onChanged();
    }

    public final void onItemRangeChanged(int positionStart, int itemCount) {
        this.observer.onItemRangeChanged(positionStart, itemCount);
    }

    public final void onItemRangeInserted(int positionStart, int itemCount) {
        this.observer.onItemRangeInserted(positionStart, itemCount);
    }

    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        this.observer.onItemRangeMoved(fromPosition, toPosition, itemCount);
    }

    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        this.observer.onItemRangeRemoved(positionStart, itemCount);
    }

    /**
     * The observer given here receives every callback, with none filtered or shifted.
     */
    public ObserverDispatcher(DataObserver dataObserver) {
        this.observer = dataObserver;
    }
}
