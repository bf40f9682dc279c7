package app.livingroom;

import android.widget.AbsListView;

/**
 * Holds back the data store's updates while the feed scrolls, so that rows are not re-rendered
 * mid-scroll, and hands over the held updates once the feed comes to rest.
 */
public final class ScrollListener5 implements AbsListView.OnScrollListener {
    public final CrfDataStore dataStore;
    public final FeedDataSource2 dataSource;

    public ScrollListener5(CrfDataStore dataStore, FeedDataSource2 dataSource) {
        this.dataStore = dataStore;
        this.dataSource = dataSource;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE) {
            this.dataStore.resume();
        } else {
            this.dataStore.pause();
        }
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
