/*
 * Holds a RefreshableRecyclerLayout and an optional ScrollEventListener and acts on the
 * RecyclerView inside that layout. A05 exposes that RecyclerView, A06 stops the refresh indicator,
 * A07 scrolls, and A08 installs the layout. A08 attaches the listener only if A00 is already set,
 * so A00 must be set before A08 is called.
 */
package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerEventsController {
    public ScrollEventListener A00;
    public RefreshableRecyclerLayout A01;
    /**
     * One runnable is kept so removeCallbacks can cancel a pending post before posting again,
     * leaving at most one queued stop.
     */
    private final Runnable A02 = new RefreshStopRunnable(this);

    public final RecyclerView A05() {
        RefreshableRecyclerLayout layout = this.A01;
        if (layout == null) {
            return null;
        }
        return layout.recyclerView;
    }

    // Stops the refresh indicator; off the main thread this is posted to the view.
    public final void A06() {
        RefreshableRecyclerLayout layout = this.A01;
        // Acts only when a layout is installed and its A0E flag is set.
        if (layout != null && layout.A0E) {
            if (!ThreadPriorityUtil.isOnMainThread()) {
                // Off the main thread the stop is queued on the view rather than applied directly.
                layout.removeCallbacks(this.A02);
                layout.post(this.A02);
            } else {
                layout.setRefreshing(false);
            }
        }
    }

    public final void A07(int i, boolean z) {
        RefreshableRecyclerLayout layout = this.A01;
        if (layout != null) {
            // The boolean picks which of the two RecyclerView calls receives the position; with no
            // layout the call does nothing.
            if (!z) {
                layout.recyclerView.A0l(i);
            } else {
                layout.recyclerView.A0m(i);
            }
        }
    }

    /**
     * Scrolls to position 0.
     */
    public final void A09(boolean z) {
        A07(0, z);
    }

    public final void scrollToTop(boolean animate) {
        A09(animate);
    }

    public final void scrollTo(int position, boolean animate) {
        A07(position, animate);
    }

    public final void requestScrollToPosition(int position, boolean animate) {
        A07(position, animate);
    }

    /**
     * Each call wraps the listener in a new adapter, so calling again with the same layout adds a
     * second one; setting A00 after this call attaches nothing.
     */
    public final void A08(RefreshableRecyclerLayout layout) {
        this.A01 = layout;
        ScrollEventListener listener = this.A00;
        if (listener != null) {
            RecyclerView recyclerView = null;
            if (layout != null) {
                recyclerView = layout.recyclerView;
            }
            if (recyclerView != null) {
                recyclerView.A10(new ScrollListenerAdapter(listener));
            }
        }
    }
}
