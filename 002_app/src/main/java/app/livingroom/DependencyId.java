package app.livingroom;

/**
 * A dependency a background task waits for.
 */
public enum DependencyId {
    SHARED_PREFS,
    GATEKEEPERS,
    ZERO_RATING,
    DOWNLOADED_RESOURCES
}
