package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Refreshes the list that shows a live stream's comments: it redraws the rows and can bring the
 * newest comment into view.
 */
public final class LiveCommentsRefresher {
    public final RecyclerView listView;

    public LiveCommentsRefresher(RecyclerView listView) {
        this.listView = listView;
    }

    public static void refresh(LiveCommentsRefresher refresher, boolean scrollToLatest, boolean smoothScroll) {
        RecyclerView.Adapter adapter = refresher.listView.getAdapter();
        if (adapter == null) {
            return;
        }
        adapter.notifyDataSetChanged();
        int last = adapter.getItemCount() - 1;
        if (scrollToLatest && last >= 0) {
            if (smoothScroll) {
                refresher.listView.smoothScrollToPosition(last);
            } else {
                refresher.listView.scrollToPosition(last);
            }
        }
    }
}
