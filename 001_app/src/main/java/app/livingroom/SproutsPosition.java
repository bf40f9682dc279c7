package app.livingroom;

/**
 * Where the inline sprouts sheet rests. UNSET is the state before the sheet was first placed; the
 * ordinal indexes the sheet controller's offsets.
 */
public enum SproutsPosition {
    UNSET,
    TOP,
    MID,
    BOTTOM
}
