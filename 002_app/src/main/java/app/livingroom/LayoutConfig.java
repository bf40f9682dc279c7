package app.livingroom;

/** How a list of components is laid out: its scroll direction, its order and how it snaps. */
public interface LayoutConfig {
    /** RecyclerView's HORIZONTAL (0) or VERTICAL (1). */
    int getOrientation();

    boolean isReverseLayout();

    /** How a scroll comes to rest; Integer.MIN_VALUE for none. */
    int getSnapMode();

    /** The items a grid puts side by side across the scroll direction; 1 for a plain list. */
    default int getSpanCount() {
        return 1;
    }
}
