/*
 * Maps a combined view type back to a child adapter and that child's own view type.
 */
package app.livingroom;

public final class ItemEntry {
    public int viewType;
    public SimpleAdapter adapter;

    public ItemEntry(int viewType, SimpleAdapter simpleAdapter) {
        this.viewType = viewType;
        this.adapter = simpleAdapter;
    }
}
