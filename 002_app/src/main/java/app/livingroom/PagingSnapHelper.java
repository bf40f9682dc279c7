package app.livingroom;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Settles a horizontal list on whole pages: when scrolling stops part-way between two pages, the
 * list scrolls on to the page that shows more.
 */
public final class PagingSnapHelper extends RecyclerView.OnScrollListener {
    public final void attachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(this);
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // 0 is SCROLL_STATE_IDLE.
        if (newState != 0 || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = layoutManager.findFirstVisibleItemPosition();
        if (first < 0) {
            return;
        }
        View firstView = layoutManager.findViewByPosition(first);
        if (firstView == null || firstView.getLeft() == 0) {
            return;
        }
        int target = -firstView.getLeft() * 2 > firstView.getWidth() ? first + 1 : first;
        recyclerView.smoothScrollToPosition(target);
    }
}
