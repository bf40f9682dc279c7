package app.livingroom;

public final class TopicsSignal extends SignalBase {
  /**
   * FeedSignals registers this as "topics".
   */
  public TopicsSignal(final String name) {
    super(name);
  }
}
