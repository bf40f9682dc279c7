/*
 * Keeps one StoryState per thread: setState builds a new snapshot for the calling thread, and each
 * getter reads that thread's snapshot, returning null when there is none. The left and right
 * getters also return null when that side's envelope is a SentinelValue, and in that case they
 * hide the paired value as well.
 */
package app.livingroom;

/** Holds the current story state per thread and implements {@link StateStore}. */
public final class StoryStateHolder implements StateStore {

  private final ThreadLocal<StoryState> state = new ThreadLocal<>();

  public StoryStateHolder() {
    // Only the constructing thread gets this all-null state. Other threads start with no entry,
    // which the getters treat the same way.
    clearState();
  }

  @Override
  public ComponentPartDefinitionBase getHeadEnvelope() {
    StoryState k = state.get();
    return (k == null) ? null : k.headEnvelope;
  }

  @Override
  public ComponentPartDefinitionBase getLeftEnvelope() {
    StoryState k = state.get();
    // Widening to Object lets the instanceof compile whatever the relation between the two types.
    // For example, after setState(r, h, s, rv, lv) with s a SentinelValue, getLeftEnvelope and
    // getLeftValue return null, while getRightValue returns rv.
    return (k == null || (Object) k.leftEnvelope instanceof SentinelValue) ? null : k.leftEnvelope;
  }

  @Override
  public Object getLeftValue() {
    StoryState k = state.get();
    return (k == null || (Object) k.leftEnvelope instanceof SentinelValue) ? null : k.leftValue;
  }

  @Override
  public ComponentPartDefinitionBase getRightEnvelope() {
    StoryState k = state.get();
    return (k == null || (Object) k.rightEnvelope instanceof SentinelValue) ? null : k.rightEnvelope;
  }

  @Override
  public Object getRightValue() {
    StoryState k = state.get();
    return (k == null || (Object) k.rightEnvelope instanceof SentinelValue) ? null : k.rightValue;
  }

  @Override
  public void setState(
      ComponentPartDefinitionBase rightEnvelope,
      ComponentPartDefinitionBase headEnvelope,
      ComponentPartDefinitionBase leftEnvelope,
      Object rightValue,
      Object leftValue) {
    state.set(new StoryState(rightEnvelope, headEnvelope, leftEnvelope, rightValue, leftValue));
  }

  @Override
  public void clearState() {
    setState(null, null, null, null, null);
  }
}
