package app.livingroom;

/**
 * How far a search query is: not started, running, done, or not needed at all.
 */
public enum QueryState {
    NOT_STARTED,
    IN_PROGRESS,
    COMPLETED,
    NOT_NEEDED
}
