package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

/** Loads the next page of a page tab's list as it comes to rest near its end. */
public final class RowStateCallback implements RecyclerListener {
    public final PageReactionFragment fragment;

    public RowStateCallback(PageReactionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRecyclerIdle() {
        this.fragment.loadMoreIfNearEnd();
    }

    @Override
    public final void onRecyclerScrolling(RecyclerView recyclerView) {
    }

    @Override
    public final void onRecyclerSettled(RecyclerView recyclerView) {
        this.fragment.loadMoreIfNearEnd();
    }
}
