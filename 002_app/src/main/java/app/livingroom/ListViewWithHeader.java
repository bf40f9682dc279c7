package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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
    public final CompositeScrollListener compositeScrollListener = new CompositeScrollListener();
    public final Recycler recycler = new Recycler();
    public final HeaderAdapter headerAdapter = new HeaderAdapter();
    public long lastScrollTime;
    public int scrollState;
    public boolean dataSetUnchanged;
    private boolean stickyHeaderEnabled;
    private PinnedHeaderDrawer headerDrawer;
    private ListAdapter observedAdapter;
    private AbsListView.OnScrollListener onScrollListener;
    private DrawListener drawListener;
    /** Set by a selection until the next layout places it. */
    public boolean pendingScroll;
    /** How far the first row has scrolled above the top padding; 0 when the list shows its top. */
    public int topOffset;
    /** Hears the position the list is scrolled to. */
    public ScrollCallback scrollCallback;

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
        compositeScrollListener.listeners.add(scrollStateListener);
        super.setOnScrollListener(compositeScrollListener);
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        if (onScrollListener != null) {
            compositeScrollListener.listeners.remove(onScrollListener);
        }
        this.onScrollListener = listener;
        if (listener != null) {
            compositeScrollListener.listeners.add(listener);
        }
    }

    public void addOnScrollListener(AbsListView.OnScrollListener listener) {
        compositeScrollListener.listeners.add(listener);
    }

    public void setOnDrawListenerTo(DrawListener listener) {
        this.drawListener = listener;
        invalidate();
    }

    /** The row view showing the adapter position, or null when it is off screen. */
    public View getViewAtPosition(int position) {
        int index = position - getFirstVisiblePosition();
        return index >= 0 && index < getChildCount() ? getChildAt(index) : null;
    }

    @Override
    public void setSelection(int position) {
        pendingScroll = true;
        super.setSelection(position);
    }

    @Override
    public void setSelectionFromTop(int position, int y) {
        pendingScroll = true;
        super.setSelectionFromTop(position, y);
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        pendingScroll = false;
        updateTopOffset();
    }

    private void updateTopOffset() {
        View first = getChildAt(0);
        if (first == null) {
            topOffset = 0;
        } else if (getFirstVisiblePosition() > 0) {
            topOffset = Integer.MAX_VALUE;
        } else {
            topOffset = getPaddingTop() - first.getTop();
        }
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
        DrawListener listener = drawListener;
        if (listener != null && listener.onBackPressed()) {
            drawListener = null;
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

    /** Hands each scroll callback to every listener in turn, the list's own first. */
    public final class CompositeScrollListener implements AbsListView.OnScrollListener {
        public final List<AbsListView.OnScrollListener> listeners = new CopyOnWriteArrayList<>();

        @Override
        public void onScrollStateChanged(AbsListView view, int state) {
            for (AbsListView.OnScrollListener listener : listeners) {
                listener.onScrollStateChanged(view, state);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            updateTopOffset();
            for (AbsListView.OnScrollListener listener : listeners) {
                listener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        }
    }

    /** The pinned header as drawn: reset makes it be built again from the rows on the next draw. */
    public final class HeaderAdapter {
        public void reset() {
            if (headerDrawer != null) {
                headerDrawer.headerStale = true;
            }
            invalidate();
        }
    }

    /** Empties the list's scrap views, keeping the first visible row where it stands. */
    public final class Recycler {
        public void flush() {
            int position = getFirstVisiblePosition();
            View first = getChildAt(0);
            int top = first == null ? 0 : first.getTop() - getPaddingTop();
            setAdapter(observedAdapter);
            ListViewWithHeader.super.setSelectionFromTop(position, top);
        }
    }
}
