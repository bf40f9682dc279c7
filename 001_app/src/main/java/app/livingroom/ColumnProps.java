package app.livingroom;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.litho.Component;

/** How the list of a list screen's column is set up: its view, its scrolling and refreshing. */
public final class ColumnProps {
    /** The layout the column is set in; null leaves it unset. */
    public Component layoutBuilder;
    /** The id of the list's recycler view, by which the screen finds it. */
    public int recyclerViewId;
    public boolean clipChildren = true;
    public boolean incrementalMount;
    /** Scrolls and refreshes the list. */
    public RecyclerScrollController adapter;
    /** Whether the list offers adding to it. */
    public boolean canAddPhotos;
    /** Told when the list is pulled to refresh; null where it cannot be. */
    public SwipeRefreshLayout.OnRefreshListener refreshListener;
    /** Spaces the list's items; null for none. */
    public AbstractItemDecoration itemDecoration;
}
