package app.livingroom;

/** The kinds of page header a page's impressions are logged under. */
public enum HeaderSurface {
    COMPONENT_HEADER
}
