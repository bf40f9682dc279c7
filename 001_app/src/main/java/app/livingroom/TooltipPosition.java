package app.livingroom;

/**
 * Where a tooltip shows next to its anchor.
 */
public enum TooltipPosition {
    TOP,
    BELOW,
    CENTER,
    ABOVE,
    DEFAULT,
    BOTTOM
}
