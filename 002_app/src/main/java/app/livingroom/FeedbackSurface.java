package app.livingroom;

/** The surfaces a feedback load is timed on. */
public enum FeedbackSurface {
    FEEDBACK_FLYOUT,
    THREADED_COMMENTS_FLYOUT,
    PERMALINK
}
