package app.livingroom;

public final class StoryInfoSignal extends SignalBase {
  /**
   * FeedSignals registers this as "story_info" with length 4.
   */
  public StoryInfoSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
