package app.livingroom;

/** The photo filters an edit names by their constant's name; PassThrough leaves the photo as it is. */
public enum FilterType {
    PassThrough
}
