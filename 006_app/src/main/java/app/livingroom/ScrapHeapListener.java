/*
 * Adapter that, when a view holder reports focus, hands the holder's itemView to the
 * ScrapListener's onMovedToScrapHeap.
 */
package app.livingroom;

// Forwards a view holder's item view to recyclerListener.onMovedToScrapHeap.
public final class ScrapHeapListener implements AlbumViewHolderListener {

    public final ScrapListener recyclerListener;

    public ScrapHeapListener(ScrapListener recyclerListener) {
        this.recyclerListener = recyclerListener;
    }

    @Override
    public void onItemFocused(BaseViewHolder view) {
        recyclerListener.onMovedToScrapHeap(view.itemView);
    }
}
