package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

/** Mounts the comment rows on a recycler view; unmounting takes them off it again. */
public final class CommentsRecyclerBinder {
    public RecyclerView.Adapter adapter;

    public final void mount(RecyclerView recyclerView) {
        recyclerView.setAdapter(this.adapter);
    }

    public final void unmount(RecyclerView recyclerView) {
        if (recyclerView.getAdapter() == this.adapter) {
            recyclerView.setAdapter(null);
        }
    }
}
