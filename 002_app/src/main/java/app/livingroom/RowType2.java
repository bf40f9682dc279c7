package app.livingroom;

/** The two kinds of row in a tag-selection list: the section header and an item row. */
public enum RowType2 {
    HEADER,
    ROW
}
