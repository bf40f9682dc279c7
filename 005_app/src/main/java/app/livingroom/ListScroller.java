package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolls a recycler list to an item with a scroller of the caller's own, such as one that snaps
 * the item to a page.
 */
public final class ListScroller {

    private ListScroller() {
    }

    /**
     * With smooth set and a scroller given, scrolls smoothly to targetPosition; otherwise jumps to
     * position. Does nothing without a list or layout manager.
     */
    public static void smoothScrollTo(RecyclerScrollController controller, boolean smooth, int position, int targetPosition, RecyclerView.SmoothScroller scroller) {
        RecyclerView recyclerView = controller.A05();
        if (recyclerView == null || recyclerView.mLayout == null) {
            return;
        }
        if (smooth && scroller != null) {
            scroller.setTargetPosition(targetPosition);
            recyclerView.mLayout.startSmoothScroll(scroller);
        } else {
            controller.A07(position, smooth);
        }
    }
}
