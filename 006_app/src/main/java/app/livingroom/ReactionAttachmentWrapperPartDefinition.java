/*
 * Adds nothing of its own; it only forwards the unit config to ReactionAttachmentHandler.
 */
package app.livingroom;

public final class ReactionAttachmentWrapperPartDefinition extends ReactionAttachmentHandler {
  public ReactionAttachmentWrapperPartDefinition(ReactionUnitConfig reactionUnitConfig) {
    super(reactionUnitConfig);
  }
}
