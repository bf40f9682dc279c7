package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Hears a list's scrolling by item: the position it reached, and when the scroll state changes.
 */
public interface RecyclerScrollListener2 {
    void onScrolled(RecyclerView recyclerView, int position, int delta);

    void onScrollStateChanged(RecyclerView recyclerView, boolean settled);
}
