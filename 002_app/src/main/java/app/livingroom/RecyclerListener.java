package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told as a recycler goes idle, scrolls and settles; CommentsScrollListener is the one implementer
 * here.
 */
public interface RecyclerListener {
    void onRecyclerIdle();

    void onRecyclerScrolling(RecyclerView recyclerView);

    void onRecyclerSettled(RecyclerView recyclerView);
}
