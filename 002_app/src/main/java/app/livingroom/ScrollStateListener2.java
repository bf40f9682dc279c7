/*
 * Feeds list scroll callbacks into ListViewWithHeader: each scroll stores the current clock time
 * in lastScrollTime, and each scroll state change goes to updateScrollState.
 */
package app.livingroom;

import android.widget.AbsListView;

public final class ScrollStateListener2 implements AbsListView.OnScrollListener {
    public final ListViewWithHeader listView;

    public ScrollStateListener2(final ListViewWithHeader listView) {
        this.listView = listView;
    }

    @Override
    public final void onScroll(final AbsListView view, final int i, final int i2, final int i3) {
        listView.lastScrollTime = listView.clock.now();
    }

    @Override
    public final void onScrollStateChanged(final AbsListView view, final int i) {
        ListViewWithHeader.updateScrollState(this.listView, i);
    }
}
