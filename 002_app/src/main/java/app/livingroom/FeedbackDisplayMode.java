package app.livingroom;

/**
 * How feedback is shown: as a flyout or a permalink, and whether its comments are threaded.
 */
public enum FeedbackDisplayMode {
  FLYOUT,
  PERMALINK,
  DEFAULT_FEEDBACK,
  THREADED_FEEDBACK,
  THREADED_PERMALINK
}
