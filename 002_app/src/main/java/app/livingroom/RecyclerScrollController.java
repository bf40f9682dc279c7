/*
 * Adds direction-aware scrolling and data refresh to RecyclerEventsController. pendingDirection
 * selects the mode: Integer.MIN_VALUE means none, -1 backward from backIndex, 1 forward from
 * forwardIndex, and MAX_VALUE or MAX_VALUE - 1 from the child at the list's center.
 * computeTargetPosition turns that mode into a clamped position, and smoothScrollTo either starts
 * a smooth scroller aimed at it or falls back to a direct A07 scroll. refreshData optionally shows
 * the refresh indicator, then asks the data source to refresh.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RecyclerScrollController extends RecyclerEventsController {
    public RecyclerDataSource dataSource;
    public int pendingDirection = Integer.MIN_VALUE;
    public int backIndex = 0;
    public int forwardIndex = 0;

    /**
     * z picks the next or previous item from the chosen index, clamped at 0, so forwardIndex 4
     * gives 5 or 3 and forwardIndex 0 with z false gives 0; no pending direction returns i.
     */
    public static int computeTargetPosition(RecyclerScrollController recyclerScrollController, boolean z, int i) {
        int i2;
        int i3;
        switch (recyclerScrollController.pendingDirection) {
            case -1:
                i2 = recyclerScrollController.backIndex;
                i3 = z ? i2 + 1 : i2 - 1;
                return Math.max(0, i3);
            case 1:
                i2 = recyclerScrollController.forwardIndex;
                i3 = z ? i2 + 1 : i2 - 1;
                return Math.max(0, i3);
            case Integer.MAX_VALUE:
            case Integer.MAX_VALUE - 1:
                RecyclerView recyclerView = recyclerScrollController.A05();
                if (recyclerView != null) {
                    // Child under the center of the list.
                    View centerChild = recyclerView.A0Z(recyclerView.getWidth() >> 1, recyclerView.getHeight() >> 1);
                    // With no child at the center point, for example an empty list, the fallback i
                    // is returned.
                    if (centerChild != null) {
                        i2 = RecyclerView.A04(centerChild);
                        if (z) {
                            i3 = i2 + 1;
                        } else {
                            i3 = i2 - 1;
                        }
                        return Math.max(0, i3);
                    }
                    break;
                }
                break;
        }
        return i;
    }

    public static void smoothScrollTo(RecyclerScrollController recyclerScrollController, boolean z, int i, int i2, TargetedSmoothScroller smoothScroller) {
        RecyclerView.LayoutManager layoutManager;
        RecyclerView recyclerView = recyclerScrollController.A05();
        // Does nothing when there is no RecyclerView or layout manager, or when the RecyclerView's
        // A0U flag is set.
        if (recyclerView != null && (layoutManager = recyclerView.mLayout) != null && !recyclerView.A0U) {
            if (z) {
                // A smooth scroll runs when the caller gave a scroller or a direction is pending;
                // otherwise z true scrolls directly to i.
                if (smoothScroller != null || recyclerScrollController.pendingDirection != Integer.MIN_VALUE) {
                    if (smoothScroller == null) {
                        Context context = recyclerView.getContext();
                        Integer num = VisibilityState2.SCROLL_DEFAULT;
                        // Backward, forward and center modes each get a matching scroll setting;
                        // any other value keeps SCROLL_DEFAULT.
                        switch (recyclerScrollController.pendingDirection) {
                            case -1:
                                num = VisibilityState2.SCROLL_BACKWARD;
                                break;
                            case 1:
                                num = VisibilityState2.SCROLL_FORWARD;
                                break;
                            case Integer.MAX_VALUE - 1:
                            case Integer.MAX_VALUE:
                                num = VisibilityState2.SCROLL_CENTER;
                                break;
                        }
                        smoothScroller = SmoothScrollerFactory.create(context, 0, num);
                    }
                    // The smooth scroller aims at i2, the computed target, while both direct paths
                    // use i.
                    smoothScroller.targetPosition = i2;
                    layoutManager.startSmoothScroll(smoothScroller);
                    return;
                }
                recyclerScrollController.A07(i, true);
                return;
            }
            // z false always scrolls directly to i, ignoring i2 and any scroller.
            recyclerScrollController.A07(i, false);
        }
    }

    public final void advance(boolean z) {
        // For forwardIndex 2, max is 3; with no pending direction the target is also 3, and with
        // direction 1 it is forwardIndex + 1, also 3.
        int max = Math.max(0, this.forwardIndex + 1);
        smoothScrollTo(this, z, max, computeTargetPosition(this, true, max), null);
    }

    public final void refresh() {
        refreshData(false);
    }

    /**
     * With no data source nothing happens, the indicator included; z true shows the indicator
     * first unless it is already showing.
     */
    public final void refreshData(boolean z) {
        if (this.dataSource != null) {
            if (z) {
                // A01 is assignable to SwipeRefreshLayout, so the installed layout is one.
                SwipeRefreshLayout layout = ((RecyclerEventsController) this).A01;
                if (layout != null && !layout.isRefreshing()) {
                    layout.setRefreshing(true);
                }
            }
            this.dataSource.refresh();
        }
    }
}
