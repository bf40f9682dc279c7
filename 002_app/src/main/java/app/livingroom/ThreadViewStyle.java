package app.livingroom;

/**
 * How a plugin renderer's rows are decorated; MessageRenderingSetup picks the decorator list by
 * ordinal: plain rows, rows with the well-being nudge, centred rows, bubble rows, stroked bubble
 * rows and bubble rows without grouping.
 */
public enum ThreadViewStyle {
    DEFAULT,
    WITH_NUDGE,
    ALIGN_CENTER,
    BUBBLE,
    STROKED_BUBBLE,
    PLAIN_BUBBLE
}
