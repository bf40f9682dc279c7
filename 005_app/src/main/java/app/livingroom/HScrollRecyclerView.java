/*
 * Horizontal paging list built on SnapRecyclerView. It installs its own HScrollLayoutManager, acts
 * as the snap delegate that turns a drag distance into a page count, and reports (page, offset)
 * changes to an optional listener while dropping repeats. Scroll-state changes reach
 * handleScrollState, which can snap to the page nearest the view center when velocity mode is on,
 * and which tells the ScrollStateTracker whether scrolling is idle or active. Until
 * configurePageWidth runs, pageWidth is 0, scroll speed keeps its default, and each fling past
 * minFlingDistance moves one page.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

public class HScrollRecyclerView extends SnapRecyclerView implements SnapDelegate {
    public HScrollLayoutManager layoutManager2;
    public OrientationHelper linearSnapHelper;
    /**
     * These hold the last reported page and offset. They start at -1, so the first dispatch with a
     * real page always reaches the listener.
     */
    private int lastPageIndex;
    private int lastPageOffset;
    public OnPageChangedListener onPageChangedListener;
    private AlbumViewHolderListener recyclerListener;
    public ScrollStateTracker scrollHelper;
    public boolean velocityEnabled;
    /**
     * Width of one page in pixels; it stays 0 until configurePageWidth runs.
     */
    private int pageWidth;

    public HScrollRecyclerView(Context context) {
        this(context, null);
    }

    public HScrollRecyclerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public HScrollRecyclerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.velocityEnabled = false;
        this.lastPageIndex = -1;
        this.lastPageOffset = -1;
        this.pageWidth = 0;
        ServiceLocator instance = ServiceLocator.get(getContext());
        this.layoutManager2 = new HScrollLayoutManager(ContextProvider.getContext(instance));
        this.scrollHelper = ScrollStateTracker.fromLocator(instance);
        // The orientation must be horizontal (0) before the manager is attached, because
        // SnapRecyclerView.setLayoutManager reads it only at attach time, and its touch and snap
        // logic run only for orientation 0.
        this.layoutManager2.setOrientation(0);
        ((RecyclerView) this).setLayoutManager(this.layoutManager2);
        // Measures child edges along the horizontal axis for getOffset.
        this.linearSnapHelper = OrientationHelper.createOrientationHelper(this.layoutManager2, this.layoutManager2.getOrientation());
        // Over-scroll mode 2 means never, which turns off the edge effect.
        setOverScrollMode(2);
        ((RecyclerView) this).setOnScrollListener(new HScrollStateListener(this));
        // Routes SnapScrollListener's page-count question to calculatePageDelta here.
        super.snapDelegate = this;
        ((RecyclerView) this).setNestedScrollingEnabled(false);
    }

    public static void dispatchPageChanged(HScrollRecyclerView hScrollRecyclerView, int i, int i2) {
        // Only a changed index or offset is passed on, so repeated scroll callbacks at the same
        // spot reach the listener once.
        if (i != hScrollRecyclerView.lastPageIndex || i2 != hScrollRecyclerView.lastPageOffset) {
            hScrollRecyclerView.lastPageIndex = i;
            hScrollRecyclerView.lastPageOffset = i2;
            OnPageChangedListener onPageChangedListener = hScrollRecyclerView.onPageChangedListener;
            if (onPageChangedListener != null) {
                onPageChangedListener.onPageChanged(i, i2);
            }
        }
    }

    private int getNewPositionForSnap() {
        int childCount = getChildCount();
        int firstVisible = this.layoutManager2.findFirstVisibleItemPosition();
        int position;
        // When the first item is fully visible the row is at its start, so the snap target is page
        // 0.
        if (this.layoutManager2.findFirstCompletelyVisibleItemPosition() == 0) {
            position = 0;
        } else {
            // True when the last item is fully visible, that is, when the row is scrolled to its
            // end.
            boolean z = this.layoutManager2.findLastCompletelyVisibleItemPosition() == this.layoutManager2.getItemCount() - 1;
            if (childCount <= 1) {
                return firstVisible;
            }
            // Pick the child whose center is closest to the center of this view.
            int minDistance = Integer.MAX_VALUE;
            int center = getWidth() >> 1;
            position = firstVisible;
            // Child i is taken as adapter position firstVisible + i. Example: a width of 1080 puts
            // the center at 540; child centers at 150, 450 and 750 give distances of 390, 90 and
            // 210, so child 1 wins.
            for (int i = 0; i < childCount; i++) {
                View childAt = getChildAt(i);
                int abs = Math.abs(((childAt.getLeft() + childAt.getRight()) >> 1) - center);
                if (abs < minDistance) {
                    position = firstVisible + i;
                    minDistance = abs;
                }
            }
            // At the end of the row the pick moves one page forward, as long as it stays below the
            // item count.
            if (z && position + 1 < this.layoutManager2.getItemCount()) {
                return position + 1;
            }
        }
        return position;
    }

    @Override
    public final void scrollToPage(int i, boolean z) {
        super.scrollToPage(i, z);
        // Reports the target page with offset 0 right away, before any smooth scroll finishes.
        dispatchPageChanged(this, i, 0);
    }

    public final void handleScrollState(int i) {
        // Snap-on-idle runs only when snapping and velocity mode are both on. A result of -1 (no
        // visible item) or the current page skips the scroll.
        if (((SnapRecyclerView) this).snappingEnabled && this.velocityEnabled && i == 0) {
            int newPositionForSnap = getNewPositionForSnap();
            if (!(newPositionForSnap == -1 || newPositionForSnap == ((SnapRecyclerView) this).currentPosition)) {
                scrollToPage(newPositionForSnap, true);
            }
        }
        ScrollStateTracker scrollStateTracker = this.scrollHelper;
        // The tracker sees idle only for state 0; dragging (1) and settling (2) both count as
        // active.
        if (i == 0) {
            scrollStateTracker.onScrollIdle(this);
        } else {
            scrollStateTracker.onScrollActive(this);
        }
    }

    public final void scrollToPageWithOffset(int i, int i2) {
        if (((RecyclerView) this).mAdapter != null) {
            ((RecyclerView) this).stopScroll();
            if (((RecyclerView) this).mAdapter != null) {
                LinearLayoutManager layoutManagerBase = ((SnapRecyclerView) this).layoutManager;
                if (!(layoutManagerBase == null || i == -1)) {
                    ((SnapRecyclerView) this).currentPosition = i;
                    // This calls the base scrollToPositionWithOffset directly, so the offset given
                    // here is used instead of scrollOffset.
                    layoutManagerBase.scrollToPositionWithOffset(i, i2);
                }
            }
            // The pair is dispatched even when i is -1, although no scroll happened in that case.
            dispatchPageChanged(this, i, i2);
        }
    }

    public final void configurePageWidth(int i, int i2, boolean z) {
        this.pageWidth = i;
        if (z) {
            // When centering, the offset puts the page in the middle of the padded width: a view
            // of 1080 with no padding and a page of 300 gives (1080 - 300) >> 1 = 390.
            int available = (i2 - getPaddingLeft()) - getPaddingRight();
            this.layoutManager2.scrollOffset = (available - i) >> 1;
        } else {
            this.layoutManager2.scrollOffset = 0;
        }
        HScrollLayoutManager hScrollLayoutManager = this.layoutManager2;
        // Speed scales with the ratio of page to view: a page of 300 in a view of 1080 gives d ≈
        // 0.278, and 50 / 0.278 ≈ 180 ms per inch. A zero page width keeps the default of 50.
        double d = ((double) this.pageWidth) / ((double) i2);
        if (d <= 0.0d) {
            d = 1.0d;
        }
        hScrollLayoutManager.millisecondsPerInch = (float) (50.0d / d);
        // Replaces the scroller that smoothScrollToPosition reuses, so later smooth scrolls use a
        // scroller created after the new speed was set.
        hScrollLayoutManager.smoothScroller = new PageSmoothScroller(hScrollLayoutManager, hScrollLayoutManager.context);
    }

    @Override
    public final int calculatePageDelta(int i) {
        int abs = Math.abs(i);
        // Drags no longer than minFlingDistance move no page.
        if (abs <= ((SnapRecyclerView) this).minFlingDistance) {
            return 0;
        }
        int i2 = this.pageWidth;
        // Example: 650 px with a pageWidth of 300 gives 650 / 300 + 1 = 3 pages. With no page
        // width set yet, any drag past the threshold moves one page.
        return i2 == 0 ? 1 : (abs / i2) + 1;
    }

    public HScrollLayoutManager getLayoutManagerForInit() {
        return this.layoutManager2;
    }

    public int getOffset() {
        if (this.linearSnapHelper == null || getChildCount() == 0) {
            return 0;
        }
        // The result is negative when the first child is partly scrolled off; a child start of
        // -120 with no padding gives -120.
        return this.linearSnapHelper.getDecoratedStart(getChildAt(0)) - this.linearSnapHelper.getStartAfterPadding();
    }

    public AlbumViewHolderListener getRecyclerListener() {
        return this.recyclerListener;
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        TraceSection.beginSection("HScrollRecyclerView.onLayout");
        try {
            super.onLayout(z, i, i2, i3, i4);
        } finally {
            TraceSection.endSection();
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // In velocity mode, SnapRecyclerView.onTouch is skipped, so touch-down doesn't reset
        // currentPosition from the centered child and the external touch listener isn't called.
        if (this.velocityEnabled) {
            return false;
        }
        return super.onTouch(view, motionEvent);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter baseRecyclerAdapter) {
        // Resetting the dedupe state ensures the first page report for the new adapter reaches the
        // listener.
        this.lastPageOffset = -1;
        this.lastPageIndex = -1;
        super.setAdapter(baseRecyclerAdapter);
    }

    public void setCurrentPosition(int i) {
        scrollToPage(i, false);
    }

    public void setOnPageChangedListener(OnPageChangedListener onPageChangedListener) {
        this.onPageChangedListener = onPageChangedListener;
    }

    @Override
    public void setRecyclerListener(AlbumViewHolderListener albumViewHolderListener) {
        // Kept here for getRecyclerListener and also handed to the base class wrapper.
        this.recyclerListener = albumViewHolderListener;
        super.setRecyclerListener(albumViewHolderListener);
    }

    public void setScrollOffset(int i) {
        // Applies to the next jump or smooth scroll, because both read the field when they run.
        this.layoutManager2.scrollOffset = i;
    }

    public void setScrollVelocityEnabled(boolean z) {
        this.velocityEnabled = z;
    }
}
