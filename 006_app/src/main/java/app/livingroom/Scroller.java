package app.livingroom;

/** Scrolls a list found in a view tree, and tells whether it can scroll further. */
public interface Scroller {
    void addScrollListener(RecyclerScrollListener listener);

    void removeScrollListener(RecyclerScrollListener listener);

    boolean canScrollUp();

    boolean canScrollDown();

    void scrollBy(int dy);

    void smoothScrollBy(int dy);
}
