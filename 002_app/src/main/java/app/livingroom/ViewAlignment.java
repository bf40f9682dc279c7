package app.livingroom;

/** How a list item's content sits in its row. */
public enum ViewAlignment {
    DEFAULT
}
