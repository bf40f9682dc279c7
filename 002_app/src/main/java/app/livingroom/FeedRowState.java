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
}
