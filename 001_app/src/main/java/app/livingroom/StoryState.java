/*
 * Holds one set of three envelopes and two values in final fields, so StoryStateHolder replaces
 * the whole object whenever state changes.
 */
package app.livingroom;

/** Immutable snapshot of one story state. */
public final class StoryState {
  public final ComponentPartDefinitionBase rightEnvelope;
  public final ComponentPartDefinitionBase headEnvelope;
  public final ComponentPartDefinitionBase leftEnvelope;
  public final Object rightValue;
  public final Object leftValue;

  /**
   * The arguments run right, head, left, then right value and left value.
   */
  public StoryState(
      ComponentPartDefinitionBase rightEnvelope,
      ComponentPartDefinitionBase headEnvelope,
      ComponentPartDefinitionBase leftEnvelope,
      Object rightValue,
      Object leftValue) {
    this.rightEnvelope = rightEnvelope;
    this.headEnvelope = headEnvelope;
    this.leftEnvelope = leftEnvelope;
    this.rightValue = rightValue;
    this.leftValue = leftValue;
  }
}
