package app.livingroom;

/** How a pager loads its pages. */
public enum LoadType {
    STANDARD
}
