package app.livingroom;

/** Where a feedback screen is shown: in a flyout over its host, or as a permalink page of its own. */
public enum FeedbackRenderSource {
    FLYOUT,
    PERMALINK
}
