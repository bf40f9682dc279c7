package app.livingroom;

/**
 * The size a video player view is shown at. DEFAULT and LARGE come first: readers branch on the
 * ordinal (1 is LARGE). The three label sizes follow, named from largest to smallest.
 */
public enum NavBarLabelSize {
    DEFAULT,
    LARGE,
    LIVE_PREVIEW,
    REGULAR,
    SMALL,
    EXTRA_SMALL
}
