package app.livingroom;

public final class IsAdSignal extends SignalBase {
  /**
   * FeedSignals registers this as "is_ad".
   */
  public IsAdSignal(final String name) {
    super(name);
  }
}
