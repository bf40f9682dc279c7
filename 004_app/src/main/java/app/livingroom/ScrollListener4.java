package app.livingroom;

/** Told when a scroll view scrolls: the new and the old scroll position. */
public interface ScrollListener4 {
    default void onScrollChanged(int x, int y, int oldX, int oldY) {
        onScrolled(x, y, oldX, oldY);
    }

    default void onScrolled(int x, int y, int oldX, int oldY) {
    }
}
