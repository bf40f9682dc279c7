package app.livingroom;

import android.widget.AbsListView;

/**
 * Hands a grid's scroll events to a scroll state listener. The grid's column count and row spacing
 * are kept for listeners that work out rows from positions.
 */
public final class ScrollStateForwarder implements AbsListView.OnScrollListener {
    public final AbsListView.OnScrollListener listener;
    public final int columnCount;
    public final int rowSpacing;

    public ScrollStateForwarder(AbsListView.OnScrollListener listener, int columnCount, int rowSpacing) {
        this.listener = listener;
        this.columnCount = columnCount;
        this.rowSpacing = rowSpacing;
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
        this.listener.onScrollStateChanged(absListView, scrollState);
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.listener.onScroll(absListView, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}
