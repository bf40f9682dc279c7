package app.livingroom;

/**
 * How a map shows its markers: expanded with details, or collapsed to dots.
 */
public enum DisplayMode {
    EXPANDED,
    COLLAPSED
}
