/*
 * Feeds scroll events from an HScrollRecyclerView back into that view. State changes go to
 * handleScrollState, and scrolled events become page-change reports carrying the first visible
 * position and the pixel offset.
 */
package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

public final class HScrollStateListener extends RecyclerScrollListener {
    /**
     * Last state received by onScrollStateChanged; it starts at 0 (idle).
     */
    private int scrollState;
    public final HScrollRecyclerView recycler;

    public HScrollStateListener(HScrollRecyclerView hScrollRecyclerView) {
        this.recycler = hScrollRecyclerView;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        HScrollRecyclerView hScrollRecyclerView = this.recycler;
        int i3 = this.scrollState;
        int offset;
        // Without snapping, every scroll reports. With snapping but no velocity mode, none do.
        // With both, scrolls report only outside idle (also the starting value) and settling,
        // which means while dragging.
        if (!((SnapRecyclerView) hScrollRecyclerView).snappingEnabled) {
            offset = hScrollRecyclerView.getOffset();
        } else if (!hScrollRecyclerView.velocityEnabled) {
            return;
        } else {
            offset = hScrollRecyclerView.getOffset();
            if (i3 == 0 || i3 == 2) {
                return;
            }
        }
        HScrollRecyclerView.dispatchPageChanged(hScrollRecyclerView, hScrollRecyclerView.layoutManager2.findFirstVisibleItemPosition(), offset);
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        this.scrollState = i;
        this.recycler.handleScrollState(i);
    }
}
