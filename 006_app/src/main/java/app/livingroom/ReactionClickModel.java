package app.livingroom;

/**
 * The model for a click on a reaction attachment, including the target to dispatch.
 */
public final class ReactionClickModel {
  /**
   * May be null, for example when the single-photo id fails to parse as a long.
   */
  public final ActionEventListener storyTarget;
  public final String reactionId;
  public final String reactionType;

  public ReactionClickModel(
      ActionEventListener storyTarget,
      String reactionId,
      String reactionType) {
    this.storyTarget = storyTarget;
    this.reactionId = reactionId;
    this.reactionType = reactionType;
  }
}
