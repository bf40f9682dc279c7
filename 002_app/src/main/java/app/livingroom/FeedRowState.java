package app.livingroom;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stands for a screen's scrolling list: the recycler view that the list's adapter is set on.
 */
public class FeedRowState {
    public final RecyclerView recyclerView;

    public FeedRowState(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public final void setAdapter(RecyclerView.Adapter adapter) {
        this.recyclerView.setAdapter(adapter);
    }

    /** The list's own view, which layout listeners and touch handlers attach to. */
    public final View getView() {
        return this.recyclerView;
    }

    /** The scroll listener that measures the list's scroll performance, and the one told of recycled rows; or none. */
    private RecyclerView.OnScrollListener scrollPerfListener;
    public Object recyclerListener;

    public final void setRecyclerListener(Object recyclerListener) {
        this.recyclerListener = recyclerListener;
    }

    /** The rows the list shows; null empties it. */
    public final void setDataSource(RecyclerView.Adapter adapter) {
        this.recyclerView.setAdapter(adapter);
    }

    /** Takes every row view off the list. */
    public final void detachAll() {
        this.recyclerView.removeAllViews();
    }

    public final void setScrollPerfListener(RecyclerView.OnScrollListener listener) {
        if (this.scrollPerfListener != null) {
            this.recyclerView.A11(this.scrollPerfListener);
        }
        this.scrollPerfListener = listener;
        if (listener != null) {
            this.recyclerView.addOnScrollListener(listener);
        }
    }

    /** Tells listener when the list goes idle, scrolls, and settles again after a scroll. */
    public final void addScrollListener(final RecyclerListener listener) {
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private boolean scrolled;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                listener.onRecyclerIdle();
                if (this.scrolled) {
                    this.scrolled = false;
                    listener.onRecyclerSettled(recyclerView);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                this.scrolled = true;
                listener.onRecyclerScrolling(recyclerView);
            }
        });
    }

    /** Whether the list can scroll no further down. */
    public final boolean isAtBottom() {
        return !this.recyclerView.canScrollVertically(1);
    }

    /** Whether the list can scroll no further up. */
    public final boolean isAtTop() {
        return !this.recyclerView.canScrollVertically(-1);
    }

    /** Shows the reaction list of adapter. */
    public final void bind(ReactionController adapter) {
        setAdapter(adapter);
    }

    /** Tells callback as the list goes idle and scrolls. */
    public final void setCallback(RecyclerListener callback) {
        addScrollListener(callback);
    }

    private RecyclerViewProxy listProxy;

    /** A proxy that only reports on the view; the view's adapter stays as it is. */
    private RecyclerViewProxy listProxy() {
        if (this.listProxy == null) {
            this.listProxy = new RecyclerViewProxy(this.recyclerView, false);
        }
        return this.listProxy;
    }

    public final void addScrollListener(ScrollEventListener listener) {
        listProxy().addScrollListener(listener);
    }

    public final void removeScrollListener(ScrollEventListener listener) {
        listProxy().removeScrollListener(listener);
    }

    /** Whether the view is laid out with its adapter's rows, so positions can be scrolled to. */
    public final boolean isReady() {
        return this.recyclerView.getAdapter() != null && !this.recyclerView.isLayoutRequested();
    }

    public final int getFirstVisiblePosition() {
        return listProxy().getFirstVisiblePosition();
    }

    public final View getChildAt(int index) {
        return this.recyclerView.getChildAt(index);
    }

    public final int getPaddingTop() {
        return this.recyclerView.getPaddingTop();
    }

    public final int getHeight() {
        return this.recyclerView.getHeight();
    }

    /** Runs action on the view's next frame, e.g. to try a scroll again once laid out. */
    public final void postRetry(Runnable action) {
        this.recyclerView.post(action);
    }

    public final void scrollToOffset(int position, int offset) {
        listProxy().scrollToPositionOffset(position, offset);
    }

    /** The row view shown at adapter position, or null when it is not laid out. */
    public final View getViewAtPosition(int position) {
        RecyclerView.LayoutManager layout = this.recyclerView.getLayoutManager();
        return layout != null ? layout.findViewByPosition(position) : null;
    }
}
