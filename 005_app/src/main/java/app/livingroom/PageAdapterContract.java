package app.livingroom;

/**
 * What a paged section tells its adapter: a page was inserted, moved or removed, or all pages
 * changed.
 */
public interface PageAdapterContract {
    void notifyItemInserted(int position);

    void notifyItemMoved(int fromPosition, int toPosition);

    void notifyItemRemoved(int position);

    void refreshData();
}
