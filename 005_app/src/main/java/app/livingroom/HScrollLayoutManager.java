/*
 * Horizontal LinearLayoutManager for paged rows. It wraps layout, measure and add-view work in
 * trace sections, and it makes position jumps land scrollOffset pixels in from the start. Smooth
 * scrolls reuse one PageSmoothScroller, which reads millisecondsPerInch and scrollOffset from this
 * manager whenever it computes speed or distance, so a change to either field applies to the next
 * scroll.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;

public class HScrollLayoutManager extends LinearLayoutManager {
    public final Context context;
    /**
     * PageSmoothScroller reads this as the time for one inch of travel, and
     * HScrollRecyclerView.configurePageWidth rescales it from the page width.
     */
    public float millisecondsPerInch = 50.0f;
    public int scrollOffset = 0;
    public PageSmoothScroller smoothScroller;

    public HScrollLayoutManager(Context context) {
        this.setItemPrefetchEnabled(true);
        this.context = context;
        this.smoothScroller = new PageSmoothScroller(this, context);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State recyclerViewState) {
        // Ending the section in finally keeps begin and end paired even when the layout pass
        // throws.
        TraceSection.beginSection("HScrollLinearLayoutManager.onLayoutChildren");
        try {
            super.onLayoutChildren(recycler, recyclerViewState);
        } finally {
            TraceSection.endSection();
        }
    }

    @Override
    public final void addView(View view) {
        TraceSection.beginSection("HScrollLinearLayoutManager.addView");
        try {
            super.addView(view);
        } finally {
            TraceSection.endSection();
        }
    }

    @Override
    public final void measureChildWithMargins(View view, int i, int i2) {
        TraceSection.beginSection("HScrollLinearLayoutManager.measureChildWithMargins");
        try {
            super.measureChildWithMargins(view, i, i2);
        } finally {
            TraceSection.endSection();
        }
    }

    @Override
    public final void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State recyclerViewState, int i, int i2) {
        try {
            TraceSection.beginSection("HScrollLinearLayoutManager.onMeasure");
            super.onMeasure(recycler, recyclerViewState, i, i2);
        } finally {
            TraceSection.endSection();
        }
    }

    @Override
    public final void scrollToPosition(int i) {
        // Jumps keep the same start inset as smooth scrolls; for example, an offset of 390 puts
        // the item's left edge 390 px in from the start.
        super.scrollToPositionWithOffset(i, this.scrollOffset);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State recyclerViewState, int i) {
        PageSmoothScroller pageSmoothScroller = this.smoothScroller;
        // Retargets the shared scroller instead of building a new one on each call.
        pageSmoothScroller.targetPosition = i;
        this.startSmoothScroll(pageSmoothScroller);
    }
}
