/*
 * Scroll listener for a section's pager that keeps the section's state in step with scrolling.
 * Each scroll goes to the configured callback, tells incremental-mount LithoViews at both visible
 * ends that their bounds moved, sizes pages from the first visible page seen, and sends changed
 * visible ranges to the snap callback. When the current page changes, it also raises page
 * selection. State changes go to the callback and then to the pager's handleScrollState.
 */
package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.litho.LithoView;

public final class PageScrollListener extends RecyclerScrollListener {
    private final BaseSectionSpec owner;

    public PageScrollListener(BaseSectionSpec baseSectionSpec) {
        this.owner = baseSectionSpec;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        BaseSectionSpec baseSectionSpec = this.owner;
        // The cast assumes the layout manager is an HScrollLayoutManager.
        HScrollLayoutManager hScrollLayoutManager = (HScrollLayoutManager) recyclerView.mLayout;
        int firstVisible = hScrollLayoutManager.findFirstVisibleItemPosition();
        int lastVisible = hScrollLayoutManager.findLastVisibleItemPosition();
        LithoView lithoView = (LithoView) hScrollLayoutManager.findViewByPosition(firstVisible);
        PageScrollCallback pageScrollCallback = baseSectionSpec.config.scrollCallback;
        if (pageScrollCallback != null) {
            pageScrollCallback.onScrolled(recyclerView, i, i2);
        }
        if (lithoView != null) {
            if (lithoView.isIncrementalMountEnabled()) {
                lithoView.notifyVisibleBoundsChanged();
            }
            // The page width is set once, from the first visible page seen during a scroll, and
            // the page is then centered in the row.
            if (!baseSectionSpec.pageWidthConfigured) {
                ((HScrollRecyclerView) recyclerView).configurePageWidth(lithoView.getWidth(), recyclerView.getWidth(), true);
                baseSectionSpec.pageWidthConfigured = true;
            }
        }
        LithoView lithoView2 = (LithoView) hScrollLayoutManager.findViewByPosition(lastVisible);
        if (lithoView2 != null && lithoView2.isIncrementalMountEnabled()) {
            lithoView2.notifyVisibleBoundsChanged();
        }
        int firstCompletelyVisible = hScrollLayoutManager.findFirstCompletelyVisibleItemPosition();
        int lastCompletelyVisible;
        // With a single item visible, the last-completely-visible lookup is skipped and the first
        // one is reused.
        if (lastVisible - firstVisible == 0) {
            lastCompletelyVisible = firstCompletelyVisible;
        } else {
            lastCompletelyVisible = hScrollLayoutManager.findLastCompletelyVisibleItemPosition();
        }
        PageSnapCallback pageSnapCallback = baseSectionSpec.config.snapCallback;
        if (pageSnapCallback != null) {
            int lastFirstVisible = baseSectionSpec.lastFirstVisible;
            // Fires when any of the four positions moved. Example: the stored values 0, 1, 0, 0
            // (first, last, first complete, last complete) and new values of 1 for all four
            // produce the callback arguments (1, 1, 1, -1), since only lastVisible is unchanged.
            if (firstVisible != lastFirstVisible || lastVisible != baseSectionSpec.lastLastVisible || firstCompletelyVisible != baseSectionSpec.lastFirstCompletelyVisible || lastCompletelyVisible != baseSectionSpec.lastLastCompletelyVisible) {
                // Unchanged values are reported as -1.
                pageSnapCallback.onVisibleRangeChanged(
                        firstVisible == lastFirstVisible ? -1 : firstVisible,
                        firstCompletelyVisible == baseSectionSpec.lastFirstCompletelyVisible ? -1 : firstCompletelyVisible,
                        lastCompletelyVisible == baseSectionSpec.lastLastCompletelyVisible ? -1 : lastCompletelyVisible,
                        lastVisible == baseSectionSpec.lastLastVisible ? -1 : lastVisible,
                        baseSectionSpec.items);
                // Stored only when a snap callback exists; without one, these fields keep their
                // old values.
                baseSectionSpec.lastFirstVisible = firstVisible;
                baseSectionSpec.lastLastVisible = lastVisible;
                baseSectionSpec.lastFirstCompletelyVisible = firstCompletelyVisible;
                baseSectionSpec.lastLastCompletelyVisible = lastCompletelyVisible;
            }
        }
        // With snapping on, a page becomes current only once it is fully visible; without
        // snapping, the first partly visible page counts. A value of -1 means no such page and is
        // ignored.
        int i5 = !((SnapRecyclerView) ((HScrollRecyclerView) recyclerView)).snappingEnabled ? firstVisible : firstCompletelyVisible;
        if (!(i5 == -1 || i5 == baseSectionSpec.currentPosition)) {
            baseSectionSpec.currentPosition = i5;
            baseSectionSpec.onPageSelected(i5);
            PositionListener positionListener = baseSectionSpec.positionListener;
            if (positionListener != null) {
                // The second argument is false while auto-scroll is running.
                positionListener.onPositionChanged(i5, !baseSectionSpec.autoScrollState.running);
            }
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        BaseSectionSpec baseSectionSpec = this.owner;
        PageScrollCallback pageScrollCallback = baseSectionSpec.config.scrollCallback;
        if (pageScrollCallback != null) {
            pageScrollCallback.onScrollStateChanged(recyclerView, i);
        }
        // Runs after the configured callback has received the state.
        baseSectionSpec.recyclerView.handleScrollState(i);
    }
}
