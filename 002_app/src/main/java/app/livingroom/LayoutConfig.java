package app.livingroom;

/** How a list of components is laid out: its scroll direction, its order and how it snaps. */
public interface LayoutConfig {
    /** RecyclerView's HORIZONTAL (0) or VERTICAL (1). */
    int getOrientation();

    boolean isReverseLayout();

    /** How a scroll comes to rest; Integer.MIN_VALUE for none. */
    int getSnapMode();
}
