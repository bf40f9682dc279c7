package app.livingroom;

/** How an icon is drawn: filled in, or as an outline. */
public enum IconStyle {
    DEFAULT,
    FILLED,
    OUTLINE,
    HEADER_BUTTON
}
