package app.livingroom;

/**
 * Where one item sits in a media grid, in cells: its column and row and how many of each it spans;
 * its key, given to the click handler; and whether a tap on it counts.
 */
public final class MediaGridItem {
    public final int column;
    public final int row;
    public final int columnSpan;
    public final int rowSpan;
    public final String key;
    public final boolean clickable;
    public final MediaGridItemFields component;

    public MediaGridItem(int column, int row, int columnSpan, int rowSpan, String key, boolean clickable, MediaGridItemFields component) {
        this.column = column;
        this.row = row;
        this.columnSpan = columnSpan;
        this.rowSpan = rowSpan;
        this.key = key;
        this.clickable = clickable;
        this.component = component;
    }
}
