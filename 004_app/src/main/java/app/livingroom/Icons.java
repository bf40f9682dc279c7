package app.livingroom;

/** The icons an empty state or an icon button shows. */
public enum Icons {
    EMPTY,
    ERROR,
    MENU
}
