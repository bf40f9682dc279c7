package app.livingroom;

/**
 * Where a multimedia post goes, as logged.
 */
public enum MultimediaDestination {
    STORY
}
