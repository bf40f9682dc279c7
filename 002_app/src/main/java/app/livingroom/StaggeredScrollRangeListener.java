/*
 * After each scroll, finds the first and last visible adapter positions and stores them in the
 * controller as backIndex and forwardIndex. A staggered grid is queried span by span, taking the
 * smallest first position and the largest last position, with the per-span results written into
 * the shared SpanPositionCache buffer. Other layouts are read directly from LinearLayoutManager. A
 * result of -1 leaves the previously stored value in place.
 */
package app.livingroom;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;

public final class StaggeredScrollRangeListener extends RecyclerScrollListener {
    private final RecyclerScrollController controller;

    public StaggeredScrollRangeListener(RecyclerScrollController visibleRangeListener) {
        this.controller = visibleRangeListener;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);
        RecyclerScrollController recyclerScrollController = this.controller;
        RecyclerView.LayoutManager accessibilityBase = recyclerView.mLayout;
        int firstPosition;
        if (accessibilityBase instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridManager = (StaggeredGridLayoutManager) accessibilityBase;
            // The buffer is shared through a static and sized by the first span count seen. A
            // later layout with more spans reallocates it.
            if (SpanPositionCache.cachedSpanPositions == null) {
                SpanPositionCache.cachedSpanPositions = new int[staggeredGridManager.spanCount];
            }
            int[] iArr = SpanPositionCache.cachedSpanPositions;
            if (iArr == null) {
                iArr = new int[staggeredGridManager.spanCount];
            } else if (iArr.length < staggeredGridManager.spanCount) {
                iArr = new int[staggeredGridManager.spanCount];
                SpanPositionCache.cachedSpanPositions = iArr;
            }
            // i2, the vertical scroll delta, is not used again, so it serves as the loop index.
            for (i2 = 0; i2 < staggeredGridManager.spanCount; i2++) {
                StaggeredGridLayoutManager.Span spanLane = staggeredGridManager.spans[i2];
                // The search runs from the front of the span's view list, or from its end when the
                // layout is reversed; the last-position pass below searches the opposite way.
                iArr[i2] = spanLane.manager.reverseLayout ? StaggeredGridLayoutManager.Span.findPosition(spanLane, spanLane.views.size() - 1, -1, true) : StaggeredGridLayoutManager.Span.findPosition(spanLane, 0, spanLane.views.size(), true);
            }
            // Starting at Integer.MAX_VALUE, the loop keeps the minimum. Spans reporting 4, 3 and
            // 5 give 3, while any span reporting -1 makes the result -1, and then backIndex is not
            // updated.
            firstPosition = Integer.MAX_VALUE;
            for (int k = 0; k < staggeredGridManager.spanCount; k++) {
                if (iArr[k] < firstPosition) {
                    firstPosition = iArr[k];
                }
            }
        } else {
            // Any manager that is not a staggered grid is cast to LinearLayoutManager.
            firstPosition = ((LinearLayoutManager) accessibilityBase).findFirstVisibleItemPosition();
        }
        // The two indexes are written independently, so one can update while the other keeps its
        // earlier value.
        if (firstPosition != -1) {
            recyclerScrollController.backIndex = firstPosition;
        }
        accessibilityBase = recyclerView.mLayout;
        int lastPosition;
        if (accessibilityBase instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridManager2 = (StaggeredGridLayoutManager) accessibilityBase;
            // This pass reuses the same static buffer, which the first pass already sized for this
            // span count when the layout manager has not changed.
            if (SpanPositionCache.cachedSpanPositions == null) {
                SpanPositionCache.cachedSpanPositions = new int[staggeredGridManager2.spanCount];
            }
            int[] iArr2 = SpanPositionCache.cachedSpanPositions;
            if (iArr2 == null) {
                iArr2 = new int[staggeredGridManager2.spanCount];
            } else if (iArr2.length < staggeredGridManager2.spanCount) {
                throw new IllegalArgumentException("Provided int[]'s size must be more than or equal to span count. Expected:" + staggeredGridManager2.spanCount + ", array size:" + iArr2.length);
            }
            for (int j = 0; j < staggeredGridManager2.spanCount; j++) {
                StaggeredGridLayoutManager.Span spanLane2 = staggeredGridManager2.spans[j];
                iArr2[j] = spanLane2.manager.reverseLayout ? StaggeredGridLayoutManager.Span.findPosition(spanLane2, 0, spanLane2.views.size(), true) : StaggeredGridLayoutManager.Span.findPosition(spanLane2, spanLane2.views.size() - 1, -1, true);
            }
            // Starting at Integer.MIN_VALUE, the loop keeps the maximum. Spans reporting 10, 12
            // and 11 give 12; -1 wins only when every span reports it, and then forwardIndex keeps
            // its old value.
            lastPosition = Integer.MIN_VALUE;
            for (int k = 0; k < staggeredGridManager2.spanCount; k++) {
                if (iArr2[k] > lastPosition) {
                    lastPosition = iArr2[k];
                }
            }
        } else {
            lastPosition = ((LinearLayoutManager) accessibilityBase).findLastVisibleItemPosition();
        }
        if (lastPosition != -1) {
            recyclerScrollController.forwardIndex = lastPosition;
        }
    }
}
