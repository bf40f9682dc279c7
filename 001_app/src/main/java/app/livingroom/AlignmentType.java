package app.livingroom;

/** How a dragged sticker snaps to, or skips, the alignment guides. */
public enum AlignmentType {
    SKIP_PRIMARY,
    SKIP_SECONDARY,
    SNAP_PRIMARY,
    SNAP_SECONDARY
}
