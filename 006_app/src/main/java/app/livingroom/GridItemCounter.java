package app.livingroom;

/**
 * A grid's layout that knows how many items it lays out.
 */
public interface GridItemCounter {
    int getItemCount();
}
