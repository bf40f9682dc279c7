package app.livingroom;

/**
 * The surface a reaction is logged from, handed with the comment actions to their reactions dock.
 */
public enum ReactionsLoggingParams {
    COMMENT
}
