package app.livingroom;

/** The extras a host gets when it takes over the opening of a story's comments. */
public enum CommentOpenExtras {
    LOGGING_PARAMS,
    ENTRY_POINT
}
