package app.livingroom;

/**
 * How feedback is shown: as a flyout or a permalink, and whether its comments are threaded.
 */
public enum FeedbackDisplayMode {
  FLYOUT(FeedbackRenderSource.FLYOUT, FeedbackTargetType.STORY_FEEDBACK),
  PERMALINK(FeedbackRenderSource.PERMALINK, FeedbackTargetType.STORY_FEEDBACK),
  DEFAULT_FEEDBACK(FeedbackRenderSource.FLYOUT, FeedbackTargetType.STORY_FEEDBACK),
  THREADED_FEEDBACK(FeedbackRenderSource.FLYOUT, FeedbackTargetType.COMMENT_FEEDBACK),
  THREADED_PERMALINK(FeedbackRenderSource.PERMALINK, FeedbackTargetType.COMMENT_FEEDBACK);

  public final FeedbackRenderSource mFeedbackRenderSource;
  public final FeedbackTargetType mFeedbackTargetType;

  FeedbackDisplayMode(FeedbackRenderSource renderSource, FeedbackTargetType targetType) {
    this.mFeedbackRenderSource = renderSource;
    this.mFeedbackTargetType = targetType;
  }
}
