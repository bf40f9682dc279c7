package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list that draws the pinned section header of a PinnedHeaderAdapter over its rows when sticky
 * headers are on, and keeps its scroll state, falling back to idle after three seconds without a
 * scroll.
 */
public class ListViewWithHeader extends ListView {
    public final Clock5 clock = new AppClock();
    public final ScrollIdleRunnable scrollIdleRunnable = new ScrollIdleRunnable(this);
    private final ScrollStateListener2 scrollStateListener = new ScrollStateListener2(this);
    private final DataChangeObserver dataChangeObserver = new DataChangeObserver(this);
    private final PreDrawListener preDrawListener = new PreDrawListener(this);
    public long lastScrollTime;
    public int scrollState;
    public boolean dataSetUnchanged;
    private boolean stickyHeaderEnabled;
    private PinnedHeaderDrawer headerDrawer;
    private ListAdapter observedAdapter;
    private AbsListView.OnScrollListener onScrollListener;

    public ListViewWithHeader(Context context) {
        super(context);
        init();
    }

    public ListViewWithHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ListViewWithHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        super.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int state) {
                scrollStateListener.onScrollStateChanged(view, state);
                if (onScrollListener != null) {
                    onScrollListener.onScrollStateChanged(view, state);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                scrollStateListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                if (onScrollListener != null) {
                    onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(dataChangeObserver);
        }
        super.setAdapter(adapter);
        observedAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataChangeObserver);
        }
        dataSetUnchanged = false;
        updateHeaderDrawer();
    }

    public void setStickyHeaderEnabled(boolean enabled) {
        stickyHeaderEnabled = enabled;
        updateHeaderDrawer();
        invalidate();
    }

    private void updateHeaderDrawer() {
        ListAdapter adapter = getAdapter();
        if (adapter instanceof android.widget.HeaderViewListAdapter) {
            adapter = ((android.widget.HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        headerDrawer = stickyHeaderEnabled && adapter instanceof PinnedHeaderAdapter
            ? new PinnedHeaderDrawer(this, (PinnedHeaderAdapter) adapter)
            : null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        removeCallbacks(scrollIdleRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (headerDrawer != null) {
            headerDrawer.drawHeader(canvas);
        }
    }

    /** A change of the data since the last draw makes the pinned header stale. */
    public static void handlePreDraw(ListViewWithHeader listView) {
        if (!listView.dataSetUnchanged) {
            if (listView.headerDrawer != null) {
                listView.headerDrawer.headerStale = true;
            }
            listView.dataSetUnchanged = true;
        }
    }

    /** Records the scroll state; while scrolling, the idle check runs three seconds on. */
    public static void updateScrollState(ListViewWithHeader listView, int state) {
        listView.scrollState = state;
        listView.removeCallbacks(listView.scrollIdleRunnable);
        if (state != 0) {
            listView.lastScrollTime = listView.clock.now();
            listView.postDelayed(listView.scrollIdleRunnable, 3000);
        }
    }
}
