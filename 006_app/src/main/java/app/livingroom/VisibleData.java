package app.livingroom;

/**
 * Tells a cursor section's owner which of its rows and items are in view: the last visible row,
 * the first fully visible row, the absolute indexes of the first and last fully visible items, the
 * first page being read and the first fully visible item itself.
 */
public final class VisibleData {
    public int pending;
    public int firstVisible;
    public int lastVisible;
    public int total;
    public int offset;
    public Object tag;
}
