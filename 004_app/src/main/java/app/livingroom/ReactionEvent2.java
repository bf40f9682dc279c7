/*
 * Event posted by postReactionEvent with the chosen reaction and the feedback's AI0() as targetId.
 */
package app.livingroom;

public final class ReactionEvent2 extends BaseEvent {
   public final FeedbackReaction reaction;
   public final String targetId;

   public ReactionEvent2(String targetId, FeedbackReaction reaction) {
      this.targetId = targetId;
      this.reaction = reaction;
   }
}
