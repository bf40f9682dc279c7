package app.livingroom;

public final class IsGapStorySignal extends SignalBase {
  /**
   * FeedSignals registers this as "is_gap_story" with length 5.
   */
  public IsGapStorySignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
