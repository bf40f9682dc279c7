/*
 * Queued by RecyclerEventsController.A06 to stop the refresh indicator. It reads the owner's
 * layout only when it runs, so a layout cleared or replaced after posting is handled, and it does
 * nothing if refreshing already stopped.
 */
package app.livingroom;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshStopRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.litho.widget.RecyclerEventsController$1";
    public final RecyclerEventsController owner;

    public RefreshStopRunnable(RecyclerEventsController recyclerEventsController) {
        this.owner = recyclerEventsController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SwipeRefreshLayout layout = this.owner.A01;
        if (layout != null && layout.isRefreshing()) {
            layout.setRefreshing(false);
        }
    }
}
