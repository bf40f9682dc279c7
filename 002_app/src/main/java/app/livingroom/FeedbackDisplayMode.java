package app.livingroom;

/**
 * Whether feedback is shown as a flyout or as a permalink.
 */
public enum FeedbackDisplayMode {
  FLYOUT,
  PERMALINK
}
