package app.livingroom;

/** Where a child sits across a row: at the top, centre or bottom. */
public enum VerticalAlignment {
    TOP,
    CENTER,
    BOTTOM
}
