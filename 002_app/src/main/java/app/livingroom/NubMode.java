package app.livingroom;

/** Where a popover's nub shows: none, at the bottom edge (popover above the anchor) or the top edge (below it). */
public enum NubMode {
    NONE,
    ABOVE,
    BELOW
}
