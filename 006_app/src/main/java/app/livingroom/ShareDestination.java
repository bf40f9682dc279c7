package app.livingroom;

/**
 * Where a shared item goes, as logged.
 */
public enum ShareDestination {
    STORY
}
