package app.livingroom;

import android.view.View;

// Notifies when a view is added to the recycle view's scrap heap.
public interface ScrapListener {

    /**
     * ScrapHeapListener calls this with a view holder's item view.
     */
    void onMovedToScrapHeap(View view);
}
