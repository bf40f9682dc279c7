package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

/** Scrolls the recycler list it is attached to; before that it does nothing. */
public class CommentsScroller {
    public RecyclerView recyclerView;

    public void scrollToPosition(int position, boolean smooth) {
        RecyclerView list = this.recyclerView;
        if (list == null || position < 0) {
            return;
        }
        if (smooth) {
            list.smoothScrollToPosition(position);
        } else {
            list.scrollToPosition(position);
        }
    }
}
