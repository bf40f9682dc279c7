/*
 * Forces the RecyclerView to lay out again when its A0z list is non-empty: it checks that no
 * layout or scroll is in progress, calls RecyclerView.A0N on the view and requests layout. With an
 * empty list it does nothing.
 */
package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemDecorationRefresher implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.view.util.BlockViewUtil$1";
    public final RecyclerView recyclerView;

    public ItemDecorationRefresher(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RecyclerView view = this.recyclerView;
        if (view.A0z.size() != 0) {
            RecyclerView.LayoutManager layoutManager = view.mLayout;
            // Without a layout manager the in-layout check is skipped; with one, a call during
            // layout or scroll throws IllegalStateException with this message.
            if (layoutManager != null) {
                layoutManager.assertNotInLayoutOrScroll("Cannot invalidate item decorations during a scroll or layout");
            }
            RecyclerView.A0N(view);
            view.requestLayout();
        }
    }
}
