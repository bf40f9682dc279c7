/*
 * Scroll listener that turns a finished horizontal drag into a page move. It forwards each scroll
 * to the owner's stored listener and adds up horizontal travel while dragging. When the state
 * becomes idle or settling, it asks the snap delegate how many pages the total covers and
 * smooth-scrolls there, or back to the current page.
 */
package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

public final class SnapScrollListener extends RecyclerScrollListener {
    private int accumulatedDx;
    private int lastScrollState;
    public final SnapRecyclerView snapRecycler;

    public SnapScrollListener(SnapRecyclerView snapRecyclerView) {
        this.accumulatedDx = 0;
        this.lastScrollState = -1;
        this.snapRecycler = snapRecyclerView;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);
        RecyclerScrollListener recyclerScrollListener = this.snapRecycler.scrollListener;
        if (recyclerScrollListener != null) {
            recyclerScrollListener.onScrolled(recyclerView, i, i2);
        }
        // Only dragging (1) or the starting state (-1) adds to the total, so fling and snap motion
        // don't count.
        if (this.lastScrollState == 1 || this.lastScrollState == -1) {
            this.accumulatedDx += i;
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        SnapRecyclerView snapRecyclerView2 = this.snapRecycler;
        if (snapRecyclerView2.scrollOrientation == 0 && snapRecyclerView2.snappingEnabled && snapRecyclerView2.snapDelegate != null) {
            this.lastScrollState = i;
            boolean z = this.snapRecycler.layoutManager.isSmoothScrolling();
            // Skipped while a smooth scroll is running, so that scroll's own settle doesn't
            // trigger another snap.
            if (!z && (i == 0 || i == 2)) {
                if (Math.abs(this.accumulatedDx) > this.snapRecycler.minFlingDistance) {
                    // The direction flips for right-to-left layout. Example in left-to-right
                    // layout: 650 px with a pageWidth of 300 moves 3 pages, to currentPosition +
                    // 3.
                    int i2 = (this.snapRecycler.getLayoutDirection() == 1 ? -1 : 1) * (this.accumulatedDx > 0 ? 1 : -1);
                    snapRecyclerView2 = this.snapRecycler;
                    snapRecyclerView2.scrollToPage(snapRecyclerView2.currentPosition + (i2 * snapRecyclerView2.snapDelegate.calculatePageDelta(this.accumulatedDx)), true);
                } else {
                    snapRecyclerView2 = this.snapRecycler;
                    snapRecyclerView2.scrollToPage(snapRecyclerView2.currentPosition, true);
                }
                this.accumulatedDx = 0;
            }
        }
    }
}
