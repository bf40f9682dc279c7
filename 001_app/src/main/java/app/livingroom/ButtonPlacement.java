package app.livingroom;

/**
 * How a button is drawn where it is placed: filled, outlined, or plain.
 */
public enum ButtonPlacement {
    DEFAULT,
    TRAILING,
    SELECTED,
    UNSELECTED,
    START,
    END,
    FILLED,
    OUTLINE,
    STATE_LIST_DRAWABLE,
    TOP_CENTER,
    STACKED,
    SECONDARY,
    PRIMARY,
    LEADING
}
