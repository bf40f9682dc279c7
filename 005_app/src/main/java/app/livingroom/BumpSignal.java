package app.livingroom;

public final class BumpSignal extends SignalBase {
  /**
   * FeedSignals registers this as "bump" with length 16.
   */
  public BumpSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
