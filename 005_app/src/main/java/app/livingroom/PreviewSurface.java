package app.livingroom;

/** Where a zero-rated video preview shows its banner. */
public enum PreviewSurface {
    SEEKBAR,
    OVERLAY
}
